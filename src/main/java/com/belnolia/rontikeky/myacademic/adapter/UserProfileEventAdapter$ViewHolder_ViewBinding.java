/*
 * Connects the eleven row views of UserProfileEventAdapter.ViewHolder to that holder. The
 * constructor finds each view in the row by id and assigns it to the matching package-private
 * field, and unbind sets them all back to null. ButterKnife.bind in the holder's constructor
 * creates this object. unbind may run once only, because the first call clears target.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.auth.R;

public class UserProfileEventAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder between construction and unbind; null afterwards.
     */
    private UserProfileEventAdapter.ViewHolder target;

    @UiThread
    public UserProfileEventAdapter$ViewHolder_ViewBinding(UserProfileEventAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw with the quoted field
        // name, so the row layout must contain all eleven ids.
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
        target.tvJudulAcara = Utils.findRequiredViewAsType(source, R.id.tv_judul_acara, "field 'tvJudulAcara'", TextView.class);
        target.tvTanggalAcara = Utils.findRequiredViewAsType(source, R.id.tv_tgl_acara, "field 'tvTanggalAcara'", TextView.class);
        target.tvLokasiAcara = Utils.findRequiredViewAsType(source, R.id.tv_lokasi, "field 'tvLokasiAcara'", TextView.class);
        target.ivEvent = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'ivEvent'", ImageView.class);
        target.tvLinkImage = Utils.findRequiredViewAsType(source, R.id.tv_link_image, "field 'tvLinkImage'", TextView.class);
        target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'tvAlamat'", TextView.class);
        // The last three ids are read from the fully qualified myacademic R class rather than the
        // imported one.
        target.tvLokasiIntent = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_lokasi_intent, "field 'tvLokasiIntent'", TextView.class);
        target.tvEvenData = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_event_date, "field 'tvEvenData'", TextView.class);
        target.tvEventMonth = Utils.findRequiredViewAsType(source, com.belnolia.rontikeky.myacademic.R.id.tv_event_month, "field 'tvEventMonth'", TextView.class);
    }

    @Override
    public void unbind() {
        UserProfileEventAdapter.ViewHolder target = this.target;
        // Throws on a repeated unbind; the local copy lets the fields be cleared after target is
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvId = null;
        target.tvSlug = null;
        target.tvJudulAcara = null;
        target.tvTanggalAcara = null;
        target.tvLokasiAcara = null;
        target.ivEvent = null;
        target.tvLinkImage = null;
        target.tvAlamat = null;
        target.tvLokasiIntent = null;
        target.tvEvenData = null;
        target.tvEventMonth = null;
    }
}
