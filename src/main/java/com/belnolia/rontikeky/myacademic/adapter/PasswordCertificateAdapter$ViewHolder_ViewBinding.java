/*
 * Fills the three text fields of a certificate password row holder from its layout by id, and
 * clears them on unbind. A lookup fails with the quoted field name if its view is missing or of
 * the wrong type.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.myacademic.R;

public class PasswordCertificateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PasswordCertificateAdapter.ViewHolder target;

  @UiThread
  public PasswordCertificateAdapter$ViewHolder_ViewBinding(PasswordCertificateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvHeaderPassword = Utils.findRequiredViewAsType(source, R.id.tv_header_password, "field 'tvHeaderPassword'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PasswordCertificateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind call throws the
    // exception above.
    this.target = null;

    target.tvHeader = null;
    target.tvHeaderPassword = null;
    target.tvPassword = null;
  }
}
