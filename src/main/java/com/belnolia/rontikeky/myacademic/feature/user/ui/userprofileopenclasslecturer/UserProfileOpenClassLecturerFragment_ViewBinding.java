/*
 * Binds the fragment's annotated view fields by finding each one in the inflated root and storing
 * it in the matching field, then clears those fields again on unbind. The lookups use IDs from two
 * different R classes, and every ID must exist, with the declared type, in the layout the fragment
 * inflates. The binding holds a reference to the fragment until unbind, and unbind may run only
 * once per binding.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileopenclasslecturer;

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

public class UserProfileOpenClassLecturerFragment_ViewBinding implements Unbinder {
  private UserProfileOpenClassLecturerFragment target;

  public UserProfileOpenClassLecturerFragment_ViewBinding(UserProfileOpenClassLecturerFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the ID is missing
    // from source or the view cannot be cast to the given class. A layout change can therefore
    // break the whole bind.
    target.rvAcaraDiikuti = Utils.findRequiredViewAsType(source, R.id.rv_acara_diikuti, "field 'rvAcaraDiikuti'", RecyclerView.class);
    target.cvLayout = Utils.findRequiredViewAsType(source, R.id.cv_layout, "field 'cvLayout'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message_empty, "field 'tvMessage'", TextView.class);
    target.cvEmpty = Utils.findRequiredViewAsType(source, R.id.cv_empty, "field 'cvEmpty'", CardView.class);
    target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
    // Bound as a TextView, so the layout's iv_event view must be one.
    target.ivEvent = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'ivEvent'", TextView.class);
    target.tvJudulEvent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_judul_event, "field 'tvJudulEvent'", TextView.class);
    target.lljudulevent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.lljudulevent, "field 'lljudulevent'", LinearLayout.class);
    target.tvTglAcara = Utils.findRequiredViewAsType(source, R.id.tv_tgl_acara, "field 'tvTglAcara'", TextView.class);
    target.tvBulanAcara = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_bulan_acara, "field 'tvBulanAcara'", TextView.class);
    target.tvLokasi = Utils.findRequiredViewAsType(source, R.id.tv_lokasi, "field 'tvLokasi'", TextView.class);
    target.tvTiket = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_tiket, "field 'tvTiket'", TextView.class);
    target.llevent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.llevent, "field 'llevent'", LinearLayout.class);
    target.shimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerViewContainer'", ShimmerFrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserProfileOpenClassLecturerFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the detached views be garbage-collected while the fragment instance
    // lives on, for example on the back stack.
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
