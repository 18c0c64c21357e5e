/*
 * Maps this module's two data-binding layouts to their generated binding classes for the
 * data-binding runtime. A layout resource ID is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the "layout/<name>_0"
 * form before a binding is built. Tag strings map back to resource IDs through
 * InnerLayoutIdLookup, and binding-variable IDs map to names through InnerBrLookup. Layouts from
 * other modules are left to the mappers that collectDependencies returns.
 */
package com.jalriria.component.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriria.component.share.databinding.BkOsActivityShareBindingImpl;
import com.jalriria.component.share.databinding.BkOsActivityShareTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout does not belong to this module.
     */
    private static final int LAYOUT_BKOSACTIVITYSHARE = 1;

    private static final int LAYOUT_BKOSACTIVITYSHARETEST = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriria.component.share.R.layout.bk_os_activity_share, LAYOUT_BKOSACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriria.component.share.R.layout.bk_os_activity_share_test, LAYOUT_BKOSACTIVITYSHARETEST);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The runtime also asks these mappers, which is how it finds bindings for layouts outside
        // this module.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.comm.common_sdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gives 0, which skips the switch and returns null so another mapper
        // can answer.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BKOSACTIVITYSHARE: {
                    // The tag must match exactly. A view from bk_os_activity_share tagged
                    // "layout/bk_os_activity_share_0" gets a BkOsActivityShareBindingImpl, and any
                    // other tag throws.
                    if("layout/bk_os_activity_share_0".equals(tag)) {
                        return new BkOsActivityShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bk_os_activity_share is invalid. Received: " + tag);
                }
                case  LAYOUT_BKOSACTIVITYSHARETEST: {
                    if("layout/bk_os_activity_share_test_0".equals(tag)) {
                        return new BkOsActivityShareTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bk_os_activity_share_test is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout is built from several root views, so this method only checks that the
        // first view has a tag and returns null in every case.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
        if (tag == null) {
            return 0;
        }
        // An unknown tag returns 0, the same as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }


    @Override
    public String convertBrIdToString(int localId) {
        // Only ID 0 is registered, as "_all", so any other ID returns null.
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
            sKeys.put("layout/bk_os_activity_share_0", com.jalriria.component.share.R.layout.bk_os_activity_share);
            sKeys.put("layout/bk_os_activity_share_test_0", com.jalriria.component.share.R.layout.bk_os_activity_share_test);
        }
    }
}
