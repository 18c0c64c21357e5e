// Stand-in for MVPArms' BaseActivity: builds the screen from initView or getBindingView and owns the presenter.
package com.jess.arms.base;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {

    /**
     * Set by the screen's Dagger component in setupActivityComponent; may stay null.
     */
    @Inject
    @Nullable
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an Application that owns an AppComponent can inject the screen.
        Application application = getApplication();
        if (application instanceof App) {
            setupActivityComponent(((App) application).getAppComponent());
        }
        // A binding view wins over a layout id; a layout id of 0 sets no content.
        View bindingView = getBindingView(savedInstanceState);
        if (bindingView != null) {
            setContentView(bindingView);
        } else {
            int layoutResID = initView(savedInstanceState);
            if (layoutResID != 0) {
                setContentView(layoutResID);
            }
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /**
     * Injects this screen's objects, mPresenter among them, from the app component.
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * Returns the content view built from a view binding, or null to use initView.
     */
    @Nullable
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Returns the layout id to show, or 0 for none.
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /**
     * Runs once the content view is set.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);
}
