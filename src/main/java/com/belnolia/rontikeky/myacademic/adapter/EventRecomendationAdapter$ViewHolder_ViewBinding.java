/*
 * Wires each view of an event row into the fields of EventRecomendationAdapter.ViewHolder and
 * later releases them. The constructor looks up every view by id in the row passed as source and
 * stores it in the matching holder field. unbind nulls those fields again. The constructor has to
 * run on the UI thread before any holder field is read, and unbind may run once per binding.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnolia.rontikeky.myacademic.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class EventRecomendationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private EventRecomendationAdapter.ViewHolder target;

  @UiThread
  public EventRecomendationAdapter$ViewHolder_ViewBinding(EventRecomendationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or the view has a different type; the
    // quoted field text names the field in that error message.
    target.ivEvent = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'ivEvent'", ImageView.class);
    target.tvTotalLike = Utils.findRequiredViewAsType(source, R.id.tv_total_like, "field 'tvTotalLike'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", FloatingActionButton.class);
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", FloatingActionButton.class);
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", TextView.class);
    target.tvTempatAcara = Utils.findRequiredViewAsType(source, R.id.tv_tempat_acara, "field 'tvTempatAcara'", TextView.class);
    target.tvDateEvent = Utils.findRequiredViewAsType(source, R.id.tv_date_event, "field 'tvDateEvent'", TextView.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvBiaya = Utils.findRequiredViewAsType(source, R.id.tv_biaya, "field 'tvBiaya'", TextView.class);
    target.tvHeaderTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_header_ticket_price, "field 'tvHeaderTicketPrice'", TextView.class);
    // The field tvLikeStatus is read from the like_status id, so a layout change must keep that id
    // on a TextView.
    target.tvLikeStatus = Utils.findRequiredViewAsType(source, R.id.like_status, "field 'tvLikeStatus'", TextView.class);
    target.btnEventType = Utils.findRequiredViewAsType(source, R.id.btn_event_type, "field 'btnEventType'", FancyButton.class);
    target.tvTotalLikeTemp = Utils.findRequiredViewAsType(source, R.id.tv_total_like_temp, "field 'tvTotalLikeTemp'", TextView.class);
    // The field cvLayout is filled from the cv_failure id, not an id matching its name, and that
    // view must be a LinearLayout.
    target.cvLayout = Utils.findRequiredViewAsType(source, R.id.cv_failure, "field 'cvLayout'", LinearLayout.class);
    target.btnRecomendation = Utils.findRequiredViewAsType(source, R.id.btn_recomendation, "field 'btnRecomendation'", FancyButton.class);
    target.ivRecomendation = Utils.findRequiredViewAsType(source, R.id.iv_recomendation, "field 'ivRecomendation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRecomendationAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the binding forget the holder first; the holder's fields are then nulled
    // so it no longer references the row's views.
    this.target = null;

    target.ivEvent = null;
    target.tvTotalLike = null;
    target.ivShare = null;
    target.ivLove = null;
    target.tvEvent = null;
    target.tvTempatAcara = null;
    target.tvDateEvent = null;
    target.tvTimeStart = null;
    target.tvBiaya = null;
    target.tvHeaderTicketPrice = null;
    target.tvLikeStatus = null;
    target.btnEventType = null;
    target.tvTotalLikeTemp = null;
    target.cvLayout = null;
    target.btnRecomendation = null;
    target.ivRecomendation = null;
  }
}
