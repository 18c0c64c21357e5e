// Stand-in replacement for androidx.databinding.ViewDataBinding, whose library is unavailable here.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

/**
 * Base class of the generated *Binding / *BindingImpl classes. It maps the inflated view tree to
 * binding slots (mapBindings), and runs executeBindings when a subclass requests a rebind: at once
 * on the main thread, otherwise posted to it. An included layout's binding hands its rebinds to
 * the binding that contains it.
 */
public abstract class ViewDataBinding implements ViewBinding {
    /**
     * View tag key holding the binding of a root view. Any key with a package byte of 2 or more is
     * accepted by View.setTag(int, Object); aapt never hands out type 0xff, so it cannot clash.
     */
    private static final int BINDING_TAG_KEY = 0x7fffffff;

    private static Handler sMainHandler;

    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mExecuting;
    private boolean mRebindPosted;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPosted = false;
            }
            executePendingBindings();
        }
    };

    /** localFieldCount is the number of observed fields; this stand-in observes none itself. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkComponent(bindingComponent);
        mRoot = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Marks every binding dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** True when some binding expression has changed since the last executeBindings. */
    public abstract boolean hasPendingBindings();

    /** Sets a layout variable by BR id; returns false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /** Called when observed field localFieldId of this binding reports property fieldId changed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Runs pending bindings now; for an included layout, runs those of its container. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /** Drops a posted rebind; the binding stays usable. */
    public void unbind() {
        synchronized (this) {
            if (!mRebindPosted) {
                return;
            }
            mRebindPosted = false;
        }
        mainHandler().removeCallbacks(mRebindRunnable);
    }

    /** Schedules executeBindings: directly on the main thread, else posted to it. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper() && !mExecuting) {
            executeBindingsInternal();
            return;
        }
        postRebind();
    }

    /** Runs the pending bindings of an included layout as part of its container's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Makes included rebind through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Records this binding on its root view, so DataBindingUtil.bind(root) finds it again. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** The binding set on view by setRootTag, or null. */
    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkComponent(bindingComponent), view, layoutId);
    }

    /**
     * Returns the views of the layout rooted at root, indexed by binding slot: slot 0 is root, a
     * view tagged "binding_N" goes to slot N, a view whose id is in viewsWithIds goes to that slot,
     * and each included data-binding layout is bound and its binding stored in its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, @Nullable IncludedLayouts includes,
            @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, boolean isRoot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!isRoot && getBinding(view) != null) {
            return; // Root of a layout that is already bound on its own.
        }
        int index = isRoot ? 0 : bindingTagIndex(view.getTag());
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean hasIncludes = includes != null && index >= 0 && index < includes.layouts.length
                && includes.layouts[index] != null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (hasIncludes && mapInclude(component, child, index, bindings, includes)) {
                continue;
            }
            mapView(component, child, false, bindings, includes, viewsWithIds);
        }
    }

    /**
     * If child is the root of one of the layouts included under slot parentIndex, binds it into
     * the include's slot and returns true. Included roots carry the tag "layout/<name>_0".
     */
    private static boolean mapInclude(DataBindingComponent component, View child, int parentIndex,
            Object[] bindings, IncludedLayouts includes) {
        String name = layoutTagName(child.getTag());
        if (name == null) {
            return false;
        }
        String[] layouts = includes.layouts[parentIndex];
        boolean matched = false;
        for (int k = 0; k < layouts.length; k++) {
            if (!name.equals(layouts[k])) {
                continue;
            }
            matched = true;
            int slot = includes.indexes[parentIndex][k];
            if (bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(component, child,
                        includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return matched;
    }

    /** N for a "binding_N" tag, else -1. */
    private static int bindingTagIndex(Object tag) {
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            try {
                return Integer.parseInt(((String) tag).substring("binding_".length()));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    /** "name" for a tag "layout/name_N" (or "layout-qualifier/name_N"), else null. */
    private static String layoutTagName(Object tag) {
        if (!(tag instanceof String) || !((String) tag).startsWith("layout")) {
            return null;
        }
        String text = (String) tag;
        int slash = text.indexOf('/');
        int underscore = text.lastIndexOf('_');
        return slash >= 0 && underscore > slash ? text.substring(slash + 1, underscore) : null;
    }

    private static DataBindingComponent checkComponent(Object component) {
        if (component != null && !(component instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Not a DataBindingComponent: " + component);
        }
        return (DataBindingComponent) component;
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            postRebind(); // Changes made while executing get their own pass.
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    private void postRebind() {
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        mainHandler().post(mRebindRunnable);
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /** Per binding slot, the layouts included directly under the view in that slot. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** Under slot index: include k has layout name layouts[k], slot indexes[k], id layoutIds[k]. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
