/*
 * Routes data-binding requests for this module's nine layouts to their binding classes. A static
 * table turns each layout resource ID into a small local code. getDataBinder switches on that code
 * and checks the root view's tag before constructing the binding, while getLayoutId goes the other
 * way, from a tag string to a layout ID. Two nested tables map binding variable indexes to names
 * and tag strings to layout IDs. collectDependencies supplies two further mappers alongside this
 * one.
 */
package com.module.voicebroadcast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.databinding.BkActivityVoiceMainBindingImpl;
import com.module.voicebroadcast.databinding.BkActivityVoicePlayDetailBindingImpl;
import com.module.voicebroadcast.databinding.BkActivityVoiceSettingBindingImpl;
import com.module.voicebroadcast.databinding.BkLayoutViewGuideBottomBindingImpl;
import com.module.voicebroadcast.databinding.BkVoiceLayoutItemRepeatBindingImpl;
import com.module.voicebroadcast.databinding.BkVoiceNewsBigImageBindingImpl;
import com.module.voicebroadcast.databinding.BkVoiceNewsTextBindingImpl;
import com.module.voicebroadcast.databinding.BkVoiceRemindSwitchBindingImpl;
import com.module.voicebroadcast.databinding.BkVoiceSwitchTimingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * the layout is not one of these.
   */
  private static final int LAYOUT_BKACTIVITYVOICEMAIN = 1;

  private static final int LAYOUT_BKACTIVITYVOICEPLAYDETAIL = 2;

  private static final int LAYOUT_BKACTIVITYVOICESETTING = 3;

  private static final int LAYOUT_BKLAYOUTVIEWGUIDEBOTTOM = 4;

  private static final int LAYOUT_BKVOICELAYOUTITEMREPEAT = 5;

  private static final int LAYOUT_BKVOICENEWSBIGIMAGE = 6;

  private static final int LAYOUT_BKVOICENEWSTEXT = 7;

  private static final int LAYOUT_BKVOICEREMINDSWITCH = 8;

  private static final int LAYOUT_BKVOICESWITCHTIMING = 9;

  /**
   * Keyed by R.layout ID. The capacity of 9 matches the nine entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_voice_main, LAYOUT_BKACTIVITYVOICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_voice_play_detail, LAYOUT_BKACTIVITYVOICEPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_voice_setting, LAYOUT_BKACTIVITYVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_layout_view_guide_bottom, LAYOUT_BKLAYOUTVIEWGUIDEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_voice_layout_item_repeat, LAYOUT_BKVOICELAYOUTITEMREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_voice_news_big_image, LAYOUT_BKVOICENEWSBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_voice_news_text, LAYOUT_BKVOICENEWSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_voice_remind_switch, LAYOUT_BKVOICEREMINDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_voice_switch_timing, LAYOUT_BKVOICESWITCHTIMING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding the base-adapters mapper and the common_sdk mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout ID is not in the table, so the method goes straight to
    // returning null without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout the root must carry a tag. A view without one throws here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BKACTIVITYVOICEMAIN: {
          // The tag must match exactly, including the _0 suffix. Any other tag, even one naming a
          // different layout in this table, throws IllegalArgumentException.
          if ("layout/bk_activity_voice_main_0".equals(tag)) {
            return new BkActivityVoiceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_voice_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYVOICEPLAYDETAIL: {
          if ("layout/bk_activity_voice_play_detail_0".equals(tag)) {
            return new BkActivityVoicePlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_voice_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYVOICESETTING: {
          if ("layout/bk_activity_voice_setting_0".equals(tag)) {
            return new BkActivityVoiceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_voice_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BKLAYOUTVIEWGUIDEBOTTOM: {
          if ("layout/bk_layout_view_guide_bottom_0".equals(tag)) {
            return new BkLayoutViewGuideBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_layout_view_guide_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_BKVOICELAYOUTITEMREPEAT: {
          if ("layout/bk_voice_layout_item_repeat_0".equals(tag)) {
            return new BkVoiceLayoutItemRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_voice_layout_item_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_BKVOICENEWSBIGIMAGE: {
          if ("layout/bk_voice_news_big_image_0".equals(tag)) {
            return new BkVoiceNewsBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_voice_news_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BKVOICENEWSTEXT: {
          if ("layout/bk_voice_news_text_0".equals(tag)) {
            return new BkVoiceNewsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_voice_news_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BKVOICEREMINDSWITCH: {
          if ("layout/bk_voice_remind_switch_0".equals(tag)) {
            return new BkVoiceRemindSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_voice_remind_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_BKVOICESWITCHTIMING: {
          if ("layout/bk_voice_switch_timing_0".equals(tag)) {
            return new BkVoiceSwitchTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_voice_switch_timing is invalid. Received: " + tag);
        }
      }
    }
    // null is returned only for layout IDs absent from the lookup table, since every one of the
    // nine cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked before unboxing because HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Index-to-name table for binding variables. Index 0 is the "_all" entry, and indexes 1 to 9
   * follow the names in alphabetical order.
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
   * Tag-to-layout-ID table read by getLayoutId. Its keys are the same strings that getDataBinder
   * compares against the view tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/bk_activity_voice_main_0", com.module.video.R.layout.bk_activity_voice_main);
      sKeys.put("layout/bk_activity_voice_play_detail_0", com.module.video.R.layout.bk_activity_voice_play_detail);
      sKeys.put("layout/bk_activity_voice_setting_0", com.module.video.R.layout.bk_activity_voice_setting);
      sKeys.put("layout/bk_layout_view_guide_bottom_0", com.module.video.R.layout.bk_layout_view_guide_bottom);
      sKeys.put("layout/bk_voice_layout_item_repeat_0", com.module.video.R.layout.bk_voice_layout_item_repeat);
      sKeys.put("layout/bk_voice_news_big_image_0", com.module.video.R.layout.bk_voice_news_big_image);
      sKeys.put("layout/bk_voice_news_text_0", com.module.video.R.layout.bk_voice_news_text);
      sKeys.put("layout/bk_voice_remind_switch_0", com.module.video.R.layout.bk_voice_remind_switch);
      sKeys.put("layout/bk_voice_switch_timing_0", com.module.video.R.layout.bk_voice_switch_timing);
    }
  }
}
