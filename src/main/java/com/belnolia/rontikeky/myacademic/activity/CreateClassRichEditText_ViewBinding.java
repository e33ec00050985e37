/*
 * Connects a CreateClassRichEditText screen's views to its fields and sends back and save taps to
 * its onClickToolbar. The constructor looks up each required view under the given root and assigns
 * it. It keeps the two clickable views so unbind can later detach their listeners. unbind clears
 * every field it filled and also clears target, so a second call throws.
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

public class CreateClassRichEditText_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value is what marks the bindings as already
   * cleared.
   */
  private CreateClassRichEditText target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view7f090193;

  /**
   * Holds the save button for the same listener removal in unbind.
   */
  private View view7f090203;

  public CreateClassRichEditText_ViewBinding(CreateClassRichEditText target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CreateClassRichEditText_ViewBinding(final CreateClassRichEditText target,
      View source) {
    this.target = target;

    View view;
    // Throws if iv_back is not found under source. The description string only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickToolbar'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090193 = view;
    // Both toolbar buttons route to the single onClickToolbar, which must tell them apart by view
    // id. Debouncing stops rapid repeated taps from firing it twice in a row.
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
    // These views get no listeners, so unbind only has to null their fields.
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
    CreateClassRichEditText target = this.target;
    // Guards against a second unbind, which would otherwise touch listener views that are already
    // null.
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

    // The listeners' inner classes capture target, so removing them cuts the views' references
    // back to the screen.
    view7f090193.setOnClickListener(null);
    view7f090193 = null;
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
  }
}
