/*
 * Shows the life indices of the current city in a list, with an ad loaded beneath it.
 * setupActivityComponent has Dagger inject the presenter, and initView names the layout. initData
 * then builds the header, the list and the ad slot, and asks the presenter for the current city's
 * indices with the livingCode extra. The presenter answers through showLifeIndex, which replaces
 * the adapter's rows. Other modules open the page through start.
 */
package com.module.livinindex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.dallatro.weather.main.banner.BkLivingEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.module.livinindex.R;
import com.module.livinindex.contract.BkLifeIndexTabContract;
import com.module.livinindex.databinding.BkViewLifeHolderItemAdLayoutBinding;
import com.module.livinindex.databinding.BkViewLifeTabHolderLayoutBinding;
import com.module.livinindex.di.module.BkLifeIndexTabModule;
import com.module.livinindex.presenter.BkLifeIndexTabPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoader;
import unnamed.AdSlotIds;
import unnamed.DaggerBkLifeIndexTabComponent;

/**
 * The life index page of the city shown on the home page: every index with its advice, the
 * chosen one first (the detail page of an index) or in the server's order (the list page), and
 * an ad slot below.
 */
public class BkLifeIndexTabActivity extends BaseActivity<BkLifeIndexTabPresenter> implements BkLifeIndexTabContract.View {

    /**
     * Extra keys written by start and read back in initData.
     */
    public static final String KEY_LIVING_CODE = "livingCode";
    public static final String KEY_LIVING_NAME = "livingName";
    public static final String KEY_SOURCE = "source";

    /**
     * Created in initData before the request is sent, so every showLifeIndex answer finds it set.
     */
    private BaseQuickAdapter<BkLivingEntity, BaseViewHolder> adapter;

    /** livingCode and livingName are empty for the list of all indices. */
    public static void start(Context context, String livingCode, String livingName, String source) {
        Intent intent = new Intent(context, BkLifeIndexTabActivity.class);
        intent.putExtra(KEY_LIVING_CODE, livingCode);
        intent.putExtra(KEY_LIVING_NAME, livingName);
        intent.putExtra(KEY_SOURCE, source);
        // A non-Activity context has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBkLifeIndexTabComponent.builder()
                .appComponent(appComponent)
                .bkLifeIndexTabModule(new BkLifeIndexTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.bk_activity_life_index_tab;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        LinearLayout root = findViewById(R.id.ll_life_index_root);
        // Inflating with attachToRoot true adds the holder to the root at once, and the ad binding
        // inflated later is appended after it in the same root.
        BkViewLifeTabHolderLayoutBinding holder = BkViewLifeTabHolderLayoutBinding.inflate(getLayoutInflater(), root, true);
        String livingName = getIntent().getStringExtra(KEY_LIVING_NAME);
        // A null or empty name, such as the empty string startLifeListActivity passes, falls back
        // to the generic title string.
        holder.tvMdlTitle.setText(TextUtils.isEmpty(livingName) ? getString(R.string.bk_life_index_title) : livingName);
        adapter = new BaseQuickAdapter<BkLivingEntity, BaseViewHolder>(R.layout.bk_item_life_index) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BkLivingEntity item) {
                // Name and brief share one line with a space between them, so name "UV" and brief
                // "strong" show as "UV strong", with the details beneath.
                helper.setText(R.id.tv_life_name, item.name + " " + item.brief)
                        .setText(R.id.tv_life_details, item.details);
            }
        };
        holder.itemRlv.setLayoutManager(new LinearLayoutManager(this));
        holder.itemRlv.setAdapter(adapter);
        BkViewLifeHolderItemAdLayoutBinding ad = BkViewLifeHolderItemAdLayoutBinding.inflate(getLayoutInflater(), root, true);
        AdLoader.loadPushAd(this, ad.commAdContainer, AdSlotIds.AD_SLOT_LIFE_DETAIL, "life index");
        // When injection left mPresenter null, no request is sent and the list stays empty.
        if (mPresenter != null) {
            mPresenter.requestLifeIndex(OsCurrentCity.getInstance().getAreaCode(), getIntent().getStringExtra(KEY_LIVING_CODE));
        }
    }

    @Override
    public void showLifeIndex(List<BkLivingEntity> livingList) {
        // A null answer, from a failure or from missing data, replaces the rows with an empty list
        // rather than keeping the earlier ones.
        adapter.setList(livingList == null ? new ArrayList<>() : livingList);
    }
}
