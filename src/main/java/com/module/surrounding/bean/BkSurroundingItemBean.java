/*
 * Wraps one BkSurroundingEntity as a common list item, so the surrounding adapter can show it.
 */
package com.module.surrounding.bean;

import com.comm.common_res.entity.TsCommItemBean;
import com.service.surrounding.bean.BkSurroundingEntity;

public class BkSurroundingItemBean extends TsCommItemBean {
    public BkSurroundingItemBean(BkSurroundingEntity entity) {
        this.entity = entity;
    }

    private BkSurroundingEntity entity;

    public BkSurroundingEntity getEntity() {
        return entity;
    }


    @Override
    public int getViewType() {
        // Every item reports type 0, which matches the adapter's single holder kind.
        return 0;
    }


}
