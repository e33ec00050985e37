/*
 * Finds the five text views of an info row in the given item view and stores them on the holder.
 * unbind nulls them again and may be called only once.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.myacademic.R;

public class InfoPresenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoPresenceAdapter.ViewHolder target;

  public InfoPresenceAdapter$ViewHolder_ViewBinding(InfoPresenceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field name is passed with each lookup, so a missing view or a view of another type fails
    // with a message naming that field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body_info, "field 'tvBody'", TextView.class);
    target.tvTgl = Utils.findRequiredViewAsType(source, R.id.tv_tgl_info, "field 'tvTgl'", TextView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes_info, "field 'tvMinutes'", TextView.class);
    target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoPresenceAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBody = null;
    target.tvTgl = null;
    target.tvMinutes = null;
    target.tvSlug = null;
  }
}
