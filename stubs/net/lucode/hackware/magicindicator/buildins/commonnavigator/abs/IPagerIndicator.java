// Stand-in for MagicIndicator's indicator interface (not served): drawn under the tab titles,
// which share the width equally.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    /** The number of titles it marks. */
    void setTitleCount(int count);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
