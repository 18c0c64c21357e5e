/*
 * Item bean that reports view type 3, the news style.
 */
package com.module.video.core.bean;

import com.comm.common_res.entity.TsCommItemBean;

public class BkNewsItemBean extends TsCommItemBean {


    @Override
    public int getViewType() {
        // 新闻样式
        return 3;
    }
}
