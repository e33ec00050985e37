/*
 * Connects the image and name views of a category row to FeatureTypeAdapter.ViewHolder. The
 * constructor finds both views by id in the row and stores them, and unbind clears them. The
 * constructor runs on the UI thread before the fields are used; a second unbind throws
 * IllegalStateException.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.myacademic.R;

public class FeatureTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeatureTypeAdapter.ViewHolder target;

  @UiThread
  public FeatureTypeAdapter$ViewHolder_ViewBinding(FeatureTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent from the row or the view has another type.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
    target.tvItem = null;
  }
}
