/*
 * Surrounding-area service registered with ARouter under the path "/surrounding/server".
 * getSurroundingList turns the stored answer for an area into entity objects with Gson.
 * loadSurrounding leaves the network request to BkSurroundingRequestHelper. createSurroundingView
 * keeps one BkSurroundingView per key, so later calls with the same key update and return the same
 * view. init does nothing.
 */
package com.module.surrounding.service;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.google.gson.reflect.TypeToken;
import com.module.surrounding.helper.BkSurroundingRequestHelper;
import com.module.surrounding.widget.BkSurroundingView;
import com.service.surrounding.BkSurroundingService;
import com.service.surrounding.bean.BkSurroundingEntity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import unnamed.NearbyCallback;
import unnamed.CryptoUtil;

@Route(path = "/surrounding/server")
public class BkSurroundingServiceImpl implements BkSurroundingService {

    /**
     * Views stay in this map, together with the context each was built with, for as long as the
     * service instance lives.
     */
    public HashMap<String, BkSurroundingView> viewCache = new HashMap<>();

    @Override
    public void init(Context context) {

    }

    @Override
    public List<BkSurroundingEntity> getSurroundingList(String areaCode) {
        // The answer kept for the area by the last request, still encoded; null without one.
        String surroundingListStr = BkSurroundingRequestHelper.getCachedSurrounding(areaCode);
        // The anonymous TypeToken subclass keeps the full generic list type, so Gson builds
        // BkSurroundingEntity elements rather than plain maps.
        Type type = new TypeToken<List<BkSurroundingEntity>>() {
        }.getType();
        // The kept answer is decoded with CryptoUtil before parsing.
        return TsGsonUtils.fromJson(CryptoUtil.decryptData(CryptoUtil.decodeBase64(surroundingListStr)), type);
    }

    @Override
    public void loadSurrounding(String pageTAC, NearbyCallback nearbyCallback) {
        BkSurroundingRequestHelper.requestNearby(pageTAC, nearbyCallback);
    }

    @Override
    public ViewGroup createSurroundingView(Context mContext, String key, List<BkSurroundingEntity> surroundingEntityList) {
        // Only the first call for a key uses mContext. Later calls with that key reuse the cached
        // view, refresh it with the new list and ignore the context passed in.
        BkSurroundingView bkSurroundingView = viewCache.get(key);
        if (null == bkSurroundingView) {
            bkSurroundingView = new BkSurroundingView(mContext, surroundingEntityList);
            viewCache.put(key, bkSurroundingView);
        } else {
            bkSurroundingView.refreshData(surroundingEntityList);
        }
        return bkSurroundingView;
    }

}
