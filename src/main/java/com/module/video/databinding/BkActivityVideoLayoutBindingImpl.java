/*
 * Concrete binding for bk_activity_video_layout. Static tables assign each id'd view and the
 * bottom-control include a slot in a 13-entry array. mapBindings fills that array from the view
 * tree, and the constructor casts the slots into the parent's fields. Dirty-flag bits track
 * pending work. The layout has no variables of its own, so a rebind only clears the flags and
 * re-runs the included binding.
 */
package com.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BrIds;

public class BkActivityVideoLayoutBindingImpl extends BkActivityVideoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots in total: 0 is the root, 1 is the include, and 2–12 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view at slot 0 and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"bk_include_bottom_ctrl_layout"},
            new int[] {1},
            new int[] {com.module.video.R.layout.bk_include_bottom_ctrl_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.video.R.id.weather_placeholder_left, 2);
        sViewsWithIds.put(com.module.video.R.id.video_act_title_rlyt, 3);
        sViewsWithIds.put(com.module.video.R.id.video_act_refreshrlyt, 4);
        sViewsWithIds.put(com.module.video.R.id.video_act_refresh_iv, 5);
        sViewsWithIds.put(com.module.video.R.id.video_act_refresh, 6);
        sViewsWithIds.put(com.module.video.R.id.video_act_title, 7);
        sViewsWithIds.put(com.module.video.R.id.video_act_back, 8);
        sViewsWithIds.put(com.module.video.R.id.video_act_refreshlayout, 9);
        sViewsWithIds.put(com.module.video.R.id.video_act_classheader, 10);
        sViewsWithIds.put(com.module.video.R.id.video_act_recyclerview, 11);
        sViewsWithIds.put(com.module.video.R.id.video_act_network_errorview, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BkActivityVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each view or include binding at its slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BkActivityVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the include, as field 0. Slot numbers here must match the
        // sViewsWithIds table above.
        super(bindingComponent, root, 1
            , (com.module.video.databinding.BkIncludeBottomCtrlLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smartrefresh.layout.header.BkClassicsHeader) bindings[10]
            , (com.comm.widget.empty.TsStatusView) bindings[12]
            , (com.comm.widget.recyclerview.TsParentRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Links the child binding so that its changes reach onFieldChange and its bindings run
        // with this one.
        setContainedBinding(this.includeCtrlLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag from the root. setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which has no observed field. This schedules a rebind without
                // marking the include as changed.
                mDirtyFlags = 0x2L;
        }
        // Invalidating propagates down, so the included layout also rebinds.
        includeCtrlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or if the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCtrlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCtrlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included bottom-control binding, as registered through
            // setContainedBinding.
            case 0 :
                return onChangeIncludeCtrlLayout((com.module.video.databinding.BkIncludeBottomCtrlLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCtrlLayout(com.module.video.databinding.BkIncludeBottomCtrlLayoutBinding IncludeCtrlLayout, int fieldId) {
        // BrIds._all signals a change to the whole child, which sets dirty bit 0. Any other field
        // id is ignored.
        if (fieldId == BrIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so changes raised during
            // execution mark new work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCtrlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCtrlLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
