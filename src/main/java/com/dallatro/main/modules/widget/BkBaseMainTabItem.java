/*
 * Abstract base for the main screen's bottom tab-bar items. It extends the tab-strip library's
 * BaseTabItem and adds two abstract calls, hideRedDot and showRedDot, which every subclass must
 * implement to toggle an update marker. Its three constructors only pass their arguments to the
 * superclass.
 */
package com.dallatro.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * FileName BkBaseMainTabItem
 * Description  首页tabBar
 */
public abstract class BkBaseMainTabItem extends BaseTabItem {
    public BkBaseMainTabItem(@NonNull Context context) {
        super(context);
    }

    public BkBaseMainTabItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BkBaseMainTabItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 隐藏小红点
     */
    public abstract void hideRedDot();

    /**
     * 有更新小红点
     */
    public abstract void showRedDot();

}
