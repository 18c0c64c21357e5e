/*
 * Maps this module's layout resource IDs to their generated data-binding classes. A layout ID is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The root view's
 * tag is then checked against the expected tag string before the matching binding is built.
 * getLayoutId does the reverse lookup from tag to layout ID, and layouts not listed here yield
 * null or 0. collectDependencies returns the mappers of the base adapters library and the common
 * SDK.
 */
package com.module.luckdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.luckdraw.databinding.BkActivityAnnouncementBindingImpl;
import com.module.luckdraw.databinding.BkActivityAppraiseCenterBindingImpl;
import com.module.luckdraw.databinding.BkActivityLuckdrawBindingImpl;
import com.module.luckdraw.databinding.BkActivityProductDetailBindingImpl;
import com.module.luckdraw.databinding.BkActivityRecordBindingImpl;
import com.module.luckdraw.databinding.BkFragmentLuckdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * stand for a layout not owned by this module.
   */
  private static final int LAYOUT_BKACTIVITYANNOUNCEMENT = 1;

  private static final int LAYOUT_BKACTIVITYAPPRAISECENTER = 2;

  private static final int LAYOUT_BKACTIVITYLUCKDRAW = 3;

  private static final int LAYOUT_BKACTIVITYPRODUCTDETAIL = 4;

  private static final int LAYOUT_BKACTIVITYRECORD = 5;

  private static final int LAYOUT_BKFRAGMENTLUCKDRAW = 6;

  /**
   * Keyed by the R.layout resource values, which are not small consecutive numbers, so they are
   * mapped onto the constants 1 to 6 for the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.luckdraw.R.layout.bk_activity_announcement, LAYOUT_BKACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.luckdraw.R.layout.bk_activity_appraise_center, LAYOUT_BKACTIVITYAPPRAISECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.luckdraw.R.layout.bk_activity_luckdraw, LAYOUT_BKACTIVITYLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.luckdraw.R.layout.bk_activity_product_detail, LAYOUT_BKACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.luckdraw.R.layout.bk_activity_record, LAYOUT_BKACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.luckdraw.R.layout.bk_fragment_luckdraw, LAYOUT_BKFRAGMENTLUCKDRAW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId not in the table this yields 0, so the method skips to return null and lets
    // another mapper handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data-binding layouts carry a tag of the form layout/name_0 on their root. A missing tag
      // means the view was not inflated from such a layout, so this is an error rather than a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BKACTIVITYANNOUNCEMENT: {
          // Tag and layout ID must agree. For example, the announcement layout ID paired with a
          // view tagged for the record layout throws instead of building the wrong binding class.
          if ("layout/bk_activity_announcement_0".equals(tag)) {
            return new BkActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYAPPRAISECENTER: {
          if ("layout/bk_activity_appraise_center_0".equals(tag)) {
            return new BkActivityAppraiseCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_appraise_center is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYLUCKDRAW: {
          if ("layout/bk_activity_luckdraw_0".equals(tag)) {
            return new BkActivityLuckdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_luckdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYPRODUCTDETAIL: {
          if ("layout/bk_activity_product_detail_0".equals(tag)) {
            return new BkActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYRECORD: {
          if ("layout/bk_activity_record_0".equals(tag)) {
            return new BkActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_BKFRAGMENTLUCKDRAW: {
          if ("layout/bk_fragment_luckdraw_0".equals(tag)) {
            return new BkFragmentLuckdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_fragment_luckdraw is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Entry point for layouts with several root views. A null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so every call that passes the tag check ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A miss returns a null Integer, which would throw when unboxed, so it is turned into 0 here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, so any other ID returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the same six tag strings that getDataBinder checks, each mapped back to its layout. Both
   * tables must gain an entry when a layout is added.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/bk_activity_announcement_0", com.module.luckdraw.R.layout.bk_activity_announcement);
      sKeys.put("layout/bk_activity_appraise_center_0", com.module.luckdraw.R.layout.bk_activity_appraise_center);
      sKeys.put("layout/bk_activity_luckdraw_0", com.module.luckdraw.R.layout.bk_activity_luckdraw);
      sKeys.put("layout/bk_activity_product_detail_0", com.module.luckdraw.R.layout.bk_activity_product_detail);
      sKeys.put("layout/bk_activity_record_0", com.module.luckdraw.R.layout.bk_activity_record);
      sKeys.put("layout/bk_fragment_luckdraw_0", com.module.luckdraw.R.layout.bk_fragment_luckdraw);
    }
  }
}
