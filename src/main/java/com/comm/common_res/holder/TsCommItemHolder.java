package com.comm.common_res.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base holder of the multi-type lists (TsCommAdapter). Subclasses bind their row in bindData and
 * hear from the adapter when the row enters or leaves the window.
 *
 * @param <T> type of the row bean
 */
public class TsCommItemHolder<T> extends RecyclerView.ViewHolder {

    /** Bottom margin of a card followed by another card, in dp. */
    private static final int NORMAL_BOTTOM_MARGIN_DP = 10;
    /** Bottom margin of the last card, which must clear the bottom tab bar, in dp. */
    private static final int TAB_BOTTOM_MARGIN_DP = 60;

    /** Log tag of the concrete holder. */
    protected final String TAG = getClass().getSimpleName();
    protected final Context mContext;
    /** Fragment that hosts the list; null when the holder was made without one. */
    protected Fragment mFragment;

    public TsCommItemHolder(@NonNull View itemView) {
        this(itemView, null);
    }

    public TsCommItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        this.mContext = itemView.getContext();
        this.mFragment = fragment;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Binds the row. payloads is empty for a full bind and holds the change hints of a partial
     * one. The base class has nothing to bind.
     */
    public void bindData(T bean, List<Object> payloads) {
    }

    /** Called by the adapter when the row has been attached to the window. */
    public void onAttachedToWindow() {
    }

    /** Called by the adapter when the row has been detached from the window. */
    public void onDetachFromWindow() {
    }

    /** Shows the card view; a row collapsed by setHomeViewGone gets its height back. */
    protected void setHomeViewVisible(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (view == itemView) {
            setItemHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Hides the card view. When it is the row itself, the row is also collapsed, since
     * RecyclerView would otherwise keep its space.
     */
    protected void setHomeViewGone(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);
        if (view == itemView) {
            setItemHeight(0);
        }
    }

    /** Gives the card the normal spacing to the card below it. */
    protected void setNormalBottomMargin(View view) {
        setBottomMargin(view, NORMAL_BOTTOM_MARGIN_DP);
    }

    /** Gives the card room for the bottom tab bar, for when it is the last card in the list. */
    protected void setTabBottomMargin(View view) {
        setBottomMargin(view, TAB_BOTTOM_MARGIN_DP);
    }

    private void setBottomMargin(View view, int dp) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
        view.setLayoutParams(params);
    }

    private void setItemHeight(int height) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            itemView.setLayoutParams(params);
        }
    }
}
