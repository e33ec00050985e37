/*
 * Lists podcast materials in a RecyclerView, each row showing the material's title beside a fixed
 * material icon. Tapping a row first checks for a stored token. Without a token it fires an
 * ACTION_VIEW intent for a fixed URI. Otherwise it opens PodcastMaterialDetailActivity with the
 * material's slug, title and, when present, partner name as extras. The click handler is set once
 * per holder and reads the adapter position at tap time, so a recycled holder opens the item it
 * currently shows.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.PodcastMaterialDetailActivity;
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.DataPodcastMaterial;

import java.util.List;

public class PodcastMaterialAdapter extends RecyclerView.Adapter<PodcastMaterialAdapter.ViewHolder> {

    private Context context;
    private List<DataPodcastMaterial> dataPodcastMaterials;

    public PodcastMaterialAdapter(List<DataPodcastMaterial> dataPodcastMaterials, Context context) {
        this.dataPodcastMaterials = dataPodcastMaterials;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false so the RecyclerView attaches it itself.
        return new PodcastMaterialAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item_home_podcast_material, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PodcastMaterialAdapter.ViewHolder viewHolder, int i) {
        DataPodcastMaterial dataPodcastMaterial = dataPodcastMaterials.get(i);
        viewHolder.tvItem.setText(dataPodcastMaterial.getJudul());
        // Glide loads the same drawable for every row, and that drawable is also the placeholder
        // and error image, so the icon never depends on the item. centerInside keeps the whole
        // image within the view.
        Glide.with(context)
                .load(R.drawable.materi_icon)
                .apply(RequestOptions.centerInsideTransform()
                        .placeholder(R.drawable.materi_icon)
                        .error(R.drawable.materi_icon))
                .into(viewHolder.ivItem);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (dataPodcastMaterials != null) {
            return dataPodcastMaterials.size();
        }else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.tv_item)
        TextView tvItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set in the constructor, not in onBindViewHolder, so it looks up the
            // item by its position only when the row is tapped.
            itemView.setOnClickListener(view -> {
                // Without a token the tap ends after firing the intent, and no detail screen
                // opens.
                if(!PrefHandler.isTokenExist()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding"));
                    itemView.getContext().startActivity(intent);
                    return;
                }
                Intent intent = new Intent(itemView.getContext(), PodcastMaterialDetailActivity.class);
                // getAdapterPosition is read at tap time. The slug and title go under fixed string
                // keys, and any receiver must use the same keys.
                intent.putExtra("SLUG_TOP_EVENT", dataPodcastMaterials.get(getAdapterPosition()).getSlug());
                intent.putExtra("title_event_key", dataPodcastMaterials.get(getAdapterPosition()).getJudul());
                // The partner name is passed only when the item has an event organizer and partner.
                DataPodcastMaterial material = dataPodcastMaterials.get(getAdapterPosition());
                if (material.getEventOrganizer() != null && material.getEventOrganizer().getPartner() != null) {
                    intent.putExtra("partner_event_key", material.getEventOrganizer().getPartner().getNama());
                }
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
