/*
 * Lets other modules open the life index page through ARouter. startLifeDetailActivity passes the
 * chosen index's code and name on. startLifeListActivity passes empty strings, which the page
 * reads as the list of all indices under the generic title.
 */
package com.module.livinindex.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.livinindex.activity.BkLifeIndexTabActivity;
import com.service.lifes.BkLifeIndexRoute;
import com.service.lifes.BkLifeIndexServerDelegate;

/**
 * The life index module's provider: opens its page on one index or on all of them.
 */
@Route(path = BkLifeIndexRoute.LIFE_SERVER_PATH)
public class BkLifeIndexServiceImp implements BkLifeIndexServerDelegate {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startLifeDetailActivity(Context context, String livingCode, String livingName, String source) {
        BkLifeIndexTabActivity.start(context, livingCode, livingName, source);
    }

    @Override
    public void startLifeListActivity(Context context) {
        BkLifeIndexTabActivity.start(context, "", "", "");
    }
}
