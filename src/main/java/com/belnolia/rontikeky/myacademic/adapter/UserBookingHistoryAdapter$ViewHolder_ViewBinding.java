/*
 * Attaches each view of an event row, including a FancyButton, to the booking history holder's
 * fields, and unbind clears them; a second unbind throws.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.auth.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserBookingHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserBookingHistoryAdapter.ViewHolder target;

  @UiThread
  public UserBookingHistoryAdapter$ViewHolder_ViewBinding(UserBookingHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids here come from the auth module's R, while the title, ticket, month and button ids use
    // the myacademic R. Whichever class is named, the id must be found in the inflated row with
    // the stated type, or ButterKnife throws an error naming the field.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
    target.tvJudulEvent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_judul_event, "field 'tvJudulEvent'", TextView.class);
    target.tvTiket = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_tiket, "field 'tvTiket'", TextView.class);
    target.tvLokasi = Utils.findRequiredViewAsType(source, R.id.tv_lokasi, "field 'tvLokasi'", TextView.class);
    // The tvTanggal field is filled from the tv_tgl_acara id, so the field name and the id name
    // differ.
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tv_tgl_acara, "field 'tvTanggal'", TextView.class);
    target.tvBulan = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_bulan_acara, "field 'tvBulan'", TextView.class);
    target.ivGambarEvent = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'ivGambarEvent'", ImageView.class);
    target.ivShareEvent = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShareEvent'", ImageView.class);
    // The view at this id is cast to FancyButton, so the layout must declare that type there.
    target.btnBiaya = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.btnBiaya, "field 'btnBiaya'", FancyButton.class);
  }

  @Override
  public void unbind() {
    UserBookingHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvSlug = null;
    target.tvJudulEvent = null;
    target.tvTiket = null;
    target.tvLokasi = null;
    target.tvTanggal = null;
    target.tvBulan = null;
    target.ivGambarEvent = null;
    target.ivShareEvent = null;
    target.btnBiaya = null;
  }
}
