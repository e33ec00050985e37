/*
 * Shows category search results in a RecyclerView: each row shows the category name and loads its
 * photo with Glide, and tapping a row opens CategoryActivity for that category. The adapter keeps
 * the list it was given. The inner ViewHolder reads that same list to work out which category was
 * tapped from the adapter position.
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
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.feature.common.categoryresult.CategoryActivity;
import com.belnolia.rontikeky.myacademic.response.CategoryResponse;

import java.util.List;

public class SearchFragmentAdapter extends RecyclerView.Adapter<SearchFragmentAdapter.ViewHolder> {

    private List<CategoryResponse.Data> datas;
    private Context context;

    public SearchFragmentAdapter(List<CategoryResponse.Data> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so the RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_category_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryResponse.Data data = datas.get(position);
        holder.tvCategory.setText(data.getNama());
        // Glide, tied to the adapter's context, loads the photo address straight into the row
        // image.
        Glide.with(context).load(data.getFoto()).into(holder.ivCategory);



    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_category)
        TextView tvCategory;

        @BindView(R.id.iv_category)
        ImageView ivCategory;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ViewHolder is an inner class, so this listener reads the adapter's list when the tap
            // happens. The four extras carry the id converted to a String, plus the slug, photo
            // and name of the tapped category.
            itemView.setOnClickListener((view) -> {
                Intent intent = new Intent(view.getContext(), CategoryActivity.class);
                intent.putExtra("ID_KATEGORY_KEY", String.valueOf(datas.get(getAdapterPosition()).getId()));
                intent.putExtra("SLUG_KATEGORY_KEY", datas.get(getAdapterPosition()).getSlug());
                intent.putExtra("FOTO_KATEGORY_KEY", datas.get(getAdapterPosition()).getFoto());
                intent.putExtra("NAME_KATEGORY_KEY", datas.get(getAdapterPosition()).getNama());
                view.getContext().startActivity(intent);


            });
        }
    }
}
