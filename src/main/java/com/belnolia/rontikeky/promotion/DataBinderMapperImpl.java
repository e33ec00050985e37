/*
 * Turns a layout resource id and an inflated view into the matching binding class for this
 * package's two layouts. getDataBinder maps the resource id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag before building
 * ActivityPromotionDetailBindingImpl or RowItemPromotionBindingImpl. getLayoutId and
 * convertBrIdToString do reverse lookups, from tag to resource id and from variable id to name.
 * collectDependencies returns the mappers of five other packages.
 */
package com.belnolia.rontikeky.promotion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolia.rontikeky.promotion.databinding.ActivityPromotionDetailBindingImpl;
import com.belnolia.rontikeky.promotion.databinding.RowItemPromotionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPROMOTIONDETAIL = 1;

  private static final int LAYOUT_ROWITEMPROMOTION = 2;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these two.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnolia.rontikeky.promotion.R.layout.activity_promotion_detail, LAYOUT_ACTIVITYPROMOTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnolia.rontikeky.promotion.R.layout.row_item_promotion, LAYOUT_ROWITEMPROMOTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, the row_item_promotion resource id maps to 2, while a resource id with no entry
    // maps to 0, skips this block and ends with null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so that case throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROMOTIONDETAIL: {
          // The tag must equal this exact string; a known layout carrying any other tag throws
          // instead of falling through to null.
          if ("layout/activity_promotion_detail_0".equals(tag)) {
            return new ActivityPromotionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMPROMOTION: {
          if ("layout/row_item_promotion_0".equals(tag)) {
            return new RowItemPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_promotion is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no tag to read, so this returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This overload has no case for either layout, so a known layout id whose first view has a tag
    // still ends with null.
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
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 3 gives "Model"; an id with no entry gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper objects, and the list ends up holding five entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.core.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.data.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.helper.DataBinderMapperImpl());
    result.add(new com.belnolia.rontikeky.membercard.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder classes build their tables only when a lookup method first reads them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(1, "BillPayment");
      sKeys.put(2, "ClickListener");
      sKeys.put(3, "Model");
      sKeys.put(4, "ViewModel");
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_promotion_detail_0", com.belnolia.rontikeky.promotion.R.layout.activity_promotion_detail);
      sKeys.put("layout/row_item_promotion_0", com.belnolia.rontikeky.promotion.R.layout.row_item_promotion);
    }
  }
}
