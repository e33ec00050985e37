/*
 * Looks up each annotated view of SearchEventFragment in the inflated layout and stores it in the
 * matching fragment field, then clears those fields again on unbind. The fragment creates this
 * binding through ButterKnife.bind in its init method and releases it from onDestroyView, so one
 * binding lasts for one view lifetime.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchevent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belnolia.rontikeky.auth.R;

public class SearchEventFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared.
   */
  private SearchEventFragment target;

  public SearchEventFragment_ViewBinding(SearchEventFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into that error message. The ids come from two R classes, the
    // auth module's and this module's, matching the fragment's annotations.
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
    target.rvEvent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.rv_event, "field 'rvEvent'", RecyclerView.class);
    target.cvLayout = Utils.findRequiredViewAsType(source, R.id.cv_layout, "field 'cvLayout'", ConstraintLayout.class);
    target.cvNotFound = Utils.findRequiredViewAsType(source, R.id.cv_not_found, "field 'cvNotFound'", CardView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.llSearchTotal = Utils.findRequiredViewAsType(source, R.id.ll_search_total, "field 'llSearchTotal'", LinearLayout.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchEventFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object no longer refers to the fragment.
    this.target = null;

    // Nulling the view fields lets the old view tree be collected while the fragment instance
    // lives on.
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
    target.rvEvent = null;
    target.cvLayout = null;
    target.cvNotFound = null;
    target.rootLayout = null;
    target.llSearchTotal = null;
    target.tvSearchResult = null;
  }
}
