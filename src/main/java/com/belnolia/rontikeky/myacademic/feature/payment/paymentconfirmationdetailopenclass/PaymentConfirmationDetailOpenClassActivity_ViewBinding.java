/*
 * Connects the activity's bound view fields and its click handler to the views under a given root.
 * The constructor looks up each id and casts the view to the field's type, with the field name
 * used in the error text when a view is missing or has the wrong type. unbind nulls every field
 * and detaches the button listener. A second unbind throws.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationdetailopenclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.myacademic.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PaymentConfirmationDetailOpenClassActivity_ViewBinding implements Unbinder {
  private PaymentConfirmationDetailOpenClassActivity target;

  /**
   * Kept apart from the target field so unbind can still remove the listener after the target's
   * fields are nulled.
   */
  private View btnConfirmationView;

  public PaymentConfirmationDetailOpenClassActivity_ViewBinding(
      PaymentConfirmationDetailOpenClassActivity target) {
    // Using the window's decor view as the root lets every id in the inflated window be found.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentConfirmationDetailOpenClassActivity_ViewBinding(
      final PaymentConfirmationDetailOpenClassActivity target, View source) {
    this.target = target;

    View view;
    target.rvRekening = Utils.findRequiredViewAsType(source, R.id.rv_rekening, "field 'rvRekening'", RecyclerView.class);
    target.tvProblemPayment = Utils.findRequiredViewAsType(source, R.id.tv_problem_payment, "field 'tvProblemPayment'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.tvDatePayment = Utils.findRequiredViewAsType(source, R.id.tv_date_payment, "field 'tvDatePayment'", TextView.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
    target.tvDateEvent = Utils.findRequiredViewAsType(source, R.id.tv_date_event, "field 'tvDateEvent'", TextView.class);
    target.txtBookingFee = Utils.findRequiredViewAsType(source, R.id.txt_booking_fee, "field 'txtBookingFee'", TextView.class);
    target.txtFee = Utils.findRequiredViewAsType(source, R.id.txt_fee, "field 'txtFee'", TextView.class);
    target.tvTotalMessage = Utils.findRequiredViewAsType(source, R.id.tv_total_message, "field 'tvTotalMessage'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvMessageFailedBooking = Utils.findRequiredViewAsType(source, R.id.tv_message_failed_booking, "field 'tvMessageFailedBooking'", TextView.class);
    // The raw view is fetched first and cast separately so the same reference can both fill the
    // field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirmation, "field 'btnConfirmation' and method 'onClick'");
    target.btnConfirmation = Utils.castView(view, R.id.btn_confirmation, "field 'btnConfirmation'", FancyButton.class);
    btnConfirmationView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // fast repeated taps start the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from the auth module's R class, so the layout must include that module's view.
    target.ivClose = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.auth.R.id.iv_back, "field 'ivClose'", ImageView.class);
    target.tvHeaderNoteAdmin = Utils.findRequiredViewAsType(source, R.id.tv_header_note_admin, "field 'tvHeaderNoteAdmin'", TextView.class);
    target.tvContentNoteAdmin = Utils.findRequiredViewAsType(source, R.id.tv_content_note_admin, "field 'tvContentNoteAdmin'", TextView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", CoordinatorLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken, and the field is cleared before the views are nulled, so a second
    // unbind hits the null check.
    PaymentConfirmationDetailOpenClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRekening = null;
    target.tvProblemPayment = null;
    target.ivLogo = null;
    target.tvLogo = null;
    target.tvDatePayment = null;
    target.tvEventTitle = null;
    target.tvDateEvent = null;
    target.txtBookingFee = null;
    target.txtFee = null;
    target.tvTotalMessage = null;
    target.tvTotalFee = null;
    target.tvNote = null;
    target.tvMessageFailedBooking = null;
    target.btnConfirmation = null;
    target.ivClose = null;
    target.tvHeaderNoteAdmin = null;
    target.tvContentNoteAdmin = null;
    target.bottomSheet = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous class that refers to the activity.
    btnConfirmationView.setOnClickListener(null);
    btnConfirmationView = null;
  }
}
