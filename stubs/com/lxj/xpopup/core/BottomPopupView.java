// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): a popup whose layout sits at the
// bottom of the dimmed screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    @Override
    protected void place(ViewGroup content, LayoutParams popupParams, LayoutParams implParams) {
        // XPopup's version can also be dragged down to close.
        implParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
