package com.dallatro.weather.main.banner;

import java.io.Serializable;

/**
 * One life index of an area (e.g. 穿衣, 紫外线), as the server sends it in "living_list".
 */
public class BkLivingEntity implements Serializable {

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
}
