/*
 * Connects CategoryActivity's view fields to views found by id in a source view, and removes those
 * links again. The constructor looks up each field's id with the view type the field declares. It
 * also attaches a click listener on iv_back that forwards to CategoryActivity.onClick. unbind then
 * nulls every field and detaches that listener. The ids here must stay in step with the @BindView
 * and @OnClick annotations in CategoryActivity, including which module's R class each id comes
 * from.
 */
package com.belnolia.rontikeky.myacademic.feature.common.categoryresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belnolia.rontikeky.auth.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it and uses it to detect a second call.
   */
  private CategoryActivity target;

  /**
   * Holds the back icon so that unbind can remove the click listener set on it.
   */
  private View view7f090193;

  /**
   * Searches the window's decor view, so it only finds the views once the content view is set.
   * CategoryActivity binds in init, after setContentView.
   */
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the layout lacks the id or the view is not
    // of the field's type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.cvCategory = Utils.findRequiredViewAsType(source, R.id.cv_category, "field 'cvCategory'", CardView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rvEventCategory = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.rv_event_category, "field 'rvEventCategory'", RecyclerView.class);
    target.cvLayout = Utils.findRequiredViewAsType(source, R.id.cv_layout, "field 'cvLayout'", ConstraintLayout.class);
    target.cvEmpty = Utils.findRequiredViewAsType(source, R.id.cv_empty, "field 'cvEmpty'", CardView.class);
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
    // This id comes from the user module's R class, unlike the others, which come from the auth or
    // myacademic R.
    target.nestedScroll = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.user.R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvMessageEmpty = Utils.findRequiredViewAsType(source, R.id.tv_message_empty, "field 'tvMessageEmpty'", TextView.class);
    // The back icon is found untyped first, so the same view can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090193 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail fast, even if the rest of unbind throws.
    this.target = null;

    target.toolbar = null;
    target.ivCategory = null;
    target.cvCategory = null;
    target.tvCategory = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.rvEventCategory = null;
    target.cvLayout = null;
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
    target.nestedScroll = null;
    target.swipeRefreshLayout = null;
    target.tvMessageEmpty = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;

    // Detaching the listener stops the view from keeping a reference to the activity through the
    // click handler.
    view7f090193.setOnClickListener(null);
    view7f090193 = null;
  }
}
