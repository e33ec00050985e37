/*
 * Finds each of SearchUserFragment's sixteen bound views in the inflated layout, casts each one to
 * its field type and stores it. unbind nulls the same sixteen fields. No click listeners are
 * attached.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchuser;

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

public class SearchUserFragment_ViewBinding implements Unbinder {
    private SearchUserFragment target;

    /**
     * Every lookup is required: a missing id or a wrong view class throws, and the quoted field
     * description is used in the error message.
     */
    public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
        this.target = target;

        // Unqualified R here is the auth module's class; the qualified ids use the myacademic R
        // class, matching the fragment's annotations.
        target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
        // The cast targets TextView, so the layout's iv_event must be a TextView.
        target.ivEvent = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'ivEvent'", TextView.class);
        target.tvJudulEvent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_judul_event, "field 'tvJudulEvent'", TextView.class);
        target.lljudulevent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.lljudulevent, "field 'lljudulevent'", LinearLayout.class);
        target.tvTglAcara = Utils.findRequiredViewAsType(source, R.id.tv_tgl_acara, "field 'tvTglAcara'", TextView.class);
        target.tvBulanAcara = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_bulan_acara, "field 'tvBulanAcara'", TextView.class);
        target.tvLokasi = Utils.findRequiredViewAsType(source, R.id.tv_lokasi, "field 'tvLokasi'", TextView.class);
        target.tvTiket = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_tiket, "field 'tvTiket'", TextView.class);
        target.llevent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.llevent, "field 'llevent'", LinearLayout.class);
        // The shimmer container must be this ShimmerFrameLayout type, because the fragment starts
        // and stops its animation.
        target.shimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerViewContainer'", ShimmerFrameLayout.class);
        target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", TextView.class);
        target.llSearchTotal = Utils.findRequiredViewAsType(source, R.id.ll_search_tot, "field 'llSearchTotal'", LinearLayout.class);
        target.rvEvent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.rv_event, "field 'rvEvent'", RecyclerView.class);
        target.cvLayout = Utils.findRequiredViewAsType(source, R.id.cv_layout, "field 'cvLayout'", ConstraintLayout.class);
        target.cvNotFound = Utils.findRequiredViewAsType(source, R.id.cv_not_found, "field 'cvNotFound'", CardView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchUserFragment target = this.target;
        // Clearing target before nulling the fields makes a second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the view tree be released after onDestroyView while the fragment
        // instance lives on.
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
        target.tvSearchResult = null;
        target.llSearchTotal = null;
        target.rvEvent = null;
        target.cvLayout = null;
        target.cvNotFound = null;
        target.rootLayout = null;
    }
}
