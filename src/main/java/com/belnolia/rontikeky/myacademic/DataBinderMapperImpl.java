/*
 * Maps this module's data-binding layout and BR ids to bindings and names for the data binding
 * runtime. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * constant. The view's tag must then match the same tag string that InnerLayoutIdLookup maps back
 * to that resource, so the two tables have to stay in step. BR ids resolve to names through
 * InnerBrLookup, and collectDependencies lists the mappers of the other modules alongside this
 * one.
 */
package com.belnolia.rontikeky.myacademic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolia.rontikeky.myacademic.databinding.ActivityBillPaymentEventBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBILLPAYMENTEVENT = 1;

  /**
   * SparseIntArray.get returns 0 for missing keys, which is why local ids start at 1. Any resource
   * id not put here reads as 0 and is rejected by the > 0 checks below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnolia.rontikeky.myacademic.R.layout.activity_bill_payment_event, LAYOUT_ACTIVITYBILLPAYMENTEVENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBILLPAYMENTEVENT: {
          // Only the exact tag registered in InnerLayoutIdLookup builds the binding; any other tag
          // for this layout throws IllegalArgumentException.
          if ("layout/activity_bill_payment_event_0".equals(tag)) {
            return new ActivityBillPaymentEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_payment_event is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout only the first view's tag is checked. Every path that does not throw
    // returns null, so no multi-view binding is built here.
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
    // Example: "layout/activity_bill_payment_event_0" yields R.layout.activity_bill_payment_event,
    // while a null or unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4. For example, 3 gives "Model", matching
    // BR.Model.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.auth.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.core.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.data.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.helper.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.membercard.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.news.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.payment.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.promotion.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its map is filled by ordinary class initialisation the first time
   * getLayoutId touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_bill_payment_event_0", com.belnolia.rontikeky.myacademic.R.layout.activity_bill_payment_event);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(1, "BillPayment");
      sKeys.put(2, "ClickListener");
      sKeys.put(3, "Model");
      sKeys.put(4, "ViewModel");
      sKeys.put(0, "_all");
    }
  }
}
