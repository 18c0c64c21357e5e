// Stand-in for MVPArms' IModel: the model side of an MVP contract.
package com.jess.arms.mvp;

public interface IModel {

    /**
     * Releases what the model holds; it must not be used afterwards.
     */
    void onDestroy();
}
