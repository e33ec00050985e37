/*
 * Abstract data-binding class for the news row layout. It holds the three bound views and the
 * current ItemNews, and its static inflate and bind methods create the concrete
 * RowItemNewsListBindingImpl through the data-binding runtime. Subclasses supply setModel, which
 * stores mModel and schedules a rebind.
 */
package com.belnolia.rontikeky.news.databinding;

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

import com.belnolia.rontikeky.data.news.ItemNews;
import com.belnolia.rontikeky.news.R;

/**
 * Row layout for one news item: thumbnail, title and publish time, bound to an ItemNews.
 */
public abstract class RowItemNewsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by setModel; getModel returns it as is, and it is null until a model is set.
   */
  @Bindable
  protected ItemNews mModel;

  protected RowItemNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, TextView tvPublish, TextView tvTitle) {
    // The impl passes 0 here, so no observable fields are watched, and a change inside an ItemNews
    // shows only after setModel or invalidateAll.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ItemNews Model);

  @Nullable
  public ItemNews getModel() {
    return mModel;
  }

  @NonNull
  public static RowItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_item_news_list and returns its binding; when attachToRoot is false,
    // root only supplies the layout params and the row is not added to it.
    return ViewDataBinding.<RowItemNewsListBinding>inflateInternal(inflater, R.layout.row_item_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a parent are not applied to the root view.
    return ViewDataBinding.<RowItemNewsListBinding>inflateInternal(inflater, R.layout.row_item_news_list, null, false, component);
  }

  public static RowItemNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The root view's tag must be "layout/row_item_news_list_0", because DataBinderMapperImpl
    // throws on a missing or different tag.
    return (RowItemNewsListBinding)bind(component, view, R.layout.row_item_news_list);
  }
}
