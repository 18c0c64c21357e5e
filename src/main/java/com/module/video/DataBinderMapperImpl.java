/*
 * Maps the video module's two layout resource ids to their generated binding classes, checking
 * each root view's tag before building one. The mapper works both ways: layout id to binding, and
 * tag string to layout id. It also names the mappers of libraries whose layouts it cannot resolve
 * itself.
 */
package com.module.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.video.databinding.BkActivityVideoLayoutBindingImpl;
import com.module.video.databinding.BkIncludeBottomCtrlLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an unknown key, which the `>
   * 0` checks treat as "not ours".
   */
  private static final int LAYOUT_BKACTIVITYVIDEOLAYOUT = 1;

  private static final int LAYOUT_BKINCLUDEBOTTOMCTRLLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_video_layout, LAYOUT_BKACTIVITYVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_include_bottom_ctrl_layout, LAYOUT_BKINCLUDEBOTTOMCTRLLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BKACTIVITYVIDEOLAYOUT: {
          // The root tag records which layout variant was inflated. A known layout id with any
          // other tag throws instead of returning null.
          if ("layout/bk_activity_video_layout_0".equals(tag)) {
            return new BkActivityVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BKINCLUDEBOTTOMCTRLLAYOUT: {
          if ("layout/bk_include_bottom_ctrl_layout_0".equals(tag)) {
            return new BkIncludeBottomCtrlLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_include_bottom_ctrl_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views reach this overload, but no case is listed, so after the tag
    // check it always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from a tag like "layout/bk_activity_video_layout_0" to its resource id. Null
    // or unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Supplies the base-adapter mapper and the common SDK mapper, which are consulted for layouts
    // not listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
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
      sKeys.put("layout/bk_activity_video_layout_0", R.layout.bk_activity_video_layout);
      sKeys.put("layout/bk_include_bottom_ctrl_layout_0", R.layout.bk_include_bottom_ctrl_layout);
    }
  }
}
