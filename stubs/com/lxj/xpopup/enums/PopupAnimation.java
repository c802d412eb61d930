// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): the animation a popup asks for.
// The stand-in shows and hides popups without animating.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * XPopup defines more values, such as ScaleAlphaFromCenter.
     */
    ScrollAlphaFromRight
}
