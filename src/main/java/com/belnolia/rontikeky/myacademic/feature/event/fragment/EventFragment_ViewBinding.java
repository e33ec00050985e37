/*
 * Connects EventFragment's widget fields to the views in the inflated layout by id, and
 * disconnects them again. The constructor looks up each of the five ids with Butter Knife's Utils,
 * which checks that the view exists and has the expected type. unbind nulls those fields, so the
 * fragment no longer holds the views after teardown.
 */
package com.belnolia.rontikeky.myacademic.feature.event.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.auth.R;

public class EventFragment_ViewBinding implements Unbinder {
  private EventFragment target;

  public EventFragment_ViewBinding(EventFragment target, View source) {
    this.target = target;

    target.rvTopEvent = Utils.findRequiredViewAsType(source, R.id.rv_top_event, "field 'rvTopEvent'", RecyclerView.class);
    target.cvLayout = Utils.findRequiredViewAsType(source, R.id.cv_layout, "field 'cvLayout'", RelativeLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message_empty, "field 'tvMessage'", TextView.class);
    target.cvEmpty = Utils.findRequiredViewAsType(source, R.id.cv_empty, "field 'cvEmpty'", CardView.class);
  }

  @Override
  public void unbind() {
    EventFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopEvent = null;
    target.cvLayout = null;
    target.ivLoading = null;
    target.tvMessage = null;
    target.cvEmpty = null;
  }
}
