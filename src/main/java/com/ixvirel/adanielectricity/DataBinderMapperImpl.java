/*
 * Resolves the app's layout resource ids to data binding classes. A layout id is first turned into
 * a local number from 1 to 14 by LAYOUT_ID_MAP; getDataBinder then switches on that number and
 * checks the root view's tag before building the matching binding. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * variable ids through VariableNameLookup. Both maps and the switch list the same fourteen layouts
 * and tags, so adding a layout means changing all three.
 */
package com.ixvirel.adanielectricity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.OfferNavigationBindingImpl;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.ConsumptionCalculatorFragBindingImpl;
import app.databinding.ConsumptionTrendBindingImpl;
import app.databinding.FragmentCashfreeGatewayBindingImpl;
import app.databinding.FragmentComplaintsBindingImpl;
import app.databinding.FragmentCompleteProfileBindingImpl;
import app.databinding.PayAllBindingImpl;
import app.databinding.ConsumptionBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.MyAccountFragmentBindingImpl;
import app.databinding.FragmentPaymentsBindingImpl;
import app.databinding.WebPaymentBinding;
import app.databinding.BillingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITY_BILLING2 = 1;

  private static final int LAYOUT_ACTIVITY_HOME = 2;

  private static final int LAYOUT_CONSUMPTIONCALCULATORFRAG = 3;

  private static final int LAYOUT_CONSUMPTIONTREND = 4;

  private static final int LAYOUT_FRAGMENTCASHFREEGATEWAY = 5;

  private static final int LAYOUT_FRAGMENTCOMPLAINTS = 6;

  private static final int LAYOUT_FRAGMENTCOMPLETEPROFILE = 7;

  private static final int LAYOUT_FRAGMENTCONSOLIDATE = 8;

  private static final int LAYOUT_FRAGMENTCONSUMPTION = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 11;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 12;

  private static final int LAYOUT_FRAGMENTSAFEXPAYGATEWAY = 13;

  private static final int LAYOUT_OFFERNAVIGATIONFRAG = 14;

  /**
   * Sized for the fourteen layouts put below.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(14);

  static {
    // An id put here with no matching case in the switch would fall through to the null return.
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.activity_billing2, LAYOUT_ACTIVITY_BILLING2);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.activity_home, LAYOUT_ACTIVITY_HOME);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.consumption_calculator_frag, LAYOUT_CONSUMPTIONCALCULATORFRAG);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.consumption_trend, LAYOUT_CONSUMPTIONTREND);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.fragment_cashfree_gateway, LAYOUT_FRAGMENTCASHFREEGATEWAY);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.fragment_complaints, LAYOUT_FRAGMENTCOMPLAINTS);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.fragment_complete_profile, LAYOUT_FRAGMENTCOMPLETEPROFILE);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.fragment_consolidate, LAYOUT_FRAGMENTCONSOLIDATE);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.fragment_consumption, LAYOUT_FRAGMENTCONSUMPTION);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.fragment_myaccount, LAYOUT_FRAGMENTMYACCOUNT);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.fragment_safexpay_gateway, LAYOUT_FRAGMENTSAFEXPAYGATEWAY);
    LAYOUT_ID_MAP.put(com.ixvirel.adanielectricity.R.layout.offer_navigation_frag, LAYOUT_OFFERNAVIGATIONFRAG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the data binding library's base adapters mapper to the ones consulted alongside this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are named; SparseArray.get returns null for any other id.
    return VariableNameLookup.namesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example R.layout.fragment_home gives 10, while any layout not listed gives 0 and reaches
    // the null at the end.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the layout tag; a view with no tag stops here with a
      // RuntimeException before any layout check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only when the tag is exactly the string for that layout; a
      // view tagged "layout/fragment_home_0" passed with the payments layout id throws
      // IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        // The billing activity layout name ends in 2 but binds to BillingActivityBindingImpl.
        case  LAYOUT_ACTIVITY_BILLING2: {
          if("layout/activity_billing2_0".equals(tag)) {
            return new BillingActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_HOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONCALCULATORFRAG: {
          if("layout/consumption_calculator_frag_0".equals(tag)) {
            return new ConsumptionCalculatorFragBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consumption_calculator_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONTREND: {
          if("layout/consumption_trend_0".equals(tag)) {
            return new ConsumptionTrendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consumption_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHFREEGATEWAY: {
          if("layout/fragment_cashfree_gateway_0".equals(tag)) {
            return new FragmentCashfreeGatewayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashfree_gateway is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTS: {
          if("layout/fragment_complaints_0".equals(tag)) {
            return new FragmentComplaintsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEPROFILE: {
          if("layout/fragment_complete_profile_0".equals(tag)) {
            return new FragmentCompleteProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_profile is invalid. Received: " + tag);
        }
        // The consolidate layout is bound by PayAllBindingImpl, not a class named after the
        // layout.
        case  LAYOUT_FRAGMENTCONSOLIDATE: {
          if("layout/fragment_consolidate_0".equals(tag)) {
            return new PayAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consolidate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSUMPTION: {
          if("layout/fragment_consumption_0".equals(tag)) {
            return new ConsumptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consumption is invalid. Received: " + tag);
        }
        // fragment_home is bound by HomeBindingImpl, while activity_home above uses
        // ActivityHomeBindingImpl; the two tags differ only in the prefix.
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if("layout/fragment_myaccount_0".equals(tag)) {
            return new MyAccountFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myaccount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTS: {
          if("layout/fragment_payments_0".equals(tag)) {
            return new FragmentPaymentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
        }
        // This case builds WebPaymentBinding, the one class in the switch without the Impl suffix.
        case  LAYOUT_FRAGMENTSAFEXPAYGATEWAY: {
          if("layout/fragment_safexpay_gateway_0".equals(tag)) {
            return new WebPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safexpay_gateway is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERNAVIGATIONFRAG: {
          if("layout/offer_navigation_frag_0".equals(tag)) {
            return new OfferNavigationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for offer_navigation_frag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from LAYOUT_ID_MAP, since every listed one either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for being present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every layout, including listed ones, so none of these layouts gets a
    // binding through the multi-view path.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    // 0 signals no layout; the check avoids unboxing a missing entry, which would otherwise throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings in getDataBinder exactly, and values the ids in
     * LAYOUT_ID_MAP; a tag missing here makes getLayoutId return 0.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(14);

    static {
      layoutIdsByTag.put("layout/activity_billing2_0", com.ixvirel.adanielectricity.R.layout.activity_billing2);
      layoutIdsByTag.put("layout/activity_home_0", com.ixvirel.adanielectricity.R.layout.activity_home);
      layoutIdsByTag.put("layout/consumption_calculator_frag_0", com.ixvirel.adanielectricity.R.layout.consumption_calculator_frag);
      layoutIdsByTag.put("layout/consumption_trend_0", com.ixvirel.adanielectricity.R.layout.consumption_trend);
      layoutIdsByTag.put("layout/fragment_cashfree_gateway_0", com.ixvirel.adanielectricity.R.layout.fragment_cashfree_gateway);
      layoutIdsByTag.put("layout/fragment_complaints_0", com.ixvirel.adanielectricity.R.layout.fragment_complaints);
      layoutIdsByTag.put("layout/fragment_complete_profile_0", com.ixvirel.adanielectricity.R.layout.fragment_complete_profile);
      layoutIdsByTag.put("layout/fragment_consolidate_0", com.ixvirel.adanielectricity.R.layout.fragment_consolidate);
      layoutIdsByTag.put("layout/fragment_consumption_0", com.ixvirel.adanielectricity.R.layout.fragment_consumption);
      layoutIdsByTag.put("layout/fragment_home_0", com.ixvirel.adanielectricity.R.layout.fragment_home);
      layoutIdsByTag.put("layout/fragment_myaccount_0", com.ixvirel.adanielectricity.R.layout.fragment_myaccount);
      layoutIdsByTag.put("layout/fragment_payments_0", com.ixvirel.adanielectricity.R.layout.fragment_payments);
      layoutIdsByTag.put("layout/fragment_safexpay_gateway_0", com.ixvirel.adanielectricity.R.layout.fragment_safexpay_gateway);
      layoutIdsByTag.put("layout/offer_navigation_frag_0", com.ixvirel.adanielectricity.R.layout.offer_navigation_frag);
    }

    /**
     * Private, so the class only holds the static map.
     */
    private InnerLayoutIdLookup() {}
  }

  public static class VariableNameLookup {
    /**
     * Ids 0 and 1 map to "_all" and "profile", the only names convertBrIdToString can return.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(2);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "profile");
    }

    private VariableNameLookup() {}
  }
}
