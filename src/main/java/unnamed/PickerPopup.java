/*
 * Builds a popup with up to three scroll wheels for picking options, configured from a
 * PickerConfig. The constructor inflates the configured layout into contentContainer. Unless a
 * custom layout listener takes over, it styles the title bar and buttons. It then creates a
 * WheelOptions inside the optionspicker container and copies the wheel settings from the config.
 * Data arrives later through setPickerData or the set…LevelData methods, and each data or position
 * change ends in refreshSelection, which pushes config.option1–3 to the wheels. The submit and
 * cancel buttons go through onClick, which either reports the live wheel positions or calls the
 * cancel listener, and then dismisses.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.R;

import java.util.List;

/**
 * desc ：通用选项选择器
 */
public class PickerPopup<BkT> extends BasePopup implements View.OnClickListener {

    /**
     * Tags put on the default layout's buttons; onClick compares the clicked view's tag with these
     * to tell submit from cancel, rather than using view ids.
     */
    public static final String TAG_SUBMIT = "submit";
    public static final String TAG_CANCEL = "cancel";
    /**
     * Created once near the end of initView; refreshSelection checks it for null, but the data
     * setters dereference it directly, so they must only be called after construction finishes.
     */
    public WheelOptions<BkT> wheelOptions;

    public PickerPopup(PickerConfig config) {
        super(config.context);
        // config is stored before initView runs because initView reads it throughout.
        this.config = config;
        initView(config.context);
    }

    public final void initView(Context context) {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();

        // 设置内容布局
        if (config.customListener == null) {
            // Default layout path: the layout must contain tvTitle, rv_topbar, btnSubmit and
            // btnCancel, since each is cast and used without a null check.
            LayoutInflater.from(context).inflate(config.layoutRes, contentContainer);
            // 顶部标题
            TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
            RelativeLayout rv_top_bar = (RelativeLayout) findViewById(R.id.rv_topbar);

            // 确认和取消按钮
            Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) findViewById(R.id.btnCancel);
            // These tags are what onClick dispatches on; without them neither the select listener
            // nor the cancel listener would run.
            btnSubmit.setTag(TAG_SUBMIT);
            btnCancel.setTag(TAG_CANCEL);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // 确定和取消文字
            btnSubmit.setText(TextUtils.isEmpty(config.submitText) ? context.getResources().getString(R.string.pickerview_submit) : config.submitText);
            btnCancel.setText(TextUtils.isEmpty(config.cancelText) ? context.getResources().getString(R.string.pickerview_cancel) : config.cancelText);
            // A null or empty title is shown as an empty string rather than left unset.
            tvTitle.setText(TextUtils.isEmpty(config.titleText) ? "" : config.titleText);
            // 确定和取消文字颜色
            btnSubmit.setTextColor(config.submitColor);

            btnCancel.setTextColor(config.cancelColor);
            // 标题
            tvTitle.setTextColor(config.titleColor);
            // 顶部背景
            rv_top_bar.setBackgroundColor(config.titleBackgroundColor);
            // 确定和取消文字大小
            btnSubmit.setTextSize(config.buttonTextSize);
            btnCancel.setTextSize(config.buttonTextSize);
            // 标题文字大小
            tvTitle.setTextSize(config.titleTextSize);
        } else {
            // Custom path: the inflated root is handed to the listener, and no title, button text,
            // tag or click wiring is done here, so the custom layout must set up its own buttons.
            config.customListener.customLayout(LayoutInflater.from(context).inflate(config.layoutRes, contentContainer));
        }

        // Both paths need R.id.optionspicker in the layout, because the wheels are built inside it
        // and the cast result is used unchecked.
        LinearLayout optionspicker = (LinearLayout) findViewById(R.id.optionspicker);
        optionspicker.setBackgroundColor(config.pickerBackgroundColor);

        // 初始化选项滚轮
        wheelOptions = new WheelOptions<>(optionspicker, config.restoreItem);

        // The selection-change callback is registered only when one is configured.
        if (config.optionsSelectChangeListener != null) {

            wheelOptions.setOptionsSelectChangeListener(config.optionsSelectChangeListener);
        }

        wheelOptions.setTextContentSize(config.contentTextSize);
        wheelOptions.setItemsVisible(config.itemsVisibleCount);
        wheelOptions.setAlphaGradient(config.alphaGradient);

