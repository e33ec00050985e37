/*
 * Wires a category search row's image and label views into the holder's fields and clears them
 * again on unbind; the constructor must run first, and unbind works only once.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.myacademic.R;

public class SearchFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchFragmentAdapter.ViewHolder target;

  @UiThread
  public SearchFragmentAdapter$ViewHolder_ViewBinding(SearchFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id present in the row view with the given type, otherwise ButterKnife
    // throws an error naming the field in the quoted text.
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCategory = null;
    target.tvCategory = null;
  }
}
