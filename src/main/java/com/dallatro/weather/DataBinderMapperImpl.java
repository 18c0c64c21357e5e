/*
 * Maps Android layout resource ids and root-view tag strings to the generated data-binding classes
 * for the five layouts of this module. It also lists the mappers of other modules as dependencies.
 * A static table turns an R.layout id into a small local code. getDataBinder switches on that
 * code, checks the root view's tag and builds the matching binding class. getLayoutId goes the
 * other way, from tag string to R.layout id, and convertBrIdToString turns a binding-variable id
 * into its name. Ids and tags this mapper does not know give null or 0.
 */
package com.dallatro.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatro.weather.databinding.BkActivityEverydayDetailBindingImpl;
import com.dallatro.weather.databinding.BkFragmentWebviewBindingImpl;
import com.dallatro.weather.databinding.BkLayoutDialogDiffCityTipBindingImpl;
import com.dallatro.weather.databinding.BkLayoutItemLivingBindingImpl;
import com.dallatro.weather.databinding.BkWeatherFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so the later ">
   * 0" checks read 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_BKACTIVITYEVERYDAYDETAIL = 1;

  private static final int LAYOUT_BKFRAGMENTWEBVIEW = 2;

  private static final int LAYOUT_BKLAYOUTDIALOGDIFFCITYTIP = 3;

  private static final int LAYOUT_BKLAYOUTITEMLIVING = 4;

  private static final int LAYOUT_BKWEATHERFRAGMENTLAYOUT = 5;

  /**
   * Keyed by R.layout id and valued by the local codes above; the initial capacity of 5 matches
   * the five entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_everyday_detail, LAYOUT_BKACTIVITYEVERYDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_fragment_webview, LAYOUT_BKFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_layout_dialog_diff_city_tip, LAYOUT_BKLAYOUTDIALOGDIFFCITYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_layout_item_living, LAYOUT_BKLAYOUTITEMLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_weather_fragment_layout, LAYOUT_BKWEATHERFRAGMENTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five dependency mappers added below, and the list keeps the order
    // they are added in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    result.add(new com.component.music.DataBinderMapperImpl());
    result.add(new com.module.jdad.DataBinderMapperImpl());
    result.add(new com.module.voicebroadcast.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that is not in the table gives 0 here, so the switch is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id is recognised, a missing tag is an error and throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BKACTIVITYEVERYDAYDETAIL: {
          // Only the tag with the _0 suffix is accepted; any other tag on a known layout throws
          // IllegalArgumentException, and the received tag is quoted in the message.
          if("layout/bk_activity_everyday_detail_0".equals(tag)) {
            return new BkActivityEverydayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_everyday_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BKFRAGMENTWEBVIEW: {
          if("layout/bk_fragment_webview_0".equals(tag)) {
            return new BkFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BKLAYOUTDIALOGDIFFCITYTIP: {
          if("layout/bk_layout_dialog_diff_city_tip_0".equals(tag)) {
            return new BkLayoutDialogDiffCityTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_layout_dialog_diff_city_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_BKLAYOUTITEMLIVING: {
          if("layout/bk_layout_item_living_0".equals(tag)) {
            return new BkLayoutItemLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_layout_item_living is invalid. Received: " + tag);
        }
        case  LAYOUT_BKWEATHERFRAGMENTLAYOUT: {
          if("layout/bk_weather_fragment_layout_0".equals(tag)) {
            return new BkWeatherFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_weather_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the five in the table.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/bk_fragment_webview_0" gives R.layout.bk_fragment_webview; the null
    // check comes before unboxing so that an unknown tag returns 0 instead of throwing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a recognised layout the first view must carry a tag or a RuntimeException is thrown;
    // when it has one, the method still ends at the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding-variable ids 0 to 9, with "_all" at 0 and the other names in alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "currentType");
      sKeys.put(3, "dataBean");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "onClickListener");
      sKeys.put(6, "timeEntity");
      sKeys.put(7, "type");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "voicePlayActivity");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each tag string accepted there maps here to
   * its R.layout id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/bk_activity_everyday_detail_0", com.dallatro.weather.R.layout.bk_activity_everyday_detail);
      sKeys.put("layout/bk_fragment_webview_0", com.dallatro.weather.R.layout.bk_fragment_webview);
      sKeys.put("layout/bk_layout_dialog_diff_city_tip_0", com.dallatro.weather.R.layout.bk_layout_dialog_diff_city_tip);
      sKeys.put("layout/bk_layout_item_living_0", com.dallatro.weather.R.layout.bk_layout_item_living);
      sKeys.put("layout/bk_weather_fragment_layout_0", com.dallatro.weather.R.layout.bk_weather_fragment_layout);
    }
  }
}
