/*
 * Shows one row per RekeningAdminResponse.Data item with the bank's name and image plus the item's
 * getNomorRekening and getAn values. The adapter only reads the list it was given and never
 * changes it. Tapping a row's tvSalin view copies the number shown in that row to the system
 * clipboard and shows a toast naming the bank.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse;
import com.belnolia.rontikeky.myacademic.R;

import java.util.List;

public class AdminRekeningAdapter extends RecyclerView.Adapter<AdminRekeningAdapter.ViewHolder> {
    /**
     * Used for inflating rows, reaching the clipboard service, showing toasts and starting Glide
     * loads.
     */
    Context context;
    /**
     * May be null, in which case getItemCount reports 0 and no row is ever bound.
     */
    List<RekeningAdminResponse.Data> datas;

    public AdminRekeningAdapter(Context context, List<RekeningAdminResponse.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public AdminRekeningAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_layout_account_bank_without_databinding, parent, false);
        return new AdminRekeningAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdminRekeningAdapter.ViewHolder holder, int position) {
        RekeningAdminResponse.Data data = datas.get(position);
        // getBank() must be non-null, or this line throws before the rest of the row is filled.
        holder.getTvBank().setText(data.getBank().getNama());
        holder.getTvNomorRekening().setText(data.getNomorRekening());
        holder.getTvAn().setText(data.getAn());
        // The listener is replaced on every bind and reads the number from the TextView at click
        // time, so a recycled row copies the number it currently shows.
        holder.getTvSalin().setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(holder.tvNomorRekening.getText().toString());
            Toast.makeText(context, "Berhasil salin nomor rekening " + holder.getTvBank().getText().toString(), Toast.LENGTH_SHORT).show();
        });
        // One drawable serves as both placeholder and error image, so it shows while loading and
        // stays if the load fails. into() also cancels any earlier load aimed at this recycled
        // ImageView.
        try {
            Glide.with(context)
                    .load(data.getBank().getFoto())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bg_dark_circle_placeholder)
                            .error(R.drawable.bg_dark_circle_placeholder))
                    .into(holder.getIvBank());
        } catch (Exception e) {
            // An exception thrown while starting the load is only logged, so the row keeps its
            // text and stays usable.
            Log.wtf("Glide-tag", String.valueOf(holder.getIvBank().getTag()));
        }
    }


    @Override
    public int getItemCount() {

        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.tv_nomor_rekening)
        TextView tvNomorRekening;
        @BindView(R.id.tv_salin)
        TextView tvSalin;
        @BindView(R.id.tv_an)
        TextView tvAn;
        @BindView(R.id.iv_bank)
        ImageView ivBank;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getTvBank() {
            return tvBank;
        }

        public TextView getTvNomorRekening() {
            return tvNomorRekening;
        }

        public TextView getTvSalin() {
            return tvSalin;
        }

        public TextView getTvAn() {
            return tvAn;
        }

        public ImageView getIvBank() {
            return ivBank;
        }
    }
}
