package com.dallatro.weather.main.bean.item;

import com.comm.common_res.entity.TsCommItemBean;
import com.service.surrounding.bean.BkSurroundingEntity;

import java.util.List;

/**
 * Home row of the surrounding cities' weather. View type 22, which the weather page looks for
 * when nearby data arrives.
 */
public class BkHomeSurroundingBean extends TsCommItemBean {

    private List<BkSurroundingEntity> surroundingList;

    public List<BkSurroundingEntity> getSurroundingList() {
        return surroundingList;
    }

    public void setSurroundingList(List<BkSurroundingEntity> surroundingList) {
        this.surroundingList = surroundingList;
    }

    @Override
    public int getViewType() {
        return 22;
    }
}
