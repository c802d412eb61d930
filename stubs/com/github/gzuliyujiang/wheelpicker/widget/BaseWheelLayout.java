// Stand-in for AndroidPicker's BaseWheelLayout: a row of wheels styled together.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseWheelLayout extends LinearLayout {
    private final List<WheelView> mWheels = new ArrayList<>();
    private float mCurtainRadius;

    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(getContext());
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mWheels.add(wheel);
        return wheel;
    }

    public void setTextSize(float textSize) {
        for (WheelView wheel : mWheels) {
            wheel.setTextSize(textSize);
        }
    }

    public void setSelectedTextSize(float textSize) {
        for (WheelView wheel : mWheels) {
            wheel.setSelectedTextSize(textSize);
        }
    }

    public void setSelectedTextBold(boolean bold) {
        for (WheelView wheel : mWheels) {
            wheel.setSelectedTextBold(bold);
        }
    }

    /** A band behind the selected row. */
    public void setCurtainEnabled(boolean enabled) {
        for (WheelView wheel : mWheels) {
            wheel.setCurtainEnabled(enabled);
        }
    }

    public void setCurtainColor(int color) {
        for (WheelView wheel : mWheels) {
            wheel.setCurtainColor(color);
        }
    }

    public float getCurtainRadius() {
        return mCurtainRadius;
    }

    public void setCurtainRadius(float radius) {
        mCurtainRadius = radius;
        for (WheelView wheel : mWheels) {
            wheel.setCurtainRadius(radius);
        }
    }
}
