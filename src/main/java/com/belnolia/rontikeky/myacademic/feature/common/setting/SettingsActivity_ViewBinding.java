/*
 * Connects SettingsActivity's view fields to the views inside a root view, routes clicks on eight
 * of them to the activity's single OnClick method, and undoes all of it in unbind. The constructor
 * finds each view by id, casts it to the field's type and stores it on the activity. Clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners. The
 * binding must be created after the layout exists, and unbind may run only once.
 */
package com.belnolia.rontikeky.myacademic.feature.common.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.belnolia.rontikeky.auth.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released, and unbind checks for that first.
   */
  private SettingsActivity target;

  /**
   * Each of the eight view fields holds a clickable view only so unbind can remove the listener
   * attached to it; the six views with no listener are not kept here.
   */
  private View ivBackView;

  private View tvRateUsView;

  private View tvAboutView;

  private View tvTnqView;

  private View tvFaqView;

  private View tvEmailView;

  private View tvVersionView;

  private View tvCheckForUpdateView;

  /**
   * Binds against the window's decor view, so this must run after the activity has set its content
   * view; before that, the first required lookup fails.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error. The ids below come from three R classes (the imported
    // one, myacademic's and promotion's), so each id must exist where its R class expects it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener forwards to the same target.OnClick, so the activity tells the views apart by
    // the view it receives. The debouncing listener drops a repeat click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without click handling are found and cast in one step; a missing id or a view of
    // another type throws here.
    target.tvHeaderAppBar = Utils.findRequiredViewAsType(source, R.id.tv_header_app_bar, "field 'tvHeaderAppBar'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvHeaderAbout = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_header_about, "field 'tvHeaderAbout'", TextView.class);
    view = Utils.findRequiredView(source, com.belnolia.rontikeky.myacademic.R.id.tv_rate_us, "field 'tvRateUs' and method 'OnClick'");
    target.tvRateUs = Utils.castView(view, com.belnolia.rontikeky.myacademic.R.id.tv_rate_us, "field 'tvRateUs'", TextView.class);
    tvRateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.belnolia.rontikeky.myacademic.R.id.tv_about, "field 'tvAbout' and method 'OnClick'");
    target.tvAbout = Utils.castView(view, com.belnolia.rontikeky.myacademic.R.id.tv_about, "field 'tvAbout'", TextView.class);
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.belnolia.rontikeky.myacademic.R.id.tv_tnq, "field 'tvTnq' and method 'OnClick'");
    target.tvTnq = Utils.castView(view, com.belnolia.rontikeky.myacademic.R.id.tv_tnq, "field 'tvTnq'", TextView.class);
    tvTnqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.belnolia.rontikeky.myacademic.R.id.tv_faq, "field 'tvFaq' and method 'OnClick'");
    target.tvFaq = Utils.castView(view, com.belnolia.rontikeky.myacademic.R.id.tv_faq, "field 'tvFaq'", TextView.class);
    tvFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvHeaderProfile = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_header_profile, "field 'tvHeaderProfile'", TextView.class);
    view = Utils.findRequiredView(source, com.belnolia.rontikeky.promotion.R.id.tv_email, "field 'tvEmail' and method 'OnClick'");
    target.tvEmail = Utils.castView(view, com.belnolia.rontikeky.promotion.R.id.tv_email, "field 'tvEmail'", TextView.class);
    tvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvHeaderApp = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_header_app, "field 'tvHeaderApp'", TextView.class);
    view = Utils.findRequiredView(source, com.belnolia.rontikeky.myacademic.R.id.tv_version, "field 'tvVersion' and method 'OnClick'");
    target.tvVersion = Utils.castView(view, com.belnolia.rontikeky.myacademic.R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.belnolia.rontikeky.myacademic.R.id.tv_check_for_update, "field 'tvCheckForUpdate' and method 'OnClick'");
    target.tvCheckForUpdate = Utils.castView(view, com.belnolia.rontikeky.myacademic.R.id.tv_check_for_update, "field 'tvCheckForUpdate'", TextView.class);
    tvCheckForUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivLoading = Utils.findRequiredViewAsType(source, 2131296721, "field 'ivLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call throw instead of
    // clearing everything twice.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHeaderAppBar = null;
    target.appBarLayout = null;
    target.tvHeaderAbout = null;
    target.tvRateUs = null;
    target.tvAbout = null;
    target.tvTnq = null;
    target.tvFaq = null;
    target.tvHeaderProfile = null;
    target.tvEmail = null;
    target.tvHeaderApp = null;
    target.tvVersion = null;
    target.tvCheckForUpdate = null;
    target.ivLoading = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRateUsView.setOnClickListener(null);
    tvRateUsView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvTnqView.setOnClickListener(null);
    tvTnqView = null;
    tvFaqView.setOnClickListener(null);
    tvFaqView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    tvCheckForUpdateView.setOnClickListener(null);
    tvCheckForUpdateView = null;
  }
}
