/*
 * Holds typed references to the views of the activity_promotion_detail layout, plus the
 * DataPromotion shown in them, and offers static entry points that create such a holder. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads go through ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setModel, which is where a model change
 * turns into view updates.
 */
package com.belnolia.rontikeky.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnolia.rontikeky.data.promotion.DataPromotion;
import com.belnolia.rontikeky.promotion.R;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class ActivityPromotionDetailBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton btnHowToUse;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current model, read by getModel and written by the subclass's setModel; it stays null until
   * setModel is called with a value.
   */
  @Bindable
  protected DataPromotion mModel;

  /**
   * Stores the views the subclass has already located in the final fields; the first three
   * arguments pass unchanged to ViewDataBinding.
   */
  protected ActivityPromotionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FancyButton btnHowToUse, ImageView ivPromotion, NestedScrollView nestedScroll,
      CoordinatorLayout rootLayout, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvDescription, TextView tvEndDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHowToUse = btnHowToUse;
    this.ivPromotion = ivPromotion;
    this.nestedScroll = nestedScroll;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable DataPromotion Model);

  @Nullable
  public DataPromotion getModel() {
    return mModel;
  }

  /**
   * Inflates the layout into root and attaches it only when attachToRoot is true; root may be
   * null.
   */
  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionDetailBinding>inflateInternal(inflater, R.layout.activity_promotion_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing a null root and false.
   */
  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionDetailBinding>inflateInternal(inflater, R.layout.activity_promotion_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_promotion_detail instead of inflating a
   * new one.
   */
  public static ActivityPromotionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pick the binding component; the one-argument bind
   * delegates here with the default component.
   */
  @Deprecated
  public static ActivityPromotionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPromotionDetailBinding)bind(component, view, R.layout.activity_promotion_detail);
  }
}
