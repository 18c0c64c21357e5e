package com.module.livinindex.contract;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.main.banner.BkLivingEntity;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the life index page (BkLifeIndexTabActivity): the life indices of an area.
 */
public interface BkLifeIndexTabContract {

    interface View extends IView {

        /** The area's indices, the chosen one first; null when they could not be loaded. */
        void showLifeIndex(List<BkLivingEntity> livingList);
    }

    interface Model extends IModel {

        /** The "living_list" block of the area. */
        Observable<TsBaseResponse<BkWeatherBean>> requestLifeIndex(String areaCode);
    }
}
