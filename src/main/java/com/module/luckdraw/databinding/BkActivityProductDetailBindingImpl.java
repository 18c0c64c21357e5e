/*
 * Concrete binding for bk_activity_product_detail. The public constructor maps the view tree into
 * a one-slot array and hands slot 0 to the base class as the container, then marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this
 * object's lock. invalidateAll sets bit 0x1 and requests a rebind, executeBindings clears the
 * flags, and hasPendingBindings reports whether any bit is still set. With no variables or
 * observed fields, a rebind only clears the flags.
 */
package com.module.luckdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BkActivityProductDetailBindingImpl extends BkActivityProductDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings fills a 1-slot array. With sViewsWithIds null, no child view is looked up by id,
     * so slot 0 holds the root.
     */
    public BkActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private BkActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is slot 0; the layout tag has done its work in mapping.
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root so that bind on the same view can find it again.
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
            // Any non-zero value, including the initial all-ones, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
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

    /**
     * Set to all ones right after the super call, then narrowed to 0x1 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
