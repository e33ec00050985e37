/*
 * Shows open-class entries in a RecyclerView, one inflated row per element of the list passed to
 * the constructor. onCreateViewHolder inflates a row and lets ButterKnife fill the ViewHolder's
 * fields. onBindViewHolder then copies one element's id, slug, title and address into them and
 * starts a Glide load of its banner into the image view. The list and context are kept as given,
 * and getItemCount decides which positions RecyclerView asks to bind.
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
import com.belnolia.rontikeky.myacademic.response.UserOpenClassLecturerResponse;

import java.util.List;

public class UserOpenClassLecturerAdapter extends RecyclerView.Adapter<UserOpenClassLecturerAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so no row is bound against it.
     */
    List<UserOpenClassLecturerResponse.Data> datas;
    Context context;

    public UserOpenClassLecturerAdapter(List<UserOpenClassLecturerResponse.Data> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_my_booking_open_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below getItemCount, so get stays in range.
        UserOpenClassLecturerResponse.Data data = datas.get(position);


        holder.tvId.setText(String.valueOf(data.getId()));
        holder.tvSlug.setText(data.getSlug());
        holder.tvJudulAcara.setText(data.getJudul());
        holder.tvAlamat.setText(data.getAlamat());

        // Loads asynchronously into the recycled image view, showing bg_dark while loading and on
        // failure. getFoto() must not return null or binding throws.
        Glide.with(context)
                .load(data.getFoto().getBanner())
                .apply(new RequestOptions().placeholder(R.drawable.bg_dark).error(R.drawable.bg_dark)).into(holder.ivEvent);
    }

    @Override
    public int getItemCount() {

        if (datas == null) {
            return 0;
        } else{
            return datas.size();
        }
    }

    /**
     * Fields are package-private so the generated binding class in this package can assign them.
     * The getters expose them outside it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_id)
        TextView tvId;

        @BindView(R.id.tv_slug)
        TextView tvSlug;

        @BindView(R.id.tv_link_image)
        TextView tvLinkImage;

        @BindView(R.id.iv_event)
        ImageView ivEvent;

        @BindView(R.id.tv_judul_acara)
        TextView tvJudulAcara;

        @BindView(R.id.tv_lokasi)
        TextView tvLokasi;

        @BindView(R.id.tv_alamat)
        TextView tvAlamat;

        public TextView getTvId() {
            return tvId;
        }

        public TextView getTvSlug() {
            return tvSlug;
        }

        public TextView getTvLinkImage() {
            return tvLinkImage;
        }

        public ImageView getIvEvent() {
            return ivEvent;
        }

        public TextView getTvJudulAcara() {
            return tvJudulAcara;
        }

        public TextView getTvLokasi() {
            return tvLokasi;
        }

        public TextView getTvAlamat() {
            return tvAlamat;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field before onBindViewHolder reads them; a missing id in the
            // layout throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
