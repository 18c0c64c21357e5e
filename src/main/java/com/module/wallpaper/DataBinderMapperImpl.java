/*
 * Lets data binding turn either of this module's two layouts into its binding class, and hands
 * every other layout to the mappers it depends on. getLayoutId turns a root tag string into a
 * layout resource id. getDataBinder turns that id into a private slot number through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks the view's tag before it builds the Impl class.
 * collectDependencies lists the mappers for layouts outside this module. The two lookup tables and
 * the switch must name the same layouts and tags, or a layout is unknown here or rejected for an
 * invalid tag.
 */
package com.module.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.wallpaper.databinding.BkActivityWallpaperSingleImageBindingImpl;
import com.module.wallpaper.databinding.BkFragmentSkinListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Slot numbers start at 1 because SparseIntArray.get gives 0 for an id it lacks, and
     * getDataBinder reads 0 as "not one of this module's layouts".
     */
    private static final int LAYOUT_BKACTIVITYWALLPAPERSINGLEIMAGE = 1;

    private static final int LAYOUT_BKFRAGMENTSKINLIST = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.wallpaper.R.layout.bk_activity_wallpaper_single_image, LAYOUT_BKACTIVITYWALLPAPERSINGLEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.wallpaper.R.layout.bk_fragment_skin_list, LAYOUT_BKFRAGMENTSKINLIST);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added; they cover layouts this module's own
        // tables do not hold.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.comm.common_sdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from another module gives 0 here, skips the block and ends in null. For
        // example, bk_fragment_skin_list gives 2 and reaches the second case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag was not inflated through data binding, so this throws rather than
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BKACTIVITYWALLPAPERSINGLEIMAGE: {
                    // Only the exact "_0" tag builds the binding; a view of this layout with any
                    // other tag throws IllegalArgumentException naming the tag it received.
                    if("layout/bk_activity_wallpaper_single_image_0".equals(tag)) {
                        return new BkActivityWallpaperSingleImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bk_activity_wallpaper_single_image is invalid. Received: " + tag);
                }
                case  LAYOUT_BKFRAGMENTSKINLIST: {
                    if("layout/bk_fragment_skin_list_0".equals(tag)) {
                        return new BkFragmentSkinListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bk_fragment_skin_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For this module's layouts only the first view's tag is checked, and a missing tag
        // throws; no binding is built from a view array, so every path that does not throw ends in
        // null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 ("_all") is known; SparseArray.get gives null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/bk_activity_wallpaper_single_image_0", com.module.wallpaper.R.layout.bk_activity_wallpaper_single_image);
            sKeys.put("layout/bk_fragment_skin_list_0", com.module.wallpaper.R.layout.bk_fragment_skin_list);
        }
    }
}
