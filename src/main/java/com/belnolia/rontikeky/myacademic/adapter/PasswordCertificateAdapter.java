/*
 * Lists certificate password entries in a RecyclerView, one row per SetifikasiPasswordResponse.
 * Each holder inflates row_item_password_sertifikasi and binds three text views. On bind the
 * adapter writes the entry's status into tvHeader and its password into tvPassword.
 * tvHeaderPassword keeps whatever its layout sets.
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
import com.belnolia.rontikeky.myacademic.response.SetifikasiPasswordResponse;

import java.util.ArrayList;
import java.util.List;

public class PasswordCertificateAdapter extends RecyclerView.Adapter<PasswordCertificateAdapter.ViewHolder> {
    /**
     * The constructor argument replaces this default. That list is kept as given, not copied, and
     * it may be null.
     */
    private List<SetifikasiPasswordResponse> datas = new ArrayList<>();
    Context context;

    public PasswordCertificateAdapter(List<SetifikasiPasswordResponse> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false so the RecyclerView can add the row itself.
        View view = inflater.inflate(R.layout.row_item_password_sertifikasi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PasswordCertificateAdapter.ViewHolder holder, int position) {
        final SetifikasiPasswordResponse data = datas.get(position);
        // No click listener is set anywhere, so these rows are display only.
        holder.tvHeader.setText(data.getStatus());
        holder.tvPassword.setText(data.getPassword());

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called on it.
        if (datas == null) {
            return 0;
        } else {
            return datas.size();
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the three annotated fields from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_header)
        TextView tvHeader;
        @BindView(R.id.tv_header_password)
        TextView tvHeaderPassword;
        @BindView(R.id.tv_password)
        TextView tvPassword;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public TextView getTvHeader() {
            return tvHeader;
        }

        public TextView getTvHeaderPassword() {
            return tvHeaderPassword;
        }

        public TextView getTvPassword() {
            return tvPassword;
        }
    }
}
