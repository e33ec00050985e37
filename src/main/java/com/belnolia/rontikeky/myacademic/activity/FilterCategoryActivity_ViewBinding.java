/*
 * Binds the category filter screen's views into FilterCategoryActivity's fields and routes clicks
 * on the close icon and the apply button to its onClick. Both clicked views are also kept here so
 * unbind can remove their listeners after clearing the activity's fields; unbind throws if called
 * twice.
 */
package com.belnolia.rontikeky.myacademic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.myacademic.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class FilterCategoryActivity_ViewBinding implements Unbinder {
  private FilterCategoryActivity target;

  private View view3d23;

  private View view3da9;

  /**
   * Searches the window's decor view, so the layout must already be set on the activity.
   */
  public FilterCategoryActivity_ViewBinding(FilterCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterCategoryActivity_ViewBinding(final FilterCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view3da9 = view;
    // Both listeners pass the clicked view to the same onClick, which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCategoryFilter = Utils.findRequiredViewAsType(source, R.id.rv_category_filter, "field 'rvCategoryFilter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_terapkan, "field 'btnTerapkan' and method 'onClick'");
    target.btnTerapkan = Utils.castView(view, R.id.btn_terapkan, "field 'btnTerapkan'", FancyButton.class);
    view3d23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a click handler, so no view is stored for it.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    FilterCategoryActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterTitle = null;
    target.ivClose = null;
    target.rvCategoryFilter = null;
    target.btnTerapkan = null;
    target.bottomSheet = null;

    view3da9.setOnClickListener(null);
    view3da9 = null;
    view3d23.setOnClickListener(null);
    view3d23 = null;
  }
}
