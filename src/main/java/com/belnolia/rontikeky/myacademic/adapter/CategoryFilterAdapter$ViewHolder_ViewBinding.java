/*
 * Binds the image and name views of a CategoryFilterAdapter grid cell into the holder's fields and
 * clears them on unbind. Both lookups are required, so the cell layout must contain both ids.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.myacademic.R;

public class CategoryFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryFilterAdapter.ViewHolder target;

  public CategoryFilterAdapter$ViewHolder_ViewBinding(CategoryFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    // The stored reference serves as the bound flag: once it is nulled, another unbind call
    // throws.
    CategoryFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCategory = null;
    target.tvCategory = null;
  }
}
