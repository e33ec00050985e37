/*
 * Looks up the views of the payment detail screen inside a root view, stores them in the
 * activity's fields and sends clicks from seven of them to the activity's single OnClick method.
 * The constructor does every lookup at once, so the layout must already be inflated into the
 * source. A missing id or a view of the wrong type makes the Butterknife lookup throw. Each
 * clicked view is also kept in its own field here, so unbind can detach its listener after the
 * activity's fields are cleared.
 */
package com.belnolia.rontikeky.myacademic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.belnolia.rontikeky.myacademic.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class DetailBilllPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that as the sign that bindings were
   * already cleared.
   */
  private DetailBilllPaymentActivity target;

  /**
   * Each of the seven View fields keeps one view that got a click listener, including the one with
   * no matching activity field, so unbind can still reach it after nulling the activity's own
   * fields.
   */
  private View view3b1a;

  private View view3b18;

  private View view3b15;

  private View view3aad;

  private View view3ac2;

  private View view3abd;

  private View view3b13;

  /**
   * Searches the window's decor view, so this must run after the activity has called
   * setContentView, or every required lookup fails.
   */
  public DetailBilllPaymentActivity_ViewBinding(DetailBilllPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root searched for every id; target is final so the anonymous listeners below
   * can call into it.
   */
  public DetailBilllPaymentActivity_ViewBinding(final DetailBilllPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvDatePayment = Utils.findRequiredViewAsType(source, R.id.tv_date_payment, "field 'tvDatePayment'", TextView.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
    target.tvDateEvent = Utils.findRequiredViewAsType(source, R.id.tv_date_event, "field 'tvDateEvent'", TextView.class);
    target.txtBookingFee = Utils.findRequiredViewAsType(source, R.id.txt_booking_fee, "field 'txtBookingFee'", TextView.class);
    target.txtFee = Utils.findRequiredViewAsType(source, R.id.txt_fee, "field 'txtFee'", TextView.class);
    target.tvTotalMessage = Utils.findRequiredViewAsType(source, R.id.tv_total_message, "field 'tvTotalMessage'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    // The view is fetched once as a plain View and then cast, so the same instance serves as the
    // field value and as the listener owner; the text names both field and method for the lookup's
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_confirmation, "field 'btnConfirmation' and method 'OnClick'");
    target.btnConfirmation = Utils.castView(view, R.id.btn_confirmation, "field 'btnConfirmation'", FancyButton.class);
    view3b1a = view;
    // Every clickable view routes to target.OnClick with the clicked view, so OnClick must tell
    // the views apart itself. The debouncing listener drops a click that arrives before the main
    // thread has handled the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvStatusCountdown = Utils.findRequiredViewAsType(source, R.id.tv_status_countdown, "field 'tvStatusCountdown'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", CoordinatorLayout.class);
    target.tvContentAdmin = Utils.findRequiredViewAsType(source, R.id.tv_content_admin, "field 'tvContentAdmin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_message_failed_booking, "field 'tvMessageFailedBooking' and method 'OnClick'");
    target.tvMessageFailedBooking = Utils.castView(view, R.id.tv_message_failed_booking, "field 'tvMessageFailedBooking'", TextView.class);
    view3b18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvRekening = Utils.findRequiredViewAsType(source, R.id.rv_rekening, "field 'rvRekening'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_problem_payment, "field 'tvProblemPayment' and method 'OnClick'");
    target.tvProblemPayment = Utils.castView(view, R.id.tv_problem_payment, "field 'tvProblemPayment'", TextView.class);
    view3b15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvHeaderAppBar = Utils.findRequiredViewAsType(source, R.id.tv_header_app_bar, "field 'tvHeaderAppBar'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view3b13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvHeaderNoteAdmin = Utils.findRequiredViewAsType(source, R.id.tv_header_note_admin, "field 'tvHeaderNoteAdmin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ask_uniq_code, "field 'tvAskUniqCode' and method 'OnClick'");
    target.tvAskUniqCode = Utils.castView(view, R.id.tv_ask_uniq_code, "field 'tvAskUniqCode'", TextView.class);
    view3aad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_feedback, "field 'btnSendFeedback' and method 'OnClick'");
    target.btnSendFeedback = Utils.castView(view, R.id.btn_send_feedback, "field 'btnSendFeedback'", FancyButton.class);
    view3ac2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This view only gets a listener and has no field in the activity, so view3abd is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_copy_fee, "method 'OnClick'");
    view3abd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailBilllPaymentActivity target = this.target;
    // A second call finds null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; activity code that touches
    // them after unbind gets null.
    target.tvDatePayment = null;
    target.tvEventTitle = null;
    target.tvDateEvent = null;
    target.txtBookingFee = null;
    target.txtFee = null;
    target.tvTotalMessage = null;
    target.tvTotalFee = null;
    target.btnConfirmation = null;
    target.tvStatusCountdown = null;
    target.tvCount = null;
    target.tvNote = null;
    target.layoutBottomSheet = null;
    target.tvContentAdmin = null;
    target.tvMessageFailedBooking = null;
    target.rvRekening = null;
    target.tvProblemPayment = null;
    target.tvHeaderAppBar = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.ivBack = null;
    target.tvHeaderNoteAdmin = null;
    target.tvAskUniqCode = null;
    target.btnSendFeedback = null;

    // Removing each listener stops the views from calling OnClick on an activity that is no longer
    // bound; each field is nulled only afterwards because it is needed to reach the view.
    view3b1a.setOnClickListener(null);
    view3b1a = null;
    view3b18.setOnClickListener(null);
    view3b18 = null;
    view3b15.setOnClickListener(null);
    view3b15 = null;
    view3b13.setOnClickListener(null);
    view3b13 = null;
    view3aad.setOnClickListener(null);
    view3aad = null;
    view3ac2.setOnClickListener(null);
    view3ac2 = null;
    view3abd.setOnClickListener(null);
    view3abd = null;
  }
}
