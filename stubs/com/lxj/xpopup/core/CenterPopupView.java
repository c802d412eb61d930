// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): a popup whose layout sits in the
// middle of the dimmed screen, no wider than getMaxWidth().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    /** Widest the layout may be, in pixels; 0 sets no limit. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    @Override
    protected void place(ViewGroup content, LayoutParams popupParams, LayoutParams implParams) {
        implParams.gravity = Gravity.CENTER;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View impl = getChildAt(0);
        int maxWidth = getMaxWidth();
        if (impl != null && maxWidth > 0 && impl.getMeasuredWidth() > maxWidth) {
            impl.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }
    }
}
