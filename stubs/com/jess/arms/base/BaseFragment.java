// Stand-in for MVPArms' BaseFragment: builds the view from initView, then initData, and owns the presenter.
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

public abstract class BaseFragment<P extends IPresenter> extends Fragment {

    /**
     * Set by the fragment's Dagger component in setupFragmentComponent; may stay null.
     */
    @Inject
    @Nullable
    protected P mPresenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only an Application that owns an AppComponent can inject the fragment.
        Context app = context.getApplicationContext();
        if (app instanceof App) {
            setupFragmentComponent(((App) app).getAppComponent());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /**
     * Injects this fragment's objects, mPresenter among them, from the app component.
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * Returns the fragment's view.
     */
    @Nullable
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Runs once the view exists.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Hands the fragment data from outside; the base ignores it.
     */
    public void setData(@Nullable Object data) {
    }
}
