/*
 * Declares an ARouter provider for nearby-area data keyed by areaCode: loadSurrounding requests it
 * and answers through a NearbyCallback, getSurroundingList returns BkSurroundingEntity items, and
 * createSurroundingView builds a ViewGroup from such a list.
 */
package com.service.surrounding;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.surrounding.bean.BkSurroundingEntity;

import java.util.List;

import unnamed.NearbyCallback;

public interface BkSurroundingService extends IProvider {

    //数据请求
    void loadSurrounding(String areaCode, NearbyCallback surroundingFragment);

    //获取相关数据，为画面赋值，可做缓存
    List<BkSurroundingEntity> getSurroundingList(String areaCode);

    ViewGroup createSurroundingView(Context context, String areaCode, List<BkSurroundingEntity> dataList);
}
