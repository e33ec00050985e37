/*
 * Routes both the back icon and the register button to the activity's single onClick, which tells
 * them apart by the View it receives. On unbind, it detaches both listeners.
 */
package com.belnolia.rontikeky.myacademic.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.auth.R;

public final class RegisterLectureOpenClassActivity_ViewBinding implements Unbinder {
  private RegisterLectureOpenClassActivity target;

  /**
   * Both view references are kept only so that unbind can remove the listeners set on them.
   */
  private View ivBackView;

  private View clickView;

  public RegisterLectureOpenClassActivity_ViewBinding(RegisterLectureOpenClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterLectureOpenClassActivity_ViewBinding(final RegisterLectureOpenClassActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener ignores a click that follows right after another until the main
    // thread's next posted task re-enables clicks. A quick double tap therefore reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_open_class, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing on the activity is nulled here; only the two listeners are removed and the stored
    // view references dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
