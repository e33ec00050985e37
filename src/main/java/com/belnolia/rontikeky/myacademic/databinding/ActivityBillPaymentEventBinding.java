/*
 * Declares the data-binding API of the bill payment layout: a final field for each exposed view,
 * three bindable variables for bill data, view model and click listener, and static inflate and
 * bind entry points. ActivityBillPaymentEventBindingImpl supplies the views through the
 * constructor and implements the abstract setters, which store a variable and, for bill data and
 * listener, schedule a rebind. Overloads without a component delegate to those taking
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnolia.rontikeky.myacademic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belnolia.rontikeky.data.event.billpayment.DataBillPaymentManual;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventListener;
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventViewModel;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class ActivityBillPaymentEventBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor from the array the subclass maps out of the
   * layout and never change afterwards.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FancyButton btnCancelPayment;

  @NonNull
  public final FancyButton btnConfirmation;

  @NonNull
  public final FancyButton btnSendFeedback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdminFee;

  @NonNull
  public final LinearLayout llUniqueCode;

  @NonNull
  public final RecyclerView rvRekening;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAskUniqCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDatePayment;

  @NonNull
  public final TextView tvDetailPayment;

  @NonNull
  public final TextView tvHeaderAppBar;

  @NonNull
  public final TextView tvMessageFailedBooking;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvProblemPayment;

  @NonNull
  public final TextView tvStatusCountdown;

  @NonNull
  public final TextView tvTotalFee;

  @NonNull
  public final TextView tvTotalMessage;

  @NonNull
  public final TextView txtAdminFee;

  @NonNull
  public final TextView txtBookingTotal;

  @NonNull
  public final TextView txtUniqueCodeFee;

  /**
   * Written only through the subclass setters; the getters below return them and read null until a
   * setter runs.
   */
  @Bindable
  protected DataBillPaymentManual mBillPayment;

  @Bindable
  protected BillPaymentEventViewModel mViewModel;

  @Bindable
  protected BillPaymentEventListener mClickListener;

  /**
   * The view parameters are positional: the subclass passes them in this order from its bindings
   * array, so reordering one side swaps views. _localFieldCount is the number of observable fields
   * tracked, 0 in the subclass.
   */
  protected ActivityBillPaymentEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FancyButton btnCancelPayment,
      FancyButton btnConfirmation, FancyButton btnSendFeedback, ImageView ivBack,
      LinearLayout llAdminFee, LinearLayout llUniqueCode, RecyclerView rvRekening, Toolbar toolbar,
      TextView tvAskUniqCode, TextView tvCount, TextView tvDatePayment, TextView tvDetailPayment,
      TextView tvHeaderAppBar, TextView tvMessageFailedBooking, TextView tvNote,
      TextView tvProblemPayment, TextView tvStatusCountdown, TextView tvTotalFee,
      TextView tvTotalMessage, TextView txtAdminFee, TextView txtBookingTotal,
      TextView txtUniqueCodeFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnCancelPayment = btnCancelPayment;
    this.btnConfirmation = btnConfirmation;
    this.btnSendFeedback = btnSendFeedback;
    this.ivBack = ivBack;
    this.llAdminFee = llAdminFee;
    this.llUniqueCode = llUniqueCode;
    this.rvRekening = rvRekening;
    this.toolbar = toolbar;
    this.tvAskUniqCode = tvAskUniqCode;
    this.tvCount = tvCount;
    this.tvDatePayment = tvDatePayment;
    this.tvDetailPayment = tvDetailPayment;
    this.tvHeaderAppBar = tvHeaderAppBar;
    this.tvMessageFailedBooking = tvMessageFailedBooking;
    this.tvNote = tvNote;
    this.tvProblemPayment = tvProblemPayment;
    this.tvStatusCountdown = tvStatusCountdown;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalMessage = tvTotalMessage;
    this.txtAdminFee = txtAdminFee;
    this.txtBookingTotal = txtBookingTotal;
    this.txtUniqueCodeFee = txtUniqueCodeFee;
  }

  /**
   * The implementation stores the bill data and requests a rebind of the views that show it.
   */
  public abstract void setBillPayment(@Nullable DataBillPaymentManual billPayment);

  @Nullable
  public DataBillPaymentManual getBillPayment() {
    return mBillPayment;
  }

  /**
   * The implementation only stores the view model; no view is rebound from it.
   */
  public abstract void setViewModel(@Nullable BillPaymentEventViewModel viewModel);

  @Nullable
  public BillPaymentEventViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the listener; clicks read it when they happen.
   */
  public abstract void setClickListener(@Nullable BillPaymentEventListener clickListener);

  @Nullable
  public BillPaymentEventListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityBillPaymentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_bill_payment_event and returns the binding created
   * for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityBillPaymentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillPaymentEventBinding>inflateInternal(inflater, R.layout.activity_bill_payment_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ActivityBillPaymentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillPaymentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillPaymentEventBinding>inflateInternal(inflater, R.layout.activity_bill_payment_event, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBillPaymentEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillPaymentEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast.
    return (ActivityBillPaymentEventBinding)bind(component, view, R.layout.activity_bill_payment_event);
  }
}
