/*
 * Concrete binding for the news row. The constructor finds the four views and marks everything
 * dirty, and setModel sets bit 0 and requests a rebind. executeBindings later takes and clears the
 * flags under the lock and pushes the model's thumbnail, title and publish text into the views.
 */
package com.belnolia.rontikeky.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolia.rontikeky.data.news.ItemNews;
import com.belnolia.rontikeky.news.BR;

public class RowItemNewsListBindingImpl extends RowItemNewsListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  // bit 0 (0x1L): Model, bit 1 (0x2L): rebind everything
  private long mDirtyFlags = -1L;

  public RowItemNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: 0 root LinearLayout, 1 thumbnail, 2 title, 3 publish time.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowItemNewsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 goes to tvPublish and slot 2 to tvTitle, matching the base constructor's parameter
    // order rather than the slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // mapBindings has already used the layout's binding tags to find these views, so the tags are
    // cleared.
    this.ivThumbnail.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPublish.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Forces a first pass that sets all three views even before any model is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only BR.Model (3) is accepted, and any other id returns false to show the variable does not
    // belong to this layout.
    if (BR.Model == variableId) {
      setModel((com.belnolia.rontikeky.data.news.ItemNews) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ItemNews Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORed rather than assigned, so a pending full rebind (0x2) is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.Model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step, so a setModel during the pass sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelThumbnail = null;
    java.lang.String modelTitle = null;
    java.lang.String modelPublish = null;
    com.belnolia.rontikeky.data.news.ItemNews model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model all three values stay null and are still pushed to the views, which
        // clears the title and publish text left from an earlier item.
        if (model != null) {
          // read Model.thumbnail
          modelThumbnail = model.getThumbnail();
          // read Model.title
          modelTitle = model.getTitle();
          // read Model.publish
          modelPublish = model.getPublish();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.belnolia.rontikeky.helper.ext.ImageBindingExtKt.showRoundedImageBinding(this.ivThumbnail, modelThumbnail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, modelPublish);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
    }
  }
}
