/*
 * Wires the eight view fields of a participant attendance row holder to the views in its layout,
 * one per id, and clears them on unbind. Each lookup casts the view to its field's type, including
 * a FancyButton for the attendance status. A lookup fails with the quoted field name if its view
 * is missing or of another type. unbind nulls target first, so a second call throws instead of
 * clearing twice.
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

import mehdi.sakout.fancybuttons.FancyButton;

public class PresenceEoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PresenceEoAdapter.ViewHolder target;

  @UiThread
  public PresenceEoAdapter$ViewHolder_ViewBinding(PresenceEoAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field named id is matched to the view whose id is R.id.id.
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.idUser = Utils.findRequiredViewAsType(source, R.id.tv_id_user, "field 'idUser'", TextView.class);
    target.tvStatusPembayaran = Utils.findRequiredViewAsType(source, R.id.tv_status_pembayaran, "field 'tvStatusPembayaran'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvKeteranganStatusBooking = Utils.findRequiredViewAsType(source, R.id.tv_keterangan_status_bookingan, "field 'tvKeteranganStatusBooking'", TextView.class);
    // btnStatus is the button whose text and background color the adapter sets from the attendance
    // code.
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", FancyButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PresenceEoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id = null;
    target.idUser = null;
    target.tvStatusPembayaran = null;
    target.ivUser = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvKeteranganStatusBooking = null;
    target.btnStatus = null;
  }
}
