package com.dallatro.main.main.bean;

import androidx.annotation.DrawableRes;

/**
 * One bottom tab of the main screen: the page class it shows, its title, and its icon and
 * animations.
 */
public class BkBottomTabBean {
    /**
     * The page's class: a Fragment for pager pages; the music tab holds an Activity class.
     */
    @SuppressWarnings("rawtypes")
    public Class currentFragment;
    /**
     * Title, also the tab's statistics element name.
     */
    public String tabName;
    /**
     * Animation played when the tab is selected; empty or null for the icon's selected state.
     */
    public String animationName;
    /**
     * Animation played while the tab is not selected; empty or null for the plain icon.
     */
    public String normalAnimationName;
    @DrawableRes
    public int tabLogo;

    @SuppressWarnings("rawtypes")
    public BkBottomTabBean(Class currentFragment, String tabName, String animationName,
                           String normalAnimationName, @DrawableRes int tabLogo) {
        this.currentFragment = currentFragment;
        this.tabName = tabName;
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        this.tabLogo = tabLogo;
    }
}
