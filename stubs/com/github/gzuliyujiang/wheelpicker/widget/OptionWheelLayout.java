// Stand-in for AndroidPicker's OptionWheelLayout: one wheel of options.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends BaseWheelLayout {
    private final WheelView mWheel;
    private List<?> mData = new ArrayList<>();

    public OptionWheelLayout(Context context) {
        super(context);
        mWheel = addWheel();
    }

    public void setData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        List<String> texts = new ArrayList<>();
        for (Object item : mData) {
            texts.add(String.valueOf(item));
        }
        mWheel.setData(texts);
    }

    public void setDefaultPosition(int position) {
        mWheel.setCurrentPosition(position);
    }

    /** The option at the middle of the wheel, or -1 with no options. */
    public int getSelectedPosition() {
        return mData.isEmpty() ? -1 : mWheel.getCurrentPosition();
    }

    public Object getSelectedItem() {
        int position = getSelectedPosition();
        return position < 0 ? null : mData.get(position);
    }
}
