/*
 * Binds the views of a CreateEventRichEditText screen to its annotated fields and routes the back
 * and save taps to its onClickToolbar. Construction does every lookup at once and fails on the
 * first missing required view. The back and save views are kept so their listeners can be
 * detached. unbind nulls each bound field, then drops those listeners; after the first call,
 * target is null and a second call throws.
 */
package com.belnolia.rontikeky.myacademic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.auth.R;

import jp.wasabeef.richeditor.RichEditor;

public class CreateEventRichEditText_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. That null is checked to reject a repeated unbind.
   */
  private CreateEventRichEditText target;

  /**
   * Back button reference, kept only so unbind can clear its listener.
   */
  private View view7f090193;

  /**
   * Save button reference, kept only so unbind can clear its listener.
   */
  private View view7f090203;

  public CreateEventRichEditText_ViewBinding(CreateEventRichEditText target) {
    // Finds views under the activity's decor view, so setContentView must run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public CreateEventRichEditText_ViewBinding(final CreateEventRichEditText target,
      View source) {
    this.target = target;

    View view;
    // A missing iv_back throws at once. The text names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickToolbar'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090193 = view;
    // Back and save share onClickToolbar, which switches on the view id. The debouncing listener
    // drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToolbar(p0);
      }
    });
    view = Utils.findRequiredView(source, com.belnolia.rontikeky.myacademic.R.id.iv_save, "field 'ivSave' and method 'onClickToolbar'");
    target.ivSave = Utils.castView(view, com.belnolia.rontikeky.myacademic.R.id.iv_save, "field 'ivSave'", ImageView.class);
    view7f090203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToolbar(p0);
      }
    });
    // These views are bound without listeners, so unbind only nulls their fields.
    target.tvPreview = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_preview, "field 'tvPreview'", TextView.class);
    target.mEditor = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.editor_rich, "field 'mEditor'", RichEditor.class);
    target.actionUndo = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.action_undo, "field 'actionUndo'", ImageView.class);
    target.actionRedo = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.action_redo, "field 'actionRedo'", ImageView.class);
    target.actionBold = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.action_bold, "field 'actionBold'", ImageView.class);
    target.actionItalic = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.action_italic, "field 'actionItalic'", ImageView.class);
    target.actionUnderline = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.action_underline, "field 'actionUnderline'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateEventRichEditText target = this.target;
    // The first unbind set target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSave = null;
    target.tvPreview = null;
    target.mEditor = null;
    target.actionUndo = null;
    target.actionRedo = null;
    target.actionBold = null;
    target.actionItalic = null;
    target.actionUnderline = null;

    // Removing the listeners drops the views' references to the activity held by the captured
    // target.
    view7f090193.setOnClickListener(null);
    view7f090193 = null;
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
  }
}
