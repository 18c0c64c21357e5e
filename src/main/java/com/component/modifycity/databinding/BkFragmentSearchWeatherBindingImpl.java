package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.comm.widget.recyclerview.TsParentRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.component.modifycity.R;

/**
 * Binding of bk_fragment_search_weather. The layout has no variables, so it only maps the views: the root and
 * the views with ids.
 */
public class BkFragmentSearchWeatherBindingImpl extends BkFragmentSearchWeatherBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; these slots must match the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.vFinish, 2);
        sViewsWithIds.put(R.id.vSearch, 3);
        sViewsWithIds.put(R.id.weatherMainMine, 4);
        sViewsWithIds.put(R.id.weatherPlaceholderLeft, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BkFragmentSearchWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BkFragmentSearchWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TsParentRecyclerView) bindings[1],
                (ImageView) bindings[2],
                (FrameLayout) bindings[3],
                (ImageView) bindings[4],
                (View) bindings[5]);
        // The layout tag has served the lookup; the root now carries this binding instead.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
