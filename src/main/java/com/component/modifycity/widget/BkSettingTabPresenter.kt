package com.component.modifycity.widget

import com.jess.arms.mvp.IPresenter

/**
 * Presenter type of BkSettingTabFragment. The settings tab talks to its services directly, so
 * there is no model or view to hold and nothing to release.
 */
class BkSettingTabPresenter : IPresenter {

    override fun onDestroy() {
    }
}
