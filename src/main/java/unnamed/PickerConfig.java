package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.comm.widget.R;

/**
 * Settings of a PickerPopup: its layout, texts, colours and sizes, the wheels' look and starting
 * positions, and its listeners. Set the fields, then build the popup.
 */
public class PickerConfig {

    /** Told with the chosen positions when the submit button is tapped. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View clickView);
    }

    /** Told with the positions each time a wheel stops on another item. */
    public interface OnOptionsSelectChangeListener {
        void onOptionsSelectChanged(int options1, int options2, int options3);
    }

    /** Wires up a custom layout (it then owns its buttons). */
    public interface CustomLayoutListener {
        void customLayout(View view);
    }

    public final Context context;
    public int layoutRes = R.layout.ts_pickerview_options;
    public CustomLayoutListener customListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public View.OnClickListener cancelListener;

    public String submitText;
    public String cancelText;
    public String titleText;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleColor = Color.BLACK;
    public int titleBackgroundColor = 0xFFF5F5F5;
    public int pickerBackgroundColor = Color.WHITE;
    public int buttonTextSize = 17;
    public int titleTextSize = 18;

    public int contentTextSize = 18;
    public int itemsVisibleCount = 9;
    public boolean alphaGradient;
    public String label1;
    public String label2;
    public String label3;
    public int xOffsetOne;
    public int xOffsetTwo;
    public int xOffsetThree;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public Typeface font;
    public int dividerColor = 0xFFD5D5D5;
    public int dividerType;
    public float lineSpacingMultiplier = 1.6F;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public boolean centerLabel = true;

    /** Starting positions of the three wheels. */
    public int option1;
    public int option2;
    public int option3;
    /** Whether a linked wheel keeps its position when the wheel before it moves. */
    public boolean restoreItem;

    public boolean cancelable = true;
    public boolean outsideTouchable = true;

    public PickerConfig(Context context) {
        this.context = context;
    }
}
