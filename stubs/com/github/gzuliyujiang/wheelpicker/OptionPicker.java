// Stand-in for AndroidPicker's OptionPicker: a bottom dialog with one wheel of options.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

public class OptionPicker extends ModalDialog {
    private final OptionWheelLayout mWheelLayout;
    private OnOptionPickedListener mListener;

    public OptionPicker(Activity activity) {
        super(activity);
        mWheelLayout = new OptionWheelLayout(activity);
        setBodyView(mWheelLayout);
    }

    public OptionWheelLayout getWheelLayout() {
        return mWheelLayout;
    }

    public void setData(List<?> data) {
        mWheelLayout.setData(data);
    }

    public void setDefaultPosition(int position) {
        mWheelLayout.setDefaultPosition(position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onOk() {
        int position = mWheelLayout.getSelectedPosition();
        if (mListener != null && position >= 0) {
            mListener.onOptionPicked(position, mWheelLayout.getSelectedItem());
        }
    }
}
