/*
 * Builds three NumberPicker wheels side by side in a given LinearLayout and keeps their item lists
 * so the wheels can be refilled as choices change. In linked mode, setPicker stores lists grouped
 * by parent. refreshLinked takes the second wheel's list from the first wheel's position and the
 * third wheel's list from the first two, cascading from the second wheel to the third. setNPicker
 * fills each wheel independently. Any wheel move calls onWheelChanged, which refreshes the wheels
 * after it and reports all three positions to the listener.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Up to three option wheels in a row (Android's NumberPicker). Linked data (setPicker) fills the
 * second and third wheels from the items chosen before them; setNPicker fills each on its own. A
 * wheel without data is hidden.
 */
public class WheelOptions<T> {

    /**
     * All three wheels exist from construction. Visibility marks which ones hold data.
     */
    public final NumberPicker[] wheels = new NumberPicker[3];
    /**
     * When true, a refilled linked wheel keeps its old position, clamped to the new list, instead
     * of going back to the first item.
     */
    public final boolean restoreItem;
    public boolean linkage = true;
    public List<T> items1;
    public List<List<T>> linkedItems2;
    public List<List<List<T>>> linkedItems3;
    public List<T> items2;
    public List<T> items3;
    /**
     * Text added after each item on a wheel; null means none. A label takes effect only at that
     * wheel's next fill.
     */
    public final String[] labels = new String[3];
    public PickerConfig.OnOptionsSelectChangeListener selectChangeListener;

    /** Look settings that NumberPicker cannot draw are kept here as given. */
    public int itemsVisible;
    public boolean alphaGradient;
    public int[] textXOffsets = new int[3];
    public Typeface typeface;
    public int dividerColor;
    public int dividerType;
    public float lineSpacingMultiplier;
    public int textColorOut;
    public boolean centerLabel;

    public WheelOptions(LinearLayout optionsPicker, boolean restoreItem) {
        this.restoreItem = restoreItem;
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(optionsPicker.getContext());
            // Keeps the picker's inner text field from taking focus, so values cannot be typed and
            // no keyboard shows.
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setVisibility(View.GONE);
            // A per-iteration copy, so each listener reports its own wheel.
            final int index = i;
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged(index));
            // A width of 0 with weight 1 splits the row equally among the visible wheels. Wheels
            // set to GONE take no space.
            optionsPicker.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1F));
            wheels[i] = wheel;
        }
    }

    public void setOptionsSelectChangeListener(PickerConfig.OnOptionsSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    public void setLinkage(boolean linkage) {
        this.linkage = linkage;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        linkedItems2 = options2;
        linkedItems3 = options3;
        fill(0, options1, 0);
        // Fills the second wheel from the first wheel's position 0, and refreshLinked goes on to
        // fill the third.
        refreshLinked(1);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        fill(0, options1, 0);
        fill(1, options2, 0);
        fill(2, options3, 0);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        // Each select must come before the refresh of the next wheel, because refreshLinked reads
        // the current positions. For example, (2,1,0) sets the first wheel to 2 and refills the
        // second from linkedItems2.get(2). It then sets the second wheel to 1 and refills the
        // third from linkedItems3.get(2).get(1).
        select(0, option1);
        if (linkage) {
            refreshLinked(1);
        }
        select(1, option2);
        if (linkage) {
            refreshLinked(2);
        }
        select(2, option3);
    }

    /** The position of each wheel; a hidden wheel gives 0. */
    public int[] getCurrentItems() {
        int[] current = new int[3];
        for (int i = 0; i < wheels.length; i++) {
            current[i] = wheels[i].getVisibility() == View.VISIBLE ? wheels[i].getValue() : 0;
        }
        return current;
    }

    public void setLabels(String label1, String label2, String label3) {
        labels[0] = label1;
        labels[1] = label2;
        labels[2] = label3;
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheels[0].setWrapSelectorWheel(cyclic1);
        wheels[1].setWrapSelectorWheel(cyclic2);
        wheels[2].setWrapSelectorWheel(cyclic3);
    }

    public void setTextContentSize(int textSize) {
        // NumberPicker.setTextSize and setTextColor exist only from Android 10 (API 29). On older
        // versions these setters do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setTextSize takes pixels, so the sp size is scaled. For example, 18 at scaledDensity
            // 3 gives 54 px.
            float px = textSize * wheels[0].getResources().getDisplayMetrics().scaledDensity;
            for (NumberPicker wheel : wheels) {
                wheel.setTextSize(px);
            }
        }
    }

    public void setTextColorCenter(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (NumberPicker wheel : wheels) {
                wheel.setTextColor(color);
            }
        }
    }

    public void setItemsVisible(int itemsVisible) {
        this.itemsVisible = itemsVisible;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setTextXOffset(int offset1, int offset2, int offset3) {
        // Replaces the array rather than writing into it, so a reference taken earlier keeps the
        // old offsets.
        textXOffsets = new int[]{offset1, offset2, offset3};
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerType(int dividerType) {
        this.dividerType = dividerType;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
    }

    public void setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    /** A linked wheel after the one that moved is filled again from the new choice. */
    public void onWheelChanged(int index) {
        // The last wheel has nothing after it, so only moves of the first two wheels cause a
        // refill. refreshLinked(1) itself goes on to the third wheel.
        if (linkage && index < 2) {
            refreshLinked(index + 1);
        }
        if (selectChangeListener != null) {
            int[] current = getCurrentItems();
            // Positions are read after the refill, so the listener sees the reset or clamped
            // positions of the later wheels.
            selectChangeListener.onOptionsSelectChanged(current[0], current[1], current[2]);
        }
    }

    public void refreshLinked(int index) {
        // Read before fill changes the wheel. Without restoreItem, the refill starts at 0.
        int keep = restoreItem ? wheels[index].getValue() : 0;
        int[] current = getCurrentItems();
        List<T> items = null;
        // A missing list or an out-of-range parent position leaves items null, and fill then hides
        // this wheel.
        if (index == 1 && linkedItems2 != null && current[0] < linkedItems2.size()) {
            items = linkedItems2.get(current[0]);
        } else if (index == 2 && linkedItems3 != null && current[0] < linkedItems3.size()
                && current[1] < linkedItems3.get(current[0]).size()) {
            items = linkedItems3.get(current[0]).get(current[1]);
        }
        fill(index, items, keep);
        if (index == 1) {
            // The third wheel's list depends on the second wheel's position, so it must follow any
            // refill of the second.
            refreshLinked(2);
        }
    }

    public void fill(int index, List<T> items, int position) {
        NumberPicker wheel = wheels[index];
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = labels[index] == null ? String.valueOf(items.get(i)) : items.get(i) + labels[index];
        }
        // Clearing the old texts first keeps the picker from indexing the old, possibly shorter
        // array while min and max change.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        // The position is clamped to the last item. For example, keeping 5 on a 3-item list gives
        // 2.
        wheel.setValue(Math.min(position, texts.length - 1));
        wheel.setVisibility(View.VISIBLE);
    }

    public void select(int index, int position) {
        NumberPicker wheel = wheels[index];
        if (wheel.getVisibility() == View.VISIBLE) {
            // The position is clamped into 0..max. A hidden wheel ignores the call and keeps its
            // old value.
            wheel.setValue(Math.max(0, Math.min(position, wheel.getMaxValue())));
        }
    }
}
