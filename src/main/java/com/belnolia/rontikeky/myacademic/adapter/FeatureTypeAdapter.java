/*
 * Shows categories as rows of a name and an image, with the image loaded by Glide and a dark
 * placeholder shown while it loads and on error. Tapping a row opens CategoryActivity, passing the
 * category's id as text plus its slug, photo and name as four intent extras. The list is held by
 * reference and read by position both when binding and when clicking.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.belnolia.rontikeky.myacademic.feature.common.categoryresult.CategoryActivity;
import com.belnolia.rontikeky.myacademic.response.CategoryResponse;

import java.util.ArrayList;

public class FeatureTypeAdapter extends RecyclerView.Adapter<FeatureTypeAdapter.ViewHolder> {
    private Context context;
    private ArrayList<CategoryResponse.Data> featureTypeResponses;

    public FeatureTypeAdapter(Context context, ArrayList<CategoryResponse.Data> featureTypeResponses) {
        this.context = context;
        this.featureTypeResponses = featureTypeResponses;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_item_category, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryResponse.Data featureTypeResponse = featureTypeResponses.get(position);

        holder.tvItem.setText(featureTypeResponse.getNama());
        Glide.with(context)
                .load(featureTypeResponse.getFoto())
                .apply(new RequestOptions().placeholder(R.drawable.bg_dark_recatangle_placeholder)
                        .error(R.drawable.bg_dark_recatangle_placeholder))
                .into(holder.ivItem);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return featureTypeResponses != null ? featureTypeResponses.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.tv_item)
        TextView tvItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(itemView.getContext(), CategoryActivity.class);
                // The id is put in the intent as a String, so the receiving screen has to read it
                // as a string extra; the position is taken at click time.
                intent.putExtra("ID_KATEGORY_KEY", String.valueOf(featureTypeResponses.get(getAdapterPosition()).getId()));
                intent.putExtra("SLUG_KATEGORY_KEY", featureTypeResponses.get(getAdapterPosition()).getSlug());
                intent.putExtra("FOTO_KATEGORY_KEY", featureTypeResponses.get(getAdapterPosition()).getFoto());
                intent.putExtra("NAME_KATEGORY_KEY", featureTypeResponses.get(getAdapterPosition()).getNama());
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
