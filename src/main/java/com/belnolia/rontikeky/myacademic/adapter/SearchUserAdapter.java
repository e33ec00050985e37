/*
 * Lists users found by a search: each row shows a name, an email and a circular thumbnail, and a
 * tap opens one of two screens. Which screen depends on the login state stored in PrefHandler.
 * When a token exists and the tapped user's id matches the stored user id, MainActivity opens.
 * Otherwise UserProfilePublicActivity opens with the tapped id. The inner ViewHolder reads the
 * adapter's list to find the tapped user.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity;
import com.belnolia.rontikeky.myacademic.feature.search.searchuser.SearchUserPresenter;
import com.belnolia.rontikeky.myacademic.response.UsersResponse;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity;

import java.util.List;

public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.ViewHolder> {
    List<UsersResponse.Data> datas;
    Context context;
    SearchUserPresenter presenter;

    public SearchUserAdapter(List<UsersResponse.Data> datas, Context context, SearchUserPresenter presenter) {
        this.datas = datas;
        this.context = context;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_search_user_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        UsersResponse.Data data = datas.get(position);
        holder.getTvUserName().setText(data.getNama());
        holder.getTvUserEmail().setText(data.getEmail());


        // Only the thumbnail version of the photo is loaded, cropped to a circle; the dark circle
        // drawable shows while the image loads and when loading fails.
        Glide.with(context).load(data.getFoto().getThumb())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.drawable.bg_dark_circle_placeholder).error(R.drawable.bg_dark_circle_placeholder)).into(holder.getIvUser());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView ivUser;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;

        @BindView(R.id.tv_user_email)
        TextView tvUserEmail;

        @BindView(R.id.tv_add)
        TextView tvAdd;


        ImageView getIvUser() {
            return ivUser;
        }

        TextView getTvUserName() {
            return tvUserName;
        }

        TextView getTvUserEmail() {
            return tvUserEmail;
        }

        public TextView getTvAdd() {
            return tvAdd;
        }

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener((view) -> {
                // NO_POSITION means the holder is no longer tied to an item, for example while a
                // row is being removed, so indexing the list would fail; the tap is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

                if (PrefHandler.isTokenExist()){
                   // Ids are compared as strings, ignoring case, so a stored id of "42" matches a
                   // row whose numeric id is 42. That user is sent to MainActivity instead of a
                   // public profile.
                   if (PrefHandler.getIdUser().equalsIgnoreCase(String.valueOf(datas.get(getAdapterPosition()).getId()))){
                       Intent intent = new Intent(itemView.getContext(),MainActivity.class);
                       intent.putExtra("ID_USER","ID_USER");
                       itemView.getContext().startActivity(intent);
                   }else {
                       Intent intent = new Intent(itemView.getContext(), UserProfilePublicActivity.class);
                       intent.putExtra("user_id_key", String.valueOf(datas.get(getAdapterPosition()).getId()));
                       view.getContext().startActivity(intent);
                   }
                }else{
                    Intent intent = new Intent(itemView.getContext(), UserProfilePublicActivity.class);
                    intent.putExtra("user_id_key", String.valueOf(datas.get(getAdapterPosition()).getId()));
                    view.getContext().startActivity(intent);

                }

            });
        }
    }
}
