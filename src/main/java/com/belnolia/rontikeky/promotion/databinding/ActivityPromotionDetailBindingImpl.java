/*
 * Concrete binding for the promotion detail screen. The constructor locates nine views, clears
 * their binding tags and marks everything dirty. executeBindings later copies the model's photo,
 * description, dates and title into the image and text views. setModel and invalidateAll only set
 * bits in mDirtyFlags and ask for a rebind. The view writes happen in executeBindings, which
 * copies and clears the flags under the object's lock, so a change arriving during a bind stays
 * pending for the next pass.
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
import com.belnolia.rontikeky.promotion.R;

public class ActivityPromotionDetailBindingImpl extends ActivityPromotionDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expressions, mapped to their slot in the bindings array.
    // Slots 6 to 8 come after the six tagged views in slots 0 to 5, which is why mapBindings is
    // given a size of 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
    sViewsWithIds.put(R.id.nested_scroll, 7);
    sViewsWithIds.put(R.id.btn_how_to_use, 8);
  }

  /**
   * Bound LinearLayout at slot 2; it has no public field and the constructor only clears its tag.
   */
  @NonNull
  private final LinearLayout mboundView2;

  // bit 0 (0x1L): Model changed, bit 1 (0x2L): rebind everything
  private long mDirtyFlags = -1L;

  public ActivityPromotionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 9-slot array with the views found under root, and the private
    // constructor then casts each entry by its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPromotionDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (mehdi.sakout.fancybuttons.FancyButton) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clearing the tags removes the markers that were used to find these views; setRootTag then
    // ties root to this binding.
    this.ivPromotion.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.rootLayout.setTag(null);
    this.tvDescription.setTag(null);
    this.tvEndDate.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Starts with the rebind-everything bit, so the first executeBindings fills all views even
    // before setModel is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses assignment rather than OR, so any earlier model bit is dropped; this is harmless
      // because bit 1 already forces a full rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setModel or invalidateAll until the next executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the Model variable is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (BR.Model == variableId) {
      setModel((com.belnolia.rontikeky.data.promotion.DataPromotion) variable);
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
      // Marks bit 0 and schedules a rebind without touching any view. A caller that needs the
      // views updated at once must run the pending bindings, for example through
      // executePendingBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.Model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable fields are tracked, so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelDescription = null;
    com.belnolia.rontikeky.data.promotion.DataPromotion model = mModel;
    java.lang.String modelEndDate = null;
    java.lang.String modelStartDate = null;
    java.lang.String modelTitle = null;
    java.lang.String modelFoto = null;

    // Mask 0x3 covers both flags, so a model change and a full rebind take the same path. With a
    // null model every value stays null and the adapters receive nulls; for example,
    // setModel(null) sets tvTitle to null text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
          // read Model.description
          modelDescription = model.getDescription();
          // read Model.endDate
          modelEndDate = model.getEndDate();
          // read Model.startDate
          modelStartDate = model.getStartDate();
          // read Model.title
          modelTitle = model.getTitle();
          // read Model.foto
          modelFoto = model.getFoto();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.belnolia.rontikeky.helper.ext.ImageBindingExtKt.showImageBinding(this.ivPromotion, modelFoto);
      com.belnolia.rontikeky.promotion.util.BindingAdapterViewKt.showDescription(this.tvDescription, modelDescription);
      // The end-date view receives both dates, so showFormatedDate builds its text from the start
      // and end date together.
      com.belnolia.rontikeky.promotion.util.BindingAdapterViewKt.showFormatedDate(this.tvEndDate, modelStartDate, modelEndDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
    }
  }
}
