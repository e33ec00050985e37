/*
 * Connects the seven row views of UserOpenClassLecturerAdapter.ViewHolder to that holder. The
 * constructor finds each view in the row by id and assigns it to the holder's package-private
 * field, and unbind sets those fields back to null. ButterKnife.bind in the holder's constructor
 * creates this object by its class name. unbind works only once.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.auth.R;

public class UserOpenClassLecturerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private UserOpenClassLecturerAdapter.ViewHolder target;

    @UiThread
    public UserOpenClassLecturerAdapter$ViewHolder_ViewBinding(UserOpenClassLecturerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row or the view is not the given class,
        // naming the quoted field. A layout mismatch therefore fails when the holder is built
        // rather than later at setText.
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
        target.tvLinkImage = Utils.findRequiredViewAsType(source, R.id.tv_link_image, "field 'tvLinkImage'", TextView.class);
        target.ivEvent = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'ivEvent'", ImageView.class);
        target.tvJudulAcara = Utils.findRequiredViewAsType(source, R.id.tv_judul_acara, "field 'tvJudulAcara'", TextView.class);
        target.tvLokasi = Utils.findRequiredViewAsType(source, R.id.tv_lokasi, "field 'tvLokasi'", TextView.class);
        target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'tvAlamat'", TextView.class);
    }

    @Override
    public void unbind() {
        UserOpenClassLecturerAdapter.ViewHolder target = this.target;
        // A second unbind throws here instead of silently doing nothing, because the first call
        // already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvId = null;
        target.tvSlug = null;
        target.tvLinkImage = null;
        target.ivEvent = null;
        target.tvJudulAcara = null;
        target.tvLokasi = null;
        target.tvAlamat = null;
    }
}
