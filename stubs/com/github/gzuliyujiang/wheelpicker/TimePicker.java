// Stand-in for AndroidPicker's TimePicker: a bottom dialog with time wheels.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public class TimePicker extends ModalDialog {
    private final TimeWheelLayout mWheelLayout;
    private OnTimePickedListener mListener;

    public TimePicker(Activity activity) {
        super(activity);
        mWheelLayout = new TimeWheelLayout(activity);
        setBodyView(mWheelLayout);
    }

    public TimeWheelLayout getWheelLayout() {
        return mWheelLayout;
    }

    public void setOnTimePickedListener(OnTimePickedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onOk() {
        if (mListener != null) {
            mListener.onTimePicked(mWheelLayout.getSelectedHour(), mWheelLayout.getSelectedMinute(),
                    mWheelLayout.getSelectedSecond());
        }
    }
}
