/*
 * Tells the Android data binding framework which binding class to create for each layout of this
 * module. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number
 * from 1 to 8. The root view's tag is then checked against the expected layout tag before the
 * matching BindingImpl is built. InnerLayoutIdLookup maps those tags back to resource ids, and
 * InnerBrLookup maps binding variable ids to names. collectDependencies names the other mappers
 * the framework also consults for layouts and ids not listed here.
 */
package com.component.modifycity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.databinding.BkActivityAddCity2BindingImpl;
import com.component.modifycity.databinding.BkActivityFontSettingBindingImpl;
import com.component.modifycity.databinding.BkActivityLocationGuideBindingImpl;
import com.component.modifycity.databinding.BkActivitySearchWeatherBindingImpl;
import com.component.modifycity.databinding.BkActivitySearchWeatherNewsBindingImpl;
import com.component.modifycity.databinding.BkActivitySearchWeatherSelectCityBindingImpl;
import com.component.modifycity.databinding.BkActivitySettingBindingImpl;
import com.component.modifycity.databinding.BkFragmentSearchWeatherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_BKACTIVITYADDCITY2 = 1;

  private static final int LAYOUT_BKACTIVITYFONTSETTING = 2;

  private static final int LAYOUT_BKACTIVITYLOCATIONGUIDE = 3;

  private static final int LAYOUT_BKACTIVITYSEARCHWEATHER = 4;

  private static final int LAYOUT_BKACTIVITYSEARCHWEATHERNEWS = 5;

  private static final int LAYOUT_BKACTIVITYSEARCHWEATHERSELECTCITY = 6;

  private static final int LAYOUT_BKACTIVITYSETTING = 7;

  private static final int LAYOUT_BKFRAGMENTSEARCHWEATHER = 8;

  /**
   * In a library module R.layout ids are not compile-time constants and cannot be case labels.
   * This table translates them into the local constants the switch can use.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_add_city2, LAYOUT_BKACTIVITYADDCITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_font_setting, LAYOUT_BKACTIVITYFONTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_location_guide, LAYOUT_BKACTIVITYLOCATIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_search_weather, LAYOUT_BKACTIVITYSEARCHWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_search_weather_news, LAYOUT_BKACTIVITYSEARCHWEATHERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_search_weather_select_city, LAYOUT_BKACTIVITYSEARCHWEATHERSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_setting, LAYOUT_BKACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_fragment_search_weather, LAYOUT_BKFRAGMENTSEARCHWEATHER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.bk_activity_setting maps to 7. A layout id from another module maps to 0,
    // fails the check and returns null, so the framework can try the dependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root inflated from a data binding layout carries a tag such as
      // layout/bk_activity_setting_0. A missing tag means the view did not come from such a
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BKACTIVITYADDCITY2: {
          // Only the exact tag is accepted. A different tag for a known layout id throws rather
          // than building a binding over the wrong views.
          if("layout/bk_activity_add_city2_0".equals(tag)) {
            return new BkActivityAddCity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_add_city2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYFONTSETTING: {
          if("layout/bk_activity_font_setting_0".equals(tag)) {
            return new BkActivityFontSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_font_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYLOCATIONGUIDE: {
          if("layout/bk_activity_location_guide_0".equals(tag)) {
            return new BkActivityLocationGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_location_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYSEARCHWEATHER: {
          if("layout/bk_activity_search_weather_0".equals(tag)) {
            return new BkActivitySearchWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_search_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYSEARCHWEATHERNEWS: {
          if("layout/bk_activity_search_weather_news_0".equals(tag)) {
            return new BkActivitySearchWeatherNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_search_weather_news is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYSEARCHWEATHERSELECTCITY: {
          if("layout/bk_activity_search_weather_select_city_0".equals(tag)) {
            return new BkActivitySearchWeatherSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_search_weather_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYSETTING: {
          if("layout/bk_activity_setting_0".equals(tag)) {
            return new BkActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BKFRAGMENTSEARCHWEATHER: {
          if("layout/bk_fragment_search_weather_0".equals(tag)) {
            return new BkFragmentSearchWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_fragment_search_weather is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a root view tag to its layout id. A result of 0, for a null or unknown
    // tag, tells the framework that this module has no such layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Used for layouts inflated as several root views; only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so a known layout id with a tagged first view
      // still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0, _all, stands for every variable of a binding at once; the other ids name the
      // variables checkedBigFont and viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "checkedBigFont");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same eight tags that getDataBinder checks. A tag added there must also be added
     * here, or getLayoutId returns 0 for it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/bk_activity_add_city2_0", com.component.modifycity.R.layout.bk_activity_add_city2);
      sKeys.put("layout/bk_activity_font_setting_0", com.component.modifycity.R.layout.bk_activity_font_setting);
      sKeys.put("layout/bk_activity_location_guide_0", com.component.modifycity.R.layout.bk_activity_location_guide);
      sKeys.put("layout/bk_activity_search_weather_0", com.component.modifycity.R.layout.bk_activity_search_weather);
      sKeys.put("layout/bk_activity_search_weather_news_0", com.component.modifycity.R.layout.bk_activity_search_weather_news);
      sKeys.put("layout/bk_activity_search_weather_select_city_0", com.component.modifycity.R.layout.bk_activity_search_weather_select_city);
      sKeys.put("layout/bk_activity_setting_0", com.component.modifycity.R.layout.bk_activity_setting);
      sKeys.put("layout/bk_fragment_search_weather_0", com.component.modifycity.R.layout.bk_fragment_search_weather);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
