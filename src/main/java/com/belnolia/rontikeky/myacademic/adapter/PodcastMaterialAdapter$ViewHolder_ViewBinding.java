/*
 * Fills the icon and title views of a podcast material row holder from its layout by id, and nulls
 * both on unbind. A missing or wrongly typed view fails its lookup with the quoted field name. A
 * second unbind throws because target is already null by then.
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

public class PodcastMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PodcastMaterialAdapter.ViewHolder target;

  @UiThread
  public PodcastMaterialAdapter$ViewHolder_ViewBinding(PodcastMaterialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PodcastMaterialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
    target.tvItem = null;
  }
}
