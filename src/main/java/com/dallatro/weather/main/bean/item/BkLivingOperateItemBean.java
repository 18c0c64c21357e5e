/*
 * Holds the view-type-6 item: config attribute entries, a list of Views and a top-radius flag, all
 * public and set directly.
 */
package com.dallatro.weather.main.bean.item;

import android.view.View;

import com.comm.common_res.entity.TsCommItemBean;
import com.comm.common_sdk.config.bean.TsConfigEntity;

import java.util.List;

/**
 * <p>描述：生活指数下方的位置</p>
 */
public class BkLivingOperateItemBean extends TsCommItemBean {

    /**
     * 生活指数下方推荐的集合
     */
    public List<TsConfigEntity.AttributeMapBean> livingOperateList;

    public List<View> adlivingViewList;

    /**
     * Stays false unless a caller sets it.
     */
    public boolean isNeedTopRadius = false;

    @Override
    public int getViewType() {
        return 6;
    }
}
