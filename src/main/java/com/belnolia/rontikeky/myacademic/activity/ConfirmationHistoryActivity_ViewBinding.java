/*
 * Performs ButterKnife view binding for ConfirmationHistoryActivity. The constructor finds each
 * view by id in the source view, casts it to the field's type and assigns it to the activity. It
 * also sets debounced click listeners on the logo and the login button that forward to
 * onClickLogin. unbind reverses this once, clearing every field and both listeners.
 */
package com.belnolia.rontikeky.myacademic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.belnolia.rontikeky.myacademic.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ConfirmationHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private ConfirmationHistoryActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View ivLogoView;

  private View btnLoginView;

  public ConfirmationHistoryActivity_ViewBinding(ConfirmationHistoryActivity target) {
    // Uses the window's decor view as the source, so it must run after setContentView or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmationHistoryActivity_ViewBinding(final ConfirmationHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onClickLogin'");
    // castView throws if the view is not an ImageView instead of assigning a view of the wrong
    // type.
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    // The debouncing listener keeps a burst of taps from being delivered as several onClickLogin
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin(p0);
      }
    });
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rvBooking = Utils.findRequiredViewAsType(source, R.id.rv_booking, "field 'rvBooking'", RecyclerView.class);
    target.cvLayout = Utils.findRequiredViewAsType(source, R.id.cv_layout, "field 'cvLayout'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message_empty, "field 'tvMessage'", TextView.class);
    target.cvEmpty = Utils.findRequiredViewAsType(source, R.id.cv_empty, "field 'cvEmpty'", CardView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivNeedLogin = Utils.findRequiredViewAsType(source, R.id.iv_need_login, "field 'ivNeedLogin'", ImageView.class);
    target.tvLoginMessage = Utils.findRequiredViewAsType(source, R.id.tv_login_message, "field 'tvLoginMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClickLogin'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", FancyButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin(p0);
      }
    });
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmationHistoryActivity target = this.target;
    // Checking before clearing makes a second unbind throw IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvLogo = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.rvBooking = null;
    target.cvLayout = null;
    target.tvMessage = null;
    target.cvEmpty = null;
    target.ivLoading = null;
    target.swipeRefreshLayout = null;
    target.ivNeedLogin = null;
    target.tvLoginMessage = null;
    target.btnLogin = null;
    target.rlLogin = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // target.
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
