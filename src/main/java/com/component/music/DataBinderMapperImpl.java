/*
 * Resolves data-binding objects for this module's one layout in two steps. getDataBinder maps the
 * global layout id to a local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag before building HomeItemDataBindingImpl. getLayoutId goes the other way, from tag to layout
 * id, and convertBrIdToString names binding ids. collectDependencies adds the base-adapters mapper
 * so that its ids are handled too.
 */
package com.component.music;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.music.databinding.HomeItemDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the music component's data-binding layouts (only home_item_data) to their binding classes,
 * checking the tag on the layout root. Other layout ids are left to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local id used only by the switch in getDataBinder.
     */
    private static final int LAYOUT_HOMEITEMDATA = 1;

    /** 0 means "not a layout of this module", so local ids start at 1. */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_data, LAYOUT_HOMEITEMDATA);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout of another module skips
        // straight to the null result.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A layout of this module without a tag is an error here, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_HOMEITEMDATA: {
                    // The tag must match exactly; any other tag throws and names the tag that was
                    // received.
                    if ("layout/home_item_data_0".equals(tag)) {
                        return new HomeItemDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_item_data is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has several roots.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // "layout/home_item_data_0" gives R.layout.home_item_data; any other tag gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so only id 0 has a name.
        return InnerBrLookup.sKeys.get(localId);
    }

    /** Binding ids of this module: only "_all". */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            // The reverse of the static INTERNAL_LAYOUT_ID_LOOKUP entry, from the tag back to the
            // layout id.
            sKeys.put("layout/home_item_data_0", com.component.music.R.layout.home_item_data);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
