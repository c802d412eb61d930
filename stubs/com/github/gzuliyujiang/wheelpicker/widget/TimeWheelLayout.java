// Stand-in for AndroidPicker's TimeWheelLayout: 24-hour wheels of hour, minute and (with time mode 1) second.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import java.util.ArrayList;
import java.util.List;

public class TimeWheelLayout extends BaseWheelLayout {
    private final WheelView mHourWheel;
    private final WheelView mMinuteWheel;
    private final WheelView mSecondWheel;
    private TimeFormatter mFormatter;
    private boolean mResetWhenLinkage = true;

    public TimeWheelLayout(Context context) {
        super(context);
        mHourWheel = addWheel();
        mMinuteWheel = addWheel();
        mSecondWheel = addWheel();
        mSecondWheel.setVisibility(GONE);
        // turning a wheel puts the smaller units back to 0, unless setResetWhenLinkage(false)
        mHourWheel.setOnSelectedListener(position -> {
            if (mResetWhenLinkage) {
                mMinuteWheel.setCurrentPosition(0);
                mSecondWheel.setCurrentPosition(0);
            }
        });
        mMinuteWheel.setOnSelectedListener(position -> {
            if (mResetWhenLinkage) {
                mSecondWheel.setCurrentPosition(0);
            }
        });
        fillData();
    }

    /** 0: hour and minute; 1: hour, minute and second. */
    public void setTimeMode(int timeMode) {
        mSecondWheel.setVisibility(timeMode == 1 ? VISIBLE : GONE);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        mFormatter = formatter;
        fillData();
    }

    public void setDefaultValue(TimeEntity time) {
        mHourWheel.setCurrentPosition(time.getHour());
        mMinuteWheel.setCurrentPosition(time.getMinute());
        mSecondWheel.setCurrentPosition(time.getSecond());
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        mResetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedHour() {
        return mHourWheel.getCurrentPosition();
    }

    public int getSelectedMinute() {
        return mMinuteWheel.getCurrentPosition();
    }

    /** 0 when the second wheel is not shown. */
    public int getSelectedSecond() {
        return mSecondWheel.getVisibility() == VISIBLE ? mSecondWheel.getCurrentPosition() : 0;
    }

    private void fillData() {
        List<String> hours = new ArrayList<>();
        List<String> minutes = new ArrayList<>();
        List<String> seconds = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 24) {
                hours.add(mFormatter == null ? String.valueOf(i) : mFormatter.formatHour(i));
            }
            minutes.add(mFormatter == null ? String.valueOf(i) : mFormatter.formatMinute(i));
            seconds.add(mFormatter == null ? String.valueOf(i) : mFormatter.formatSecond(i));
        }
        mHourWheel.setData(hours);
        mMinuteWheel.setData(minutes);
        mSecondWheel.setData(seconds);
    }
}
