/*
 * Binds the five views of one AdminRekeningAdapter row into the holder's fields and nulls them on
 * unbind. All five lookups are required, so a row layout lacking any of the ids makes the
 * constructor throw.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.myacademic.R;

public class AdminRekeningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdminRekeningAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind(this, itemView) in the holder's constructor, so a failed
   * lookup surfaces while the holder is being created.
   */
  public AdminRekeningAdapter$ViewHolder_ViewBinding(AdminRekeningAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvNomorRekening = Utils.findRequiredViewAsType(source, R.id.tv_nomor_rekening, "field 'tvNomorRekening'", TextView.class);
    target.tvSalin = Utils.findRequiredViewAsType(source, R.id.tv_salin, "field 'tvSalin'", TextView.class);
    target.tvAn = Utils.findRequiredViewAsType(source, R.id.tv_an, "field 'tvAn'", TextView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored reference before the fields means a second unbind finds null and throws
    // IllegalStateException.
    AdminRekeningAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBank = null;
    target.tvNomorRekening = null;
    target.tvSalin = null;
    target.tvAn = null;
    target.ivBank = null;
  }
}
