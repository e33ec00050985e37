/*
 * Connects the notification row's image, three text views and card to the holder's fields, and
 * clears them when unbound. The image id comes from the R imported from
 * com.belnolia.rontikeky.auth, while the other four are fully qualified to the myacademic package.
 * All five are looked up in the same item view.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.auth.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the field name, so a view that is absent or of another type fails with a
    // message naming that field.
    target.ivEvent = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'ivEvent'", ImageView.class);
    target.tvNotificationTitle = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_notification_title, "field 'tvNotificationTitle'", TextView.class);
    target.tvNotificationMessage = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_notification_message, "field 'tvNotificationMessage'", TextView.class);
    target.tvNotificationDate = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_notification_date, "field 'tvNotificationDate'", TextView.class);
    target.cvNotifacation = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.cv_notifacation, "field 'cvNotifacation'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so unbind can run only once; a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvent = null;
    target.tvNotificationTitle = null;
    target.tvNotificationMessage = null;
    target.tvNotificationDate = null;
    target.cvNotifacation = null;
  }
}
