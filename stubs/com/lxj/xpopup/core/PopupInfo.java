// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): the options one popup is shown with,
// set through XPopup.Builder.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** Widest a centre popup's layout may be, in pixels; 0 sets no limit. */
    public int maxWidth = 0;
    /** The view an attached popup opens next to. */
    public View atView;
    public PopupPosition popupPosition;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    /** Releases the popup (onDestroy) when it is dismissed, not only when its activity ends. */
    public boolean isDestroyOnDismiss = false;
    /** Kept only: the stand-in shows and hides without animating. */
    public PopupAnimation popupAnimation;
    /** Kept only: the stand-in draws no shadow under the status bar. */
    public boolean hasStatusBarShadow = false;
    /** Focuses the popup's first text field when it shows. */
    public boolean autoFocusEditText = true;
    /** Opens the keyboard for that field too. */
    public boolean autoOpenSoftInput = false;
}
