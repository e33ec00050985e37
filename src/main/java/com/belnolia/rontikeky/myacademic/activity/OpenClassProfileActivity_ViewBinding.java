/*
 * Looks up the profile screen's views under the given root and stores each one into the matching
 * field of the activity; unbind later clears those fields and this object's own reference to the
 * activity. Every lookup is required, so a missing id or a view of the wrong type makes the
 * constructor throw, and the quoted field name appears in that error.
 */
package com.belnolia.rontikeky.myacademic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belnolia.rontikeky.auth.R;

public class OpenClassProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound; unbind nulls it, and a null here marks the binding as
   * already cleared.
   */
  private OpenClassProfileActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public OpenClassProfileActivity_ViewBinding(OpenClassProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenClassProfileActivity_ViewBinding(OpenClassProfileActivity target, View source) {
    this.target = target;

    // Each lookup is independent, so their order does not matter. The first one that fails stops
    // the constructor, and the fields after it stay unset.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHeaderAppBar = Utils.findRequiredViewAsType(source, R.id.tv_header_app_bar, "field 'tvHeaderAppBar'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    // Field ids come from the auth, myacademic and promotion R classes. Each one must still name a
    // view inside this same inflated layout for its lookup to succeed.
    target.tvNickname = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_nickname, "field 'tvNickname'", TextInputEditText.class);
    target.tilNickname = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.til_nickname, "field 'tilNickname'", TextInputLayout.class);
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tv_nama, "field 'tvNama'", TextInputEditText.class);
    target.tilName = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.promotion.R.id.tv_email, "field 'tvEmail'", TextInputEditText.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.tvTelp = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.promotion.R.id.tv_telp, "field 'tvTelp'", TextInputEditText.class);
    target.tilTelp = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.til_telp, "field 'tilTelp'", TextInputLayout.class);
    target.tvBiodata = Utils.findRequiredViewAsType(source, R.id.tv_biodata, "field 'tvBiodata'", TextInputEditText.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextInputEditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local before clearing the field. The assignments below still reach
    // the activity, while a second call already sees null and throws.
    OpenClassProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds any of these views, and any later code that reads
    // these fields gets null.
    target.ivBack = null;
    target.tvHeaderAppBar = null;
    target.appBarLayout = null;
    target.ivProfile = null;
    target.tvNickname = null;
    target.tilNickname = null;
    target.tvNama = null;
    target.tilName = null;
    target.tvEmail = null;
    target.tilEmail = null;
    target.tvTelp = null;
    target.tilTelp = null;
    target.tvBiodata = null;
    target.tvWebsite = null;
    target.scrollView = null;
    target.swipeRefreshLayout = null;
    target.rootLayout = null;
  }
}
