/*
 * Wires the eleven view fields of a session row holder to the views in its inflated layout, and
 * clears them again on unbind. The constructor looks up each view by its id in the given source
 * view and casts it to the field's type. unbind nulls every field. The binding keeps the holder
 * only between these two calls, so each binding can be unbound once.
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

import com.belnolia.rontikeky.myacademic.R;

public class OpenClassSessionUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenClassSessionUserAdapter.ViewHolder target;

  @UiThread
  public OpenClassSessionUserAdapter$ViewHolder_ViewBinding(OpenClassSessionUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type fails right here, and the
    // quoted field name goes into the error message.
    target.tvSessionNumber = Utils.findRequiredViewAsType(source, R.id.tv_session_number, "field 'tvSessionNumber'", TextView.class);
    target.ivDropdown = Utils.findRequiredViewAsType(source, R.id.iv_dropdown, "field 'ivDropdown'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.tvSessionName = Utils.findRequiredViewAsType(source, R.id.tv_session_name, "field 'tvSessionName'", TextView.class);
    target.tvSessionDesc = Utils.findRequiredViewAsType(source, R.id.tv_session_desc, "field 'tvSessionDesc'", TextView.class);
    target.tvSessionDate = Utils.findRequiredViewAsType(source, R.id.tv_session_date, "field 'tvSessionDate'", TextView.class);
    target.tvSessionStartTime = Utils.findRequiredViewAsType(source, R.id.tv_session_start_time, "field 'tvSessionStartTime'", TextView.class);
    target.tvSessionStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_session_start_end, "field 'tvSessionStartEnd'", TextView.class);
    target.tvSessionPlace = Utils.findRequiredViewAsType(source, R.id.tv_session_place, "field 'tvSessionPlace'", TextView.class);
    // linearLayout is the detail block that the adapter hides or slides open for each row.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvSessionDropped = Utils.findRequiredViewAsType(source, R.id.tv_sesi_dropped, "field 'tvSessionDropped'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OpenClassSessionUserAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are reset, so from this point the binding no longer
    // refers to the holder.
    this.target = null;

    target.tvSessionNumber = null;
    target.ivDropdown = null;
    target.imageView = null;
    target.tvSessionName = null;
    target.tvSessionDesc = null;
    target.tvSessionDate = null;
    target.tvSessionStartTime = null;
    target.tvSessionStartEnd = null;
    target.tvSessionPlace = null;
    target.linearLayout = null;
    target.tvSessionDropped = null;
  }
}
