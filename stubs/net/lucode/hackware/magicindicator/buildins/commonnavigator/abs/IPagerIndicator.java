// Stand-in for MagicIndicator's IPagerIndicator: the mark under the current title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The library's onPositionDataProvide takes PositionData, which also holds content bounds; this
 * stub gets only each title's Rect.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where the titles are, in the indicator's own coordinates. */
    void onPositionDataProvide(List<Rect> titlePositions);
}
