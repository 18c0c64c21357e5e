/*
 * Holds the view-type-5 item: the list of living entries, a list of Android Views, an ad position
 * string and a flag that defaults to false for the bottom rounded corner.
 */
package com.dallatro.weather.main.bean.item;

import android.view.View;

import com.dallatro.weather.main.banner.BkLivingEntity;
import com.comm.common_res.entity.TsCommItemBean;

import java.io.Serializable;
import java.util.List;

public class BkLivingItemBean extends TsCommItemBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form's identity stable while the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = -5511794811445596590L;

    /**
     * 生活指数项
     */
    public List<BkLivingEntity> livingList;

    public List<View> operateList;

    /**
     * 广告位置
     */
    public String adPosition;

    /**
     * 是否需要底圆角 美化
     */
    public boolean isNeedBottomRadius = false;

    @Override
    public int getViewType() {
        return 5;
    }
}
