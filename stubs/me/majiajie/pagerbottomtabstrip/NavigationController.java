// Stand-in for PagerBottomTabStrip's NavigationController: selects tabs and tells listeners.
package me.majiajie.pagerbottomtabstrip;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final LinearLayout container;
    private final List<BaseTabItem> items = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(@NonNull LinearLayout container, @NonNull List<BaseTabItem> initialItems) {
        this.container = container;
        for (BaseTabItem item : initialItems) {
            addCustomItem(items.size(), item);
        }
    }

    /**
     * Selects the tab at index as if it were tapped. Out-of-range indexes are ignored.
     */
    public void setSelect(int index) {
        setSelect(index, true);
    }

    /**
     * Selects the tab at index; listeners hear of it only when needListener is true.
     */
    public void setSelect(int index, boolean needListener) {
        if (index < 0 || index >= items.size() || (!needListener && index == selected)) {
            return;
        }
        if (index == selected) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        selected = index;
        items.get(index).setChecked(true);
        if (!needListener) {
            return;
        }
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }

    /**
     * Index of the selected tab, or -1 while there is none.
     */
    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    public String getItemTitle(int index) {
        return items.get(index).getTitle();
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * Inserts a tab at index with equal width to the others. The first tab of an empty bar is
     * selected without telling listeners; the selected tab keeps its selection when others move.
     */
    public void addCustomItem(int index, @NonNull final BaseTabItem item) {
        index = Math.max(0, Math.min(index, items.size()));
        items.add(index, item);
        container.addView(item, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        item.setOnClickListener(v -> setSelect(items.indexOf(item)));
        if (selected < 0) {
            selected = index;
            item.setChecked(true);
        } else {
            if (index <= selected) {
                selected++;
            }
            item.setChecked(false);
        }
    }
}
