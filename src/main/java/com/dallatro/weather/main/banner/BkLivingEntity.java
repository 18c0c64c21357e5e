package com.dallatro.weather.main.banner;

import com.comm.common_res.entity.TsCommItemBean;

import java.io.Serializable;

/**
 * One life index of an area (e.g. 穿衣, 紫外线), as the server sends it in "living_list".
 */
public class BkLivingEntity extends TsCommItemBean implements Serializable {

    /** Index code, used to open its detail page. */
    public String code;
    /** Index name, e.g. "穿衣". */
    public String name;
    /** Short level, e.g. "较舒适". */
    public String brief;
    /** Advice text. */
    public String details;
    public String iconUrl;
    /** Background image of the detail dialog. */
    public String backgroundImg;

    /** A row of the life index list (BkLivingAdapter picks its holder by the row's class). */
    @Override
    public int getViewType() {
        return 0;
    }
}
