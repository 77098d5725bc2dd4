// Stand-in for MagicIndicator's IPagerTitleView: a tab title the navigator selects and deselects.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
