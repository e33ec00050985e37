/*
 * Holds the three views of the row_item_promotion layout together with two bound variables: a
 * DataPromotion for the row and a PromotionListViewModel that the layout calls. Inflate overloads
 * route to ViewDataBinding.inflateInternal with that layout id, and bind overloads route to
 * ViewDataBinding.bind. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). The getters return the stored fields, while the setters
 * are left to the subclass, which turns each assignment into a pending rebind.
 */
package com.belnolia.rontikeky.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolia.rontikeky.data.promotion.DataPromotion;
import com.belnolia.rontikeky.promotion.R;
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListViewModel;

public abstract class RowItemPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Row data for this item; both bound fields stay null until their matching setter runs.
   */
  @Bindable
  protected DataPromotion mModel;

  @Bindable
  protected PromotionListViewModel mViewModel;

  /**
   * Stores the views the subclass has already located; the first three arguments pass straight to
   * ViewDataBinding.
   */
  protected RowItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPromotion, TextView tvEndDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromotion = ivPromotion;
    this.tvEndDate = tvEndDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable DataPromotion Model);

  @Nullable
  public DataPromotion getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable PromotionListViewModel ViewModel);

  @Nullable
  public PromotionListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the row into root and attaches it only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static RowItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemPromotionBinding>inflateInternal(inflater, R.layout.row_item_promotion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RowItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemPromotionBinding>inflateInternal(inflater, R.layout.row_item_promotion, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from row_item_promotion, using the default component.
   */
  public static RowItemPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemPromotionBinding)bind(component, view, R.layout.row_item_promotion);
  }
}
