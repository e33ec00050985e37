/*
 * Concrete row binding that shows a promotion's photo, title and formatted date range in a list
 * item. setModel and setViewModel each set their own dirty bit and request a rebind.
 * executeBindings then copies and clears the flags under the lock and updates only the views the
 * set bits affect. The image and title depend on the model alone. The date text comes from the
 * view model's showFormattedDate applied to the model's start and end dates, so it depends on both
 * variables.
 */
package com.belnolia.rontikeky.promotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolia.rontikeky.data.promotion.DataPromotion;
import com.belnolia.rontikeky.promotion.BR;
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListViewModel;

public class RowItemPromotionBindingImpl extends RowItemPromotionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null because there are no included layouts and no id-only views. All four bound
    // views are therefore found through their tags, and mapBindings needs exactly four slots.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root LinearLayout at slot 0; it is kept only so its tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;

  // bit 0 (0x1L): Model, bit 1 (0x2L): ViewModel, bit 2 (0x4L): rebind everything
  private long mDirtyFlags = -1L;

  public RowItemPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowItemPromotionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are 1 for the image, 3 for the end date and 2 for the title. The argument order
    // here must follow the abstract constructor's parameters, not the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.ivPromotion.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEndDate.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 alone forces a full pass, because both the 0x5 and 0x7 masks include it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts Model and ViewModel; any other id returns false.
    if (BR.Model == variableId) {
      setModel((com.belnolia.rontikeky.data.promotion.DataPromotion) variable);
    }
    else if (BR.ViewModel == variableId) {
      setViewModel((com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DataPromotion Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.Model);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PromotionListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting only the view model sets bit 1. In executeBindings this leaves the image and title
      // untouched but recomputes the date text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.ViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never schedule work.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    java.lang.String viewModelShowFormattedDateModelStartDateModelEndDate = null;
    com.belnolia.rontikeky.data.promotion.DataPromotion model = mModel;
    java.lang.String modelEndDate = null;
    java.lang.String modelStartDate = null;
    java.lang.String modelFoto = null;
    com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListViewModel viewModel = mViewModel;

    // 0x7 matches any pending change.
    if ((dirtyFlags & 0x7L) != 0) {


        // 0x5 means the model bit or the full-rebind bit, so the image and title are re-read only
        // when the model may have changed. For example, flags of 0x2 from setViewModel give 0x2 &
        // 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
              // read Model.title
              modelTitle = model.getTitle();
            }


            if (model != null) {
              // read Model.foto
              modelFoto = model.getFoto();
            }
        }


        // The dates are read whenever anything changed, because the date text depends on the view
        // model as well as the model.
        if (model != null) {
          // read Model.endDate
          modelEndDate = model.getEndDate();
          // read Model.startDate
          modelStartDate = model.getStartDate();
        }


        // With a null view model the formatted text stays null; with a null model,
        // showFormattedDate receives two nulls.
        if (viewModel != null) {
          // read ViewModel.showFormattedDate(Model.startDate,Model.endDate)
          viewModelShowFormattedDateModelStartDateModelEndDate = viewModel.showFormattedDate(modelStartDate, modelEndDate);
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Uses the rounded image adapter, unlike the detail screen's showImageBinding.
      com.belnolia.rontikeky.helper.ext.ImageBindingExtKt.showRoundedImageBinding(this.ivPromotion, modelFoto);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Written on every pass, so a change to the view model alone still refreshes the date; a
      // null result sets null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, viewModelShowFormattedDateModelStartDateModelEndDate);
    }
  }
}
