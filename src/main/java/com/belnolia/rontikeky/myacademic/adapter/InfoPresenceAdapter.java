/*
 * Lists info entries from InfoPresenceResponse.Data as text rows in a RecyclerView. When a row is
 * inflated, its ViewHolder binds the five text views through ButterKnife. onBindViewHolder then
 * copies title, body, slug, creation time and date from the item at that position. Rows have no
 * click handling.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.response.InfoPresenceResponse;

import java.util.ArrayList;
import java.util.List;

public class InfoPresenceAdapter extends RecyclerView.Adapter<InfoPresenceAdapter.ViewHolder> {

    /**
     * This empty list is replaced by whatever the constructor receives, which may be null.
     */
    List<InfoPresenceResponse.Data> datas = new ArrayList<>();
    Context context;

    public InfoPresenceAdapter(Context context, List<InfoPresenceResponse.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent supplies layout params only; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.single_info_presence, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        InfoPresenceResponse.Data data = datas.get(i);
        viewHolder.tvTitle.setText(data.getTitle());
        viewHolder.tvBody.setText(data.getBody());
        viewHolder.tvSlug.setText(data.getSlug());
        // The view for minutes shows the createdAt value as it comes.
        viewHolder.tvMinutes.setText(data.getCreatedAt());
        // The date is prefixed with a comma and a space. A date of "X" is shown as ", X".
        viewHolder.tvTgl.setText(", " + data.getTanggal());
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        if (datas == null)
            return 0;
        else
            return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_info)
        TextView tvTitle;
        @BindView(R.id.tv_body_info)
        TextView tvBody;
        @BindView(R.id.tv_tgl_info)
        TextView tvTgl;
        @BindView(R.id.tv_minutes_info)
        TextView tvMinutes;
        @BindView(R.id.tv_slug)
        TextView tvSlug;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