        wheelOptions.setLabels(config.label1, config.label2, config.label3);
        wheelOptions.setTextXOffset(config.xOffsetOne, config.xOffsetTwo, config.xOffsetThree);
        wheelOptions.setCyclic(config.cyclic1, config.cyclic2, config.cyclic3);

        wheelOptions.setTypeface(config.font);
        // Outside-tap cancellation is applied from config.cancelable here, after the
        // setDialogOutSideCancelable call at the start of initView.
        setOutSideCancelable(config.cancelable);

        wheelOptions.setDividerColor(config.dividerColor);
        wheelOptions.setDividerType(config.dividerType);
        wheelOptions.setLineSpacingMultiplier(config.lineSpacingMultiplier);
        wheelOptions.setTextColorOut(config.textColorOut);
        wheelOptions.setTextColorCenter(config.textColorCenter);

        wheelOptions.setCenterLabel(config.centerLabel);
    }

    /**
     * 按配置刷新默认选中项
     */
    public final void refreshSelection() {
        // Reapplies the three stored positions from config to the wheels. Each data setter and
        // position setter calls this, so new data always shows the configured selection.
        if (wheelOptions != null) {
            wheelOptions.setCurrentItems(config.option1, config.option2, config.option3);
        }
    }

    /**
     * 主动触发选择结果
     */
    public void notifyOptionsSelect() {
        if (config.optionsSelectListener != null) {
            // Reads the live wheel positions rather than config.option1–3, so the callback gets
            // what the user scrolled to; indexes 0–2 are always passed.
            int[] optionsCurrentItems = wheelOptions.getCurrentItems();
            config.optionsSelectListener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], clickView);
        }
    }

    /**
     * 不联动情况下
     */
    public void setPickerData(List<BkT> options1Items, List<BkT> options2Items, List<BkT> options3Items) {
        // Independent wheels: linkage is turned off before the three flat lists are set.
        wheelOptions.setLinkage(false);
        wheelOptions.setNPicker(options1Items, options2Items, options3Items);
        refreshSelection();
    }

    /**
     * 一级数据
     */
    public void setOneLevelData(List<BkT> options1Items) {
        // A single level is the three-level call with null second and third levels.
        setThreeLevelData(options1Items, null, null);
    }

    /**
     * 二级联动数据
     * =====================================================================================
     */
    public void setTwoLevelData(List<BkT> options1Items, List<List<BkT>> options2Items) {
        setThreeLevelData(options1Items, options2Items, null);
    }

    /**
     * 三级联动数据
     * =======================================================================================
     */
    public void setThreeLevelData(List<BkT> options1Items, List<List<BkT>> options2Items, List<List<List<BkT>>> options3Items) {
        // Each level is one list deeper than the one before it. The second level is a list of
        // lists and the third is a list of lists of lists. Linkage is not changed here.
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
        refreshSelection();
    }

    public void setCurrentItem(int item1) {
        // Only option1 changes; option2 and option3 keep their stored values, which
        // refreshSelection reapplies as well.
        config.option1 = item1;
        refreshSelection();
    }


    public void setCurrentItems(int item1, int item2) {
        config.option1 = item1;
        config.option2 = item2;
        refreshSelection();
    }

    public void setCurrentPositions(int item1, int item2, int item3) {
        config.option1 = item1;
        config.option2 = item2;
        config.option3 = item3;
        refreshSelection();
    }


    public void setTitle(String title) {
        TextView textView = (TextView) findViewById(R.id.tvTitle);
        // tvTitle may be absent from a custom layout, hence the null check.
        if (textView != null) {
            textView.setText(title);
        }
    }


    @Override
    public void onClick(View v) {
        // 点击埋点
        Tracker.onClick(v);
        // Every tagged click ends in dismiss(), whether it was submit, cancel or some other tag.
        String tagStr = (String) v.getTag();
        if (tagStr.equals(TAG_SUBMIT)) {
            notifyOptionsSelect();
        } else if (tagStr.equals(TAG_CANCEL)) {
            if (config.cancelListener != null) {
                config.cancelListener.onClick(v);
            }
        }
        dismiss();
    }

    @Override
    public boolean isOutsideTouchable() {
        // Read from config on each call rather than cached.
        return config.outsideTouchable;
    }

}
