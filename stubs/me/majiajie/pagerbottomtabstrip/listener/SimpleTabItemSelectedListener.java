// Stand-in for PagerBottomTabStrip's SimpleTabItemSelectedListener: told only about a change of tab.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {

    void onSelected(int index, int old);
}
