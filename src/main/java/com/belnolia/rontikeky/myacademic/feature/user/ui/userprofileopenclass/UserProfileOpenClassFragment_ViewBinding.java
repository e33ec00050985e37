/*
 * Implements ButterKnife's Unbinder for UserProfileOpenClassFragment. The constructor looks up
 * each view by id in the inflated layout and writes it into the matching fragment field; unbind
 * sets those fields back to null. Ids come from two R classes, the auth module's and the
 * myacademic module's, so the inflated layout must contain views for both. Each required lookup
 * throws an exception naming the field when its id is absent or has the wrong type.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileopenclass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belnolia.rontikeky.auth.R;

public class UserProfileOpenClassFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound; a null value marks the bindings as cleared.
   */
  private UserProfileOpenClassFragment target;

  public UserProfileOpenClassFragment_ViewBinding(UserProfileOpenClassFragment target,
      View source) {
    this.target = target;

    // Lookups run in order, so the first missing view aborts the constructor with the earlier
    // fields already assigned.
    target.rvAcaraDiikuti = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.rv_acara_diikuti, "field 'rvAcaraDiikuti'", RecyclerView.class);
    target.cvLayout = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.cv_layout, "field 'cvLayout'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message_empty, "field 'tvMessage'", TextView.class);
    target.cvEmpty = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.cv_empty, "field 'cvEmpty'", CardView.class);
    target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
    target.ivEvent = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'ivEvent'", TextView.class);
    target.tvJudulEvent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_judul_event, "field 'tvJudulEvent'", TextView.class);
    target.lljudulevent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.lljudulevent, "field 'lljudulevent'", LinearLayout.class);
    target.tvTglAcara = Utils.findRequiredViewAsType(source, R.id.tv_tgl_acara, "field 'tvTglAcara'", TextView.class);
    target.tvBulanAcara = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_bulan_acara, "field 'tvBulanAcara'", TextView.class);
    target.tvLokasi = Utils.findRequiredViewAsType(source, R.id.tv_lokasi, "field 'tvLokasi'", TextView.class);
    target.tvTiket = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_tiket, "field 'tvTiket'", TextView.class);
    target.llevent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.llevent, "field 'llevent'", LinearLayout.class);
    target.shimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerViewContainer'", ShimmerFrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Must be called at most once per binding, because a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    UserProfileOpenClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so even a partly finished unbind counts as
    // done.
    this.target = null;

    // Nulling each field releases the fragment's references to the destroyed view hierarchy.
    target.rvAcaraDiikuti = null;
    target.cvLayout = null;
    target.tvMessage = null;
    target.cvEmpty = null;
    target.tvSlug = null;
    target.ivEvent = null;
    target.tvJudulEvent = null;
    target.lljudulevent = null;
    target.tvTglAcara = null;
    target.tvBulanAcara = null;
    target.tvLokasi = null;
    target.tvTiket = null;
    target.llevent = null;
    target.shimmerViewContainer = null;
    target.swipeRefreshLayout = null;
  }
}
