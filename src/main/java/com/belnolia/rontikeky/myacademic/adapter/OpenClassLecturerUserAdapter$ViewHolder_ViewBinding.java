/*
 * Binds the image and name views of a lecturer row into the holder and nulls them on unbind.
 * unbind clears its target first, so it may run only once and throws on a second call.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.myacademic.R;

public class OpenClassLecturerUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenClassLecturerUserAdapter.ViewHolder target;

  public OpenClassLecturerUserAdapter$ViewHolder_ViewBinding(
      OpenClassLecturerUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field name is passed with each lookup, so a missing or mistyped view fails with a
    // message naming that field.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenClassLecturerUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvUserName = null;
  }
}
