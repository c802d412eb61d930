// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): a popup whose layout fills the
// whole window content.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public abstract class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup content, LayoutParams popupParams, LayoutParams implParams) {
        implParams.width = LayoutParams.MATCH_PARENT;
        implParams.height = LayoutParams.MATCH_PARENT;
    }
}
