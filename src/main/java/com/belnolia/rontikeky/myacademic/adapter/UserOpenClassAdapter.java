/*
 * Lists a user's open class bookings: each row shows the booking id, the open class's slug, title
 * and address, and its banner image loaded with Glide. The adapter renders the list and context it
 * was built with and attaches no click handling.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.response.UserProfileOpenClassResponse;

import java.util.List;

public class UserOpenClassAdapter extends RecyclerView.Adapter<UserOpenClassAdapter.ViewHolder> {
    List<UserProfileOpenClassResponse.Data> datas;
    Context context;
    private final String TAG = this.getClass().getSimpleName();
    String idBooking;
    String slug;
    int i = 0;


    public UserOpenClassAdapter(List<UserProfileOpenClassResponse.Data> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the open class booking layout, inflated without attaching so that the
        // RecyclerView adds each row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_my_booking_open_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The id shown is the booking's own id, while slug, title, address and photo come from the
        // open class object nested in each booking.
        UserProfileOpenClassResponse.Data data = datas.get(position);
        holder.tvId.setText(String.valueOf(data.getId()));
        holder.tvSlug.setText(data.getOpenClass().getSlug());
        holder.tvJudulAcara.setText(data.getOpenClass().getJudul());

        holder.tvAlamat.setText(data.getOpenClass().getAlamat());


        // Only the banner version of the photo is loaded; the plain dark drawable shows while
        // loading and on error.
        Glide.with(context).load(data.getOpenClass().getFoto().getBanner())
                .apply(new RequestOptions()
                .placeholder(R.drawable.bg_dark)
                .error(R.drawable.bg_dark))
                .into(holder.ivEvent);


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_id)
        TextView tvId;

        @BindView(R.id.tv_slug)
        TextView tvSlug;

        @BindView(R.id.tv_judul_acara)
        TextView tvJudulAcara;

        @BindView(R.id.iv_event)
        ImageView ivEvent;

        @BindView(R.id.tv_link_image)
        TextView tvLinkImage;

        @BindView(R.id.tv_alamat_acara)
        TextView tvAlamat;


        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setDebug is static, so each new holder switches on ButterKnife debug logging for the
            // whole app.
            ButterKnife.setDebug(true);
        }

    }

}
