/*
 * Lists category names in rows and opens CategoryActivity for the tapped category. Binding sets
 * only the name text; ivCategory is bound, but nothing is loaded into it here. The holder's click
 * listener reads the adapter's list at click time, so it acts on whatever item now sits at the
 * tapped position.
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

import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.feature.common.categoryresult.CategoryActivity;
import com.belnolia.rontikeky.myacademic.response.CategoryResponse;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private final String TAG = getClass().getSimpleName();
    /**
     * The constructor replaces this empty list with its argument, so passing null leaves it null,
     * and getItemCount treats that as zero rows.
     */
    List<CategoryResponse.Data> datas = new ArrayList<>();
    Context context;


    public CategoryAdapter(List<CategoryResponse.Data> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_category, parent, false);
        return new CategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CategoryAdapter.ViewHolder holder, int position) {
        CategoryResponse.Data data = datas.get(position);
        // An exception while setting the name is printed and swallowed, so that row keeps the text
        // from its previous binding.
        try {
            holder.getTvCategory().setText(datas.get(position).getNama());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {

        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    /**
     * Declared as an inner class, so the click listener can read the adapter's datas list
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_category)
        ImageView ivCategory;
        @BindView(R.id.tv_category)
        TextView tvCategory;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Set once per holder rather than on every bind, which is why the position is looked
            // up when the click happens.
            itemView.setOnClickListener(view -> {
                // getAdapterPosition() returns NO_POSITION (-1) while the item is being removed or
                // a layout is pending. Returning here keeps datas.get(-1) from running.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent(itemView.getContext(), CategoryActivity.class);
                // Every extra goes through String.valueOf, so each arrives as a String, and a null
                // value arrives as the text "null".
                intent.putExtra("ID_KATEGORY_KEY", String.valueOf(datas.get(getAdapterPosition()).getId()));
                intent.putExtra("SLUG_KATEGORY_KEY", String.valueOf(datas.get(getAdapterPosition()).getSlug()));
                intent.putExtra("FOTO_KATEGORY_KEY", String.valueOf(datas.get(getAdapterPosition()).getFoto()));
                intent.putExtra("NAME_KATEGORY_KEY", String.valueOf(datas.get(getAdapterPosition()).getNama()));
                itemView.getContext().startActivity(intent);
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
