/*
 * Binds the open class row's views to the holder's fields and nulls them on unbind, which is
 * allowed only once; all view ids here come from the auth module's R class.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.auth.R;

public class UserOpenClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserOpenClassAdapter.ViewHolder target;

  @UiThread
  public UserOpenClassAdapter$ViewHolder_ViewBinding(UserOpenClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist in the row under its id with the named type, or ButterKnife throws an
    // error quoting the field name.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
    target.tvJudulAcara = Utils.findRequiredViewAsType(source, R.id.tv_judul_acara, "field 'tvJudulAcara'", TextView.class);
    target.ivEvent = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'ivEvent'", ImageView.class);
    target.tvLinkImage = Utils.findRequiredViewAsType(source, R.id.tv_link_image, "field 'tvLinkImage'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat_acara, "field 'tvAlamat'", TextView.class);
  }

  @Override
  public void unbind() {
    UserOpenClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.tvId = null;
    target.tvSlug = null;
    target.tvJudulAcara = null;
    target.ivEvent = null;
    target.tvLinkImage = null;
    target.tvAlamat = null;
  }
}
