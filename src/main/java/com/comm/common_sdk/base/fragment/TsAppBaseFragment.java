package com.comm.common_sdk.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the main page's tab fragments. It builds the view from a layout id or a view binding,
 * fetches lazily on the first resume, and gives the main activity hooks for tab selection,
 * statistics, the back key and scroll state.
 */
public abstract class TsAppBaseFragment<P extends IPresenter> extends BaseFragment<P> {

    /**
     * The attached context; null before onAttach and after onDetach.
     */
    protected Context mContext;

    /**
     * Set by the main activity; may be null, so check before calling.
     */
    @Nullable
    protected MainCallback mMainCallback;

    private boolean hasFetchData = false;

    @Override
    public void onAttach(@NonNull Context context) {
        // Set first, because BaseFragment runs setupFragmentComponent from its onAttach.
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * A non-zero getLayoutId is inflated; 0 means the view comes from getBindView. setupView then
     * receives the view, before initData runs.
     */
    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        View view = layoutId != 0 ? inflater.inflate(layoutId, container, false) : getBindView(inflater, container);
        setupView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after the view is created fetches.
        if (!hasFetchData && getView() != null) {
            hasFetchData = true;
            lazyFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets a new lazy fetch.
        hasFetchData = false;
    }

    public void setMainCallback(@Nullable MainCallback mainCallback) {
        mMainCallback = mainCallback;
    }

    /**
     * The statistics page id of this tab, e.g. "rain_page".
     */
    public abstract String getCurrentPageId();

    /**
     * Layout to inflate, or 0 to build the view in getBindView.
     */
    public abstract int getLayoutId();

    /**
     * The view when getLayoutId returns 0; the base returns none.
     */
    @Nullable
    public View getBindView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    /**
     * Called with the new view right after it is built.
     */
    public abstract void setupView(@Nullable View view);

    /**
     * Loads the tab's data on the first resume after the view exists.
     */
    public abstract void lazyFetchData();

    /**
     * Network state changed; isOnLineUpdate asks for a refresh now that the network is back.
     */
    public void updateNetwork(boolean isOnLineUpdate, boolean isConnect) {
    }

    /**
     * The tab was selected. The base does nothing; tabs override to refresh.
     */
    public void initCurrentData(int forceUpdate) {
    }

    /**
     * The tab was selected with a play request (voice tab); other tabs treat it as a plain
     * selection.
     */
    public void initCurrentData(int playType, @Nullable String source) {
        initCurrentData(0);
    }

    /**
     * The tab was selected with a video to open (video tab); other tabs treat it as a plain
     * selection.
     */
    public void initCurrentData(@Nullable String publishDate, @Nullable String videoId, boolean autoPlay) {
        initCurrentData(0);
    }

    /**
     * Tab statistics: pageId is the page left, pageSource names the tab clicked.
     */
    public void onStatisticResume(@Nullable String pageId, @Nullable String pageSource) {
    }

    /**
     * The back key on this tab. The base goes back (to the home tab); tabs with their own
     * navigation call onStay after handling it.
     */
    public void toKeyCodeBack(@NonNull KeyBackCallback callback) {
        callback.onBack();
    }

    /**
     * Reports from a tab to the main activity.
     */
    public interface MainCallback {

        /**
         * The tab's list scroll state, as RecyclerView reports it (0 = idle).
         */
        void scrollStateChanged(int state);
    }

    /**
     * The fragment's answer to the back key.
     */
    public interface KeyBackCallback {

        void onBack();

        void onStay();
    }
}
