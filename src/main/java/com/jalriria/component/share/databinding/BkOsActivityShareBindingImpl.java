/*
 * Concrete binding for bk_os_activity_share, a layout with view ids but no variables or
 * expressions. The static id table tells mapBindings which slot each view fills, and the
 * constructor casts the slots into the parent's fields. invalidateAll then schedules one binding
 * pass. The dirty-flag methods only meet the ViewDataBinding contract: executeBindings clears the
 * flag and applies nothing.
 */
package com.jalriria.component.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BkOsActivityShareBindingImpl extends BkOsActivityShareBinding {

    /**
     * Maps a view id to its slot index; mapBindings looks up each id it meets while walking the
     * tree, and views without an entry are not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; these slot numbers must match the casts in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_common_title, 1);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_weather_rootview, 2);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_cardview, 3);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_imageview, 4);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_weather_clyt, 5);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_weather_temp, 6);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_weather_skycon, 7);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_weather_airquality, 8);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_weather_wind, 9);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_weather_location_tips, 10);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_weather_cityname, 11);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_weather_date, 12);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_app_content, 13);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_app_desc, 14);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_wx_llyt, 15);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_wxq_llyt, 16);
        sViewsWithIds.put(com.jalriria.component.share.R.id.share_qq_llyt, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 18 is the slot array size: slot 0 for the root and slots 1 to 17 from the table. The null
     * means the layout has no includes.
     */
    public BkOsActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private BkOsActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Each cast picks a slot from the table above: share_app_content was
        // put at 13, so bindings[13] becomes shareAppContent, the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.jalriria.component.share.widget.BkOsCommonTitleLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        // The layout root must be a ConstraintLayout, or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag has done its work in mapping; setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and cleared under this same lock in hasPendingBindings and
        // executeBindings, so those never see a half-made update.
        synchronized(this) {
                // Flag 0 maps to no variable; setting it forces one pass of executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings rather than running it now; if a
        // lifecycle owner is set, this waits until the owner is started.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // No binding expressions.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
