/*
 * Binds a layout that maps only its root view and declares no variables or child fields. The
 * constructor builds a one-element bindings array, clears the root's tag, links the root with
 * setRootTag and queues a single pass. Each pass does nothing but reset mDirtyFlags.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BkItemPayCouponRightsLayoutOldBindingImpl extends BkItemPayCouponRightsLayoutOldBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public BkItemPayCouponRightsLayoutOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a null id table, only the root is placed, at slot 0 of a one-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private BkItemPayCouponRightsLayoutOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call receives only 0 local fields and no view references.
        super(bindingComponent, root, 0
            );
        // The layout tag has done its work in mapping; setRootTag links the root to this binding.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 maps to no variable; setting it forces one pass of executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the synchronized block, so the lock covers only the flag
        // write.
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
        // This accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to super, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No binding expressions.
    }

    /**
     * The value begins with all bits set; invalidateAll in the constructor sets it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
