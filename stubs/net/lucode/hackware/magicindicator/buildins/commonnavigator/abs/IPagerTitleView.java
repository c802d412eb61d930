// Stand-in for MagicIndicator's IPagerTitleView: a tab title that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The title is leaving: at leavePercent 0 it is fully the current one, at 1 not at all. */
    void onLeave(int index, int totalCount, float leavePercent);

    /** The title is entering: at enterPercent 1 it is fully the current one, at 0 not at all. */
    void onEnter(int index, int totalCount, float enterPercent);
}
