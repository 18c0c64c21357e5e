/*
 * Maps this module's layout resource ids to data binding classes for the androidx data binding
 * library. A static table turns each R.layout id into a local number from 1 to 27. getDataBinder
 * switches on that number, checks the root view's tag against the expected string, and constructs
 * the matching binding class. getLayoutId goes the other way, from a tag string to the R.layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads BrIdNames. The static tables are
 * filled once when their classes initialize, and the methods here only read them.
 */
package com.module.core.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.core.user.databinding.BkActivity29PayFailBindingImpl;
import com.module.core.user.databinding.BkActivity29PaySuccessBindingImpl;
import com.module.core.user.databinding.BkActivityAccountLayoutBindingImpl;
import com.module.core.user.databinding.BkActivityBindWechatBindingImpl;
import com.module.core.user.databinding.BkActivityComplainLayoutBindingImpl;
import com.module.core.user.databinding.BkActivityCouponBindingImpl;
import com.module.core.user.databinding.BkActivityFeedbackLayoutBindingImpl;
import com.module.core.user.databinding.BkActivityLoginLayoutBindingImpl;
import com.module.core.user.databinding.BkActivityOrderBindingImpl;
import com.module.core.user.databinding.BkActivityPaidCardPayFailBindingImpl;
import com.module.core.user.databinding.BkActivityPayCenterLayoutBindingImpl;
import com.module.core.user.databinding.BkActivityPayLayoutBindingImpl;
import com.module.core.user.databinding.BkActivityPayNineteenLayoutBindingImpl;
import com.module.core.user.databinding.BkActivityPayNineteenLayoutOldBindingImpl;
import com.module.core.user.databinding.BkActivityPayPaidCardBindingImpl;
import com.module.core.user.databinding.BkActivityTestLayoutBindingImpl;
import com.module.core.user.databinding.BkItemPayCouponNoadLayoutBindingImpl;
import com.module.core.user.databinding.BkItemPayCouponNoadLayoutOldBindingImpl;
import com.module.core.user.databinding.BkItemPayCouponRightsLayoutBindingImpl;
import com.module.core.user.databinding.BkItemPayCouponRightsLayoutOldBindingImpl;
import com.module.core.user.databinding.BkItemPayCouponTopLayoutBindingImpl;
import com.module.core.user.databinding.BkItemPayCouponTopLayoutOldBindingImpl;
import com.module.core.user.databinding.BkLayoutPayViewBindingImpl;
import com.module.core.user.databinding.BkLayoutPhonePayPayBindingImpl;
import com.module.core.user.databinding.BkLayoutPhonePayTicketPay2BindingImpl;
import com.module.core.user.databinding.BkLayoutPhonePayTicketPayBindingImpl;
import com.module.core.user.databinding.BkLayoutSafetyVerificationFirstBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method reads only static tables, so an instance carries no state of its own and any number
 * of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 27 with no gaps and no zero. Zero stays free because a SparseIntArray
   * lookup of an absent key returns 0, which getDataBinder treats as "not a layout of this
   * module". A new layout needs four things kept in step: a fresh positive number here, an entry
   * in INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and a tag entry in InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_BKACTIVITY29PAYFAIL = 1;

  private static final int LAYOUT_BKACTIVITY29PAYSUCCESS = 2;

  private static final int LAYOUT_BKACTIVITYACCOUNTLAYOUT = 3;

  private static final int LAYOUT_BKACTIVITYBINDWECHAT = 4;

  private static final int LAYOUT_BKACTIVITYCOMPLAINLAYOUT = 5;

  private static final int LAYOUT_BKACTIVITYCOUPON = 6;

  private static final int LAYOUT_BKACTIVITYFEEDBACKLAYOUT = 7;

  private static final int LAYOUT_BKACTIVITYLOGINLAYOUT = 8;

  private static final int LAYOUT_BKACTIVITYORDER = 9;

  private static final int LAYOUT_BKACTIVITYPAIDCARDPAYFAIL = 10;

  private static final int LAYOUT_BKACTIVITYPAYCENTERLAYOUT = 11;

  private static final int LAYOUT_BKACTIVITYPAYLAYOUT = 12;

  private static final int LAYOUT_BKACTIVITYPAYNINETEENLAYOUT = 13;

  private static final int LAYOUT_BKACTIVITYPAYNINETEENLAYOUTOLD = 14;

  private static final int LAYOUT_BKACTIVITYPAYPAIDCARD = 15;

  private static final int LAYOUT_BKACTIVITYTESTLAYOUT = 16;

  private static final int LAYOUT_BKITEMPAYCOUPONNOADLAYOUT = 17;

  private static final int LAYOUT_BKITEMPAYCOUPONNOADLAYOUTOLD = 18;

  private static final int LAYOUT_BKITEMPAYCOUPONRIGHTSLAYOUT = 19;

  private static final int LAYOUT_BKITEMPAYCOUPONRIGHTSLAYOUTOLD = 20;

  private static final int LAYOUT_BKITEMPAYCOUPONTOPLAYOUT = 21;

  private static final int LAYOUT_BKITEMPAYCOUPONTOPLAYOUTOLD = 22;

  private static final int LAYOUT_BKLAYOUTPAYVIEW = 23;

  private static final int LAYOUT_BKLAYOUTPHONEPAYPAY = 24;

  private static final int LAYOUT_BKLAYOUTPHONEPAYTICKETPAY = 25;

  private static final int LAYOUT_BKLAYOUTPHONEPAYTICKETPAY2 = 26;

  private static final int LAYOUT_BKLAYOUTSAFETYVERIFICATIONFIRST = 27;

  /**
   * The capacity of 27 equals the number of entries put below. Keys are R.layout ids and values
   * are the local ids above; a repeated key would overwrite the earlier entry, so each layout
   * appears once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled in the static initializer, so the table is complete before any instance exists to
    // call getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_29_pay_fail, LAYOUT_BKACTIVITY29PAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_29_pay_success, LAYOUT_BKACTIVITY29PAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_account_layout, LAYOUT_BKACTIVITYACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_bind_wechat, LAYOUT_BKACTIVITYBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_complain_layout, LAYOUT_BKACTIVITYCOMPLAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_coupon, LAYOUT_BKACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_feedback_layout, LAYOUT_BKACTIVITYFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_login_layout, LAYOUT_BKACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_order, LAYOUT_BKACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_paid_card_pay_fail, LAYOUT_BKACTIVITYPAIDCARDPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_pay_center_layout, LAYOUT_BKACTIVITYPAYCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_pay_layout, LAYOUT_BKACTIVITYPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_pay_nineteen_layout, LAYOUT_BKACTIVITYPAYNINETEENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_pay_nineteen_layout_old, LAYOUT_BKACTIVITYPAYNINETEENLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_pay_paid_card, LAYOUT_BKACTIVITYPAYPAIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_test_layout, LAYOUT_BKACTIVITYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_pay_coupon_noad_layout, LAYOUT_BKITEMPAYCOUPONNOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_pay_coupon_noad_layout_old, LAYOUT_BKITEMPAYCOUPONNOADLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_pay_coupon_rights_layout, LAYOUT_BKITEMPAYCOUPONRIGHTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_pay_coupon_rights_layout_old, LAYOUT_BKITEMPAYCOUPONRIGHTSLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_pay_coupon_top_layout, LAYOUT_BKITEMPAYCOUPONTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_pay_coupon_top_layout_old, LAYOUT_BKITEMPAYCOUPONTOPLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_layout_pay_view, LAYOUT_BKLAYOUTPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_layout_phone_pay_pay, LAYOUT_BKLAYOUTPHONEPAYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_layout_phone_pay_ticket_pay, LAYOUT_BKLAYOUTPHONEPAYTICKETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_layout_phone_pay_ticket_pay2, LAYOUT_BKLAYOUTPHONEPAYTICKETPAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_layout_safety_verification_first, LAYOUT_BKLAYOUTSAFETYVERIFICATIONFIRST);
  }

  /**
   * Returns a new list with fresh instances of two other mappers on each call, and the capacity of
   * 2 matches the two adds. Layouts from those modules are not in this class's tables, so for them
   * this class returns null from getDataBinder and 0 from getLayoutId.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdNames.idNames, which holds only 0 → "_all". SparseArray.get returns
   * null for any absent key, so convertBrIdToString(0) gives "_all" and convertBrIdToString(3)
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.idNames.get(localId);
  }

  /**
   * Builds the binding for a single-root layout by following layout id → local id → switch case →
   * tag check → constructor. For example, R.layout.bk_activity_coupon maps to 6, which selects
   * case LAYOUT_BKACTIVITYCOUPON, and a root tag of "layout/bk_activity_coupon_0" yields a new
   * BkActivityCouponBindingImpl on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An absent key gives 0 instead of throwing, so an id from another module falls through to the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table reach the tag read. For other ids the view is never
    // touched, but for listed ids a null view throws NullPointerException at getTag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag is an error, so the caller gets an exception
      // instead of the null that means an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next. There
      // is no default because the table yields only the values 1 to 27, and each has its own case.
      switch(localizedLayoutId) {
        case  LAYOUT_BKACTIVITY29PAYFAIL: {
          // The tag is compared by equals against the string literal, so it must match exactly,
          // including the "_0" suffix. A non-String tag, or "layout/bk_activity_29_pay_fail_1",
          // fails the check and throws below.
          if ("layout/bk_activity_29_pay_fail_0".equals(tag)) {
            return new BkActivity29PayFailBindingImpl(bindingComponent, view);
          }
          // The message builds the received tag in by string concatenation, which calls its
          // toString, so a wrong tag shows its actual value.
          throw new IllegalArgumentException("The tag for bk_activity_29_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITY29PAYSUCCESS: {
          if ("layout/bk_activity_29_pay_success_0".equals(tag)) {
            return new BkActivity29PaySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_29_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYACCOUNTLAYOUT: {
          if ("layout/bk_activity_account_layout_0".equals(tag)) {
            return new BkActivityAccountLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYBINDWECHAT: {
          if ("layout/bk_activity_bind_wechat_0".equals(tag)) {
            return new BkActivityBindWechatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYCOMPLAINLAYOUT: {
          if ("layout/bk_activity_complain_layout_0".equals(tag)) {
            return new BkActivityComplainLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_complain_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYCOUPON: {
          if ("layout/bk_activity_coupon_0".equals(tag)) {
            return new BkActivityCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYFEEDBACKLAYOUT: {
          if ("layout/bk_activity_feedback_layout_0".equals(tag)) {
            return new BkActivityFeedbackLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYLOGINLAYOUT: {
          if ("layout/bk_activity_login_layout_0".equals(tag)) {
            return new BkActivityLoginLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYORDER: {
          if ("layout/bk_activity_order_0".equals(tag)) {
            return new BkActivityOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYPAIDCARDPAYFAIL: {
          if ("layout/bk_activity_paid_card_pay_fail_0".equals(tag)) {
            return new BkActivityPaidCardPayFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_paid_card_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYPAYCENTERLAYOUT: {
          if ("layout/bk_activity_pay_center_layout_0".equals(tag)) {
            return new BkActivityPayCenterLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_pay_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYPAYLAYOUT: {
          if ("layout/bk_activity_pay_layout_0".equals(tag)) {
            return new BkActivityPayLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYPAYNINETEENLAYOUT: {
          if ("layout/bk_activity_pay_nineteen_layout_0".equals(tag)) {
            return new BkActivityPayNineteenLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_pay_nineteen_layout is invalid. Received: " + tag);
        }
        // The "_old" layouts have their own local id, tag and binding class. A view tagged
        // "layout/bk_activity_pay_nineteen_layout_0" but passed with the old layout's id throws
        // here, because the two tag strings differ.
        case  LAYOUT_BKACTIVITYPAYNINETEENLAYOUTOLD: {
          if ("layout/bk_activity_pay_nineteen_layout_old_0".equals(tag)) {
            return new BkActivityPayNineteenLayoutOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_pay_nineteen_layout_old is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYPAYPAIDCARD: {
          if ("layout/bk_activity_pay_paid_card_0".equals(tag)) {
            return new BkActivityPayPaidCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_pay_paid_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYTESTLAYOUT: {
          if ("layout/bk_activity_test_layout_0".equals(tag)) {
            return new BkActivityTestLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_test_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMPAYCOUPONNOADLAYOUT: {
          if ("layout/bk_item_pay_coupon_noad_layout_0".equals(tag)) {
            return new BkItemPayCouponNoadLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_pay_coupon_noad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMPAYCOUPONNOADLAYOUTOLD: {
          if ("layout/bk_item_pay_coupon_noad_layout_old_0".equals(tag)) {
            return new BkItemPayCouponNoadLayoutOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_pay_coupon_noad_layout_old is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMPAYCOUPONRIGHTSLAYOUT: {
          if ("layout/bk_item_pay_coupon_rights_layout_0".equals(tag)) {
            return new BkItemPayCouponRightsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_pay_coupon_rights_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMPAYCOUPONRIGHTSLAYOUTOLD: {
          if ("layout/bk_item_pay_coupon_rights_layout_old_0".equals(tag)) {
            return new BkItemPayCouponRightsLayoutOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_pay_coupon_rights_layout_old is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMPAYCOUPONTOPLAYOUT: {
          if ("layout/bk_item_pay_coupon_top_layout_0".equals(tag)) {
            return new BkItemPayCouponTopLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_pay_coupon_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMPAYCOUPONTOPLAYOUTOLD: {
          if ("layout/bk_item_pay_coupon_top_layout_old_0".equals(tag)) {
            return new BkItemPayCouponTopLayoutOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_pay_coupon_top_layout_old is invalid. Received: " + tag);
        }
        case  LAYOUT_BKLAYOUTPAYVIEW: {
          if ("layout/bk_layout_pay_view_0".equals(tag)) {
            return new BkLayoutPayViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_layout_pay_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BKLAYOUTPHONEPAYPAY: {
          if ("layout/bk_layout_phone_pay_pay_0".equals(tag)) {
            return new BkLayoutPhonePayPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_layout_phone_pay_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_BKLAYOUTPHONEPAYTICKETPAY: {
          if ("layout/bk_layout_phone_pay_ticket_pay_0".equals(tag)) {
            return new BkLayoutPhonePayTicketPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_layout_phone_pay_ticket_pay is invalid. Received: " + tag);
        }
        // Because the comparison is exact, "layout/bk_layout_phone_pay_ticket_pay_0" and
        // "layout/bk_layout_phone_pay_ticket_pay2_0" never match each other's case, despite their
        // shared prefix.
        case  LAYOUT_BKLAYOUTPHONEPAYTICKETPAY2: {
          if ("layout/bk_layout_phone_pay_ticket_pay2_0".equals(tag)) {
            return new BkLayoutPhonePayTicketPay2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_layout_phone_pay_ticket_pay2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BKLAYOUTSAFETYVERIFICATIONFIRST: {
          if ("layout/bk_layout_safety_verification_first_0".equals(tag)) {
            return new BkLayoutSafetyVerificationFirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bk_layout_safety_verification_first is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // in the switch returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to the R.layout id, reading InnerLayoutIdLookup.sKeys. A
   * result of 0 means "not a layout of this module", the same miss value getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early, before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, so a tag that is not a key gives null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Found values are unboxed: "layout/bk_activity_order_0" returns R.layout.bk_activity_order,
    // while "layout/bk_activity_order_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts with several root views, where only the first view's tag is read. None of
   * the 27 layouts here is built on this path, so whenever the method does not throw it returns
   * null, for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-id lookup as the single-view method; a result of 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a null tag on the first view throws RuntimeException, as in the
      // single-view path. Tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown ids, and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Its keys are the same literal strings that
   * getDataBinder compares against, so a tag added in one place must be added in the other for
   * both directions to agree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Public, static and mutable. The capacity of 27 matches the entries put below, and no key
     * repeats, so no entry overwrites another.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Filled when InnerLayoutIdLookup is first initialized, which happens at its first use, such
      // as in getLayoutId, and not when the outer class loads.
      sKeys.put("layout/bk_activity_29_pay_fail_0", R.layout.bk_activity_29_pay_fail);
      sKeys.put("layout/bk_activity_29_pay_success_0", R.layout.bk_activity_29_pay_success);
      sKeys.put("layout/bk_activity_account_layout_0", R.layout.bk_activity_account_layout);
      sKeys.put("layout/bk_activity_bind_wechat_0", R.layout.bk_activity_bind_wechat);
      sKeys.put("layout/bk_activity_complain_layout_0", R.layout.bk_activity_complain_layout);
      sKeys.put("layout/bk_activity_coupon_0", R.layout.bk_activity_coupon);
      sKeys.put("layout/bk_activity_feedback_layout_0", R.layout.bk_activity_feedback_layout);
      sKeys.put("layout/bk_activity_login_layout_0", R.layout.bk_activity_login_layout);
      sKeys.put("layout/bk_activity_order_0", R.layout.bk_activity_order);
      sKeys.put("layout/bk_activity_paid_card_pay_fail_0", R.layout.bk_activity_paid_card_pay_fail);
      sKeys.put("layout/bk_activity_pay_center_layout_0", R.layout.bk_activity_pay_center_layout);
      sKeys.put("layout/bk_activity_pay_layout_0", R.layout.bk_activity_pay_layout);
      sKeys.put("layout/bk_activity_pay_nineteen_layout_0", R.layout.bk_activity_pay_nineteen_layout);
      sKeys.put("layout/bk_activity_pay_nineteen_layout_old_0", R.layout.bk_activity_pay_nineteen_layout_old);
      sKeys.put("layout/bk_activity_pay_paid_card_0", R.layout.bk_activity_pay_paid_card);
      sKeys.put("layout/bk_activity_test_layout_0", R.layout.bk_activity_test_layout);
      sKeys.put("layout/bk_item_pay_coupon_noad_layout_0", R.layout.bk_item_pay_coupon_noad_layout);
      sKeys.put("layout/bk_item_pay_coupon_noad_layout_old_0", R.layout.bk_item_pay_coupon_noad_layout_old);
      sKeys.put("layout/bk_item_pay_coupon_rights_layout_0", R.layout.bk_item_pay_coupon_rights_layout);
      sKeys.put("layout/bk_item_pay_coupon_rights_layout_old_0", R.layout.bk_item_pay_coupon_rights_layout_old);
      sKeys.put("layout/bk_item_pay_coupon_top_layout_0", R.layout.bk_item_pay_coupon_top_layout);
      sKeys.put("layout/bk_item_pay_coupon_top_layout_old_0", R.layout.bk_item_pay_coupon_top_layout_old);
      sKeys.put("layout/bk_layout_pay_view_0", R.layout.bk_layout_pay_view);
      sKeys.put("layout/bk_layout_phone_pay_pay_0", R.layout.bk_layout_phone_pay_pay);
      sKeys.put("layout/bk_layout_phone_pay_ticket_pay_0", R.layout.bk_layout_phone_pay_ticket_pay);
      sKeys.put("layout/bk_layout_phone_pay_ticket_pay2_0", R.layout.bk_layout_phone_pay_ticket_pay2);
      sKeys.put("layout/bk_layout_safety_verification_first_0", R.layout.bk_layout_safety_verification_first);
    }
  }

  /**
   * Name table for binding variable ids, read by convertBrIdToString.
   */
  public static class BrIdNames {
    /**
     * The capacity of 1 matches its single entry.
     */
    public static final SparseArray<String> idNames = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named "_all"; no other id has a name here.
      idNames.put(0, "_all");
    }
  }
}
