// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): a popup that opens right below its
// atView, dimming only the part of the screen under it, so the views above stay usable.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    @Override
    protected void place(ViewGroup content, LayoutParams popupParams, LayoutParams implParams) {
        // Always opens below atView, whatever popupPosition says; XPopup can also open it above.
        implParams.gravity = Gravity.TOP;
        View atView = popupInfo.atView;
        if (atView == null) return;
        int[] anchor = new int[2];
        int[] origin = new int[2];
        atView.getLocationInWindow(anchor);
        content.getLocationInWindow(origin);
        popupParams.topMargin = anchor[1] + atView.getHeight() - origin[1];
    }
}
