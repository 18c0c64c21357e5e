// Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener: told about tab selection.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    /**
     * A different tab was selected; old is the index selected before.
     */
    void onSelected(int index, int old);

    /**
     * The tab already selected was selected again.
     */
    void onRepeat(int index);
}
