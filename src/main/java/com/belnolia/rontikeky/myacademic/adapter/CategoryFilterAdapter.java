/*
 * Shows categories as grid cells with an image loaded from each item's getFoto value plus the
 * name, and opens CategoryActivity for the tapped cell. The click listener is set once per holder
 * and reads the adapter's list at the moment of the click. It sends the same four extra keys as
 * CategoryAdapter, but only the id is turned into a String first.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.feature.common.categoryresult.CategoryActivity;
import com.belnolia.rontikeky.myacademic.response.CategoryResponse;

import java.util.List;

public class CategoryFilterAdapter extends RecyclerView.Adapter<CategoryFilterAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0 and onBindViewHolder is never called.
     */
    List<CategoryResponse.Data> datas;
    Context context;


    public CategoryFilterAdapter(List<CategoryResponse.Data> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public CategoryFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the cell the grid's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_category_grid, parent, false);
        return new CategoryFilterAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CategoryFilterAdapter.ViewHolder holder, int position) {
        CategoryResponse.Data data = datas.get(position);
        // One drawable serves as both placeholder and error image, so it shows while loading and
        // stays when the load fails. into() first cancels any previous request for this recycled
        // ImageView.
        Glide.with(context)
                .load(data.getFoto())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.bg_dark_recatangle_placeholder)
                        .error(R.drawable.bg_dark_recatangle_placeholder))
                .into(holder.getIvCategory());

        holder.getTvCategory().setText(data.getNama());
    }

    @Override
    public int getItemCount() {

        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_category)
        ImageView ivCategory;
        @BindView(R.id.tv_category)
        TextView tvCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(view -> {
                // Skips clicks while the holder has no position (NO_POSITION, -1), for example
                // during removal, so datas.get never receives -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent(view.getContext(), CategoryActivity.class);
                // Only the id is converted with String.valueOf; slug, image and name are put as
                // they are, so a null one is stored as a null extra rather than the text "null"
                // that CategoryAdapter sends.
                intent.putExtra("ID_KATEGORY_KEY", String.valueOf(datas.get(getAdapterPosition()).getId()));
                intent.putExtra("SLUG_KATEGORY_KEY", datas.get(getAdapterPosition()).getSlug());
                intent.putExtra("FOTO_KATEGORY_KEY", datas.get(getAdapterPosition()).getFoto());
                intent.putExtra("NAME_KATEGORY_KEY", datas.get(getAdapterPosition()).getNama());
                view.getContext().startActivity(intent);
            });
        }

        public ImageView getIvCategory() {
            return ivCategory;
        }

        public TextView getTvCategory() {
            return tvCategory;
        }


    }
}
