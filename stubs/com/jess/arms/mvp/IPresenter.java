// Stand-in for MVPArms' IPresenter: the presenter side of an MVP contract.
package com.jess.arms.mvp;

public interface IPresenter {

    /**
     * Called when the owning screen is destroyed; drops the model and the view.
     */
    void onDestroy();
}
