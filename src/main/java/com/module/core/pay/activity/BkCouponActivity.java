/*
 * Lists the member's coupons. initView styles the title bar and builds a single-layout adapter
 * whose rows show each coupon's number and end day. It attaches the adapter to the recycler view,
 * then asks BkPayRequest.couponList for the coupons; the callback replaces the adapter's list with
 * them.
 */
package com.module.core.pay.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity;
import com.module.core.user.R;
import com.module.core.user.databinding.BkActivityCouponBinding;
import com.module.core.util.BkPayRequest;
import com.service.user.bean.BkCouponBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The member's coupons page: each coupon's number and the day it ends.
 */
public class BkCouponActivity extends BkBaseBusinessActivity<BkActivityCouponBinding> {

    @Override
    public void initView() {
        binding.couponTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(getString(R.string.user_coupon_title)).getBackImageView().setImageResource(R.mipmap.ts_common_icon_back);
        BaseQuickAdapter<BkCouponBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<BkCouponBean, BaseViewHolder>(R.layout.bk_item_pay_coupon_top_layout) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, BkCouponBean coupon) {
                        holder.setText(R.id.coupon_top_tips, coupon.getCouponNo());
                        // getEndTime is read as epoch milliseconds. A null end time leaves the
                        // row's date blank. Otherwise a new formatter per row turns it into a
                        // yyyy-MM-dd date with 到期 appended.
                        holder.setText(R.id.coupon_top_prices, coupon.getEndTime() == null ? ""
                                : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(coupon.getEndTime())) + "到期");
                    }
                };
        binding.couponRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.couponRecyclerview.setAdapter(adapter);
        // The adapter is already attached but holds no data, so the list stays empty until this
        // callback runs.
        BkPayRequest.couponList(null, coupons -> adapter.setList(coupons));
    }
}
