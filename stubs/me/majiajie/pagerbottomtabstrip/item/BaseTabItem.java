// Stand-in for PagerBottomTabStrip's BaseTabItem: one tab of the bottom bar; subclasses draw its states.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(@NonNull Context context) {
        super(context);
    }

    public BaseTabItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the tab as selected or not.
     */
    public abstract void setChecked(boolean checked);

    /**
     * Shows a message count; 0 hides it.
     */
    public abstract void setMessageNumber(int number);

    /**
     * Shows or hides a plain message dot.
     */
    public abstract void setHasMessage(boolean hasMessage);

    public abstract void setDefaultDrawable(Drawable drawable);

    public abstract void setSelectedDrawable(Drawable drawable);

    public abstract void setTitle(String title);

    public abstract String getTitle();
}
