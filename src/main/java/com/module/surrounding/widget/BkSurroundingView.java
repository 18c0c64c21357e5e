/*
 * Hosts a "surrounding" item list as a ConstraintLayout that inflates its own binding and, only
 * when its context is a FragmentActivity, wires a grid RecyclerView, scroll statistics and an
 * expand/collapse toggle. refreshData turns each BkSurroundingEntity into two item beans: one goes
 * to the full list, and one goes to a short list of the first four. The adapter starts on the
 * short list, and the toggle swaps it between the two lists. The constructor must store data
 * before initData runs, because initData ends by calling refreshData on it.
 */
package com.module.surrounding.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.TsCommItemBean;
import com.component.statistic.BkPageId;
import com.component.statistic.helper.BkPeripheryStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.module.surrounding.R;
import com.module.surrounding.adapter.BkGridSpaceItemDecoration;
import com.module.surrounding.adapter.BkSurroundingAdapter;
import com.module.surrounding.bean.BkSurroundingItemBean;
import com.module.surrounding.databinding.BkSurroundingViewBinding;
import com.service.surrounding.bean.BkSurroundingEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogCounter;

public class BkSurroundingView extends ConstraintLayout {

    private BkSurroundingViewBinding binding;
    private Context mContext;
    private BkSurroundingAdapter adapter;
    /**
     * Full list with one bean per entity. It is rebuilt by every refreshData call and shown when
     * expanded.
     */
    public List<TsCommItemBean> mSurroundingItemBeans = new ArrayList<>();
    /**
     * Collapsed list holding at most the first four beans. It is rebuilt together with
     * mSurroundingItemBeans.
     */
    public List<TsCommItemBean> mHideList = new ArrayList<>();
    public List<BkSurroundingEntity> data;

    public BkSurroundingView(@NonNull Context context, List<BkSurroundingEntity> data) {
        super(context);
        mContext = context;
        // Must be assigned before initData, which reads this field through refreshData.
        this.data = data;

        initData();
    }


    private void initData() {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = BkSurroundingViewBinding.inflate(LayoutInflater.from(mContext), this, true);
        // With any other context the adapter stays null, no listeners are set and no data is
        // shown.
        if (mContext instanceof FragmentActivity) {
            adapter = new BkSurroundingAdapter(((FragmentActivity) mContext).getLifecycle());
            // Spacing of 14dp and 13dp, converted to pixels, is passed with the first argument 2.
            binding.recyclerview.addItemDecoration(new BkGridSpaceItemDecoration(2,
                    TsDisplayUtils.dp2px(getContext(), 14.0f), TsDisplayUtils.dp2px(getContext(), 13.0f)));
            binding.recyclerview.setAdapter(adapter);

            binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Reports only when scrolling settles to idle, so one fling is counted once,
                    // when it stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        BkPeripheryStatisticHelper.peripheryClick("滑动");

                        AppLogCounter.trackAppLog(BkPageId.getInstance().getPageId(), "_periphery_slide", new AppLogCounter.AppLogCallback() {
                            @Override
                            public void callback(String eventType, String value) {

                                // String concatenation turns a null value into the text "null"
                                // rather than throwing.
                                BkPeripheryStatisticHelper.peripherySlide("" + value);

                            }
                        });

                    }

                }
            });


            setOnclick();


            // Runs after setAdapter, so the adapter is non-null here and receives the short list.
            refreshData(data);
        }


    }


    private void setOnclick() {
        // 展开更多
        binding.rlOpenall.setOnClickListener(view -> {
            Tracker.onClick(view);

            // The toggle state lives only in the label text: "展开更多" means collapsed, and any other
            // text is treated as expanded.
            if (binding.txtOpen.getText().toString().equals("展开更多")) {


                binding.txtOpen.setText("点击收起");
                Drawable rightDraw = getResources().getDrawable(R.mipmap.bk_icon_arrow);
                binding.txtOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);

                adapter.setOpenList(mSurroundingItemBeans);

            } else {

                binding.txtOpen.setText("展开更多");
                Drawable rightDraw = getResources().getDrawable(R.mipmap.bk_icon_down_arrow);
                binding.txtOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);

                adapter.setHideList(mHideList);
            }
        });

    }


    public void refreshData(List<BkSurroundingEntity> datas) {

        mHideList.clear();
        mSurroundingItemBeans.clear();

        for (int i = 0; i < datas.size(); i++) {
            BkSurroundingEntity entity = datas.get(i);

            // Keeps indexes 0–3. For example, 6 entities give 4 hidden items and 6 full items,
            // while 3 entities give 3 in both lists.
            if (mHideList != null && i < 4) {
                mHideList.add(new BkSurroundingItemBean(entity));
            }

            // Each list gets its own bean instance for the same entity.
            mSurroundingItemBeans.add(new BkSurroundingItemBean(entity));
        }

        // Resets the toggle to collapsed so the label matches the short list handed to the
        // adapter.
        binding.txtOpen.setText("展开更多");
        Drawable rightDraw = getResources().getDrawable(R.mipmap.bk_icon_down_arrow);
        binding.txtOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
        if (adapter != null) {
            adapter.setHideList(mHideList);
        }

    }


}
