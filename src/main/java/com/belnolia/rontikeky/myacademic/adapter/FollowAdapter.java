/*
 * Shows follower users in a RecyclerView, one row per DataFollowersUserResponse, with name, email
 * and a round thumbnail loaded through Glide. onCreateViewHolder inflates a row, and the
 * ViewHolder binds its views with ButterKnife and installs its click listener once.
 * onBindViewHolder then fills the views for a position. Both the bind and the click read the
 * shared datas list and compare the user id stored in PrefHandler with the row's id. A row for the
 * logged-in user therefore hides the follow label, and tapping it opens MainActivity instead of a
 * profile screen.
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
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofile.UserProfileActivity;
import com.belnolia.rontikeky.myacademic.response.DataFollowersUserResponse;

import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder>{

    private final String TAG = getClass().getSimpleName();
    /**
     * The list is kept by reference. Changes made to it by the caller show only after the adapter
     * is notified.
     */
    List<DataFollowersUserResponse> datas;
    Context context;

    public FollowAdapter(List<DataFollowersUserResponse> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public FollowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the row's layout params apply, but attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_user_followers_layout, viewGroup, false);
        return new FollowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowAdapter.ViewHolder viewHolder, int i) {
        DataFollowersUserResponse dataFollowersUserResponse = datas.get(i);

        viewHolder.getTvUserName().setText(dataFollowersUserResponse.getNama());
        viewHolder.getTvUserEmail().setText(dataFollowersUserResponse.getEmail());
        // The thumbnail is cropped to a circle. The same placeholder drawable shows while loading
        // and when the load fails.
        Glide.with(context)
                .load(dataFollowersUserResponse.getFoto().getThumb())
                .apply(new RequestOptions()
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.bg_dark_circle_placeholder)
                        .error(R.drawable.bg_dark_circle_placeholder)
                ).into(viewHolder.getIvUser());

        // The follow label is touched only when a token exists. Otherwise its visibility stays as
        // the layout or the previous bind left it.
        if (PrefHandler.isTokenExist()) {
            // The numeric id is turned into a string and compared, ignoring case, with the stored
            // id. For example, a stored "42" and a getId() of 42 match, so the label is hidden.
            if (PrefHandler.getIdUser().equalsIgnoreCase(String.valueOf(datas.get(i).getId()))) {
                viewHolder.getTvFollow().setVisibility(View.GONE);

            } else {
                viewHolder.getTvFollow().setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        if (datas == null)
            return 0;
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView ivUser;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_email)
        TextView tvUserEmail;
        @BindView(R.id.tv_follow)
        TextView tvFollow;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is set once per holder and reads the position at click time. It
            // therefore follows whichever row the holder is bound to after recycling.
            itemView.setOnClickListener(view -> {
                if (PrefHandler.isTokenExist()) {
                    String id = PrefHandler.getIdUser();
                    if (id.equalsIgnoreCase(String.valueOf(datas.get(getAdapterPosition()).getId()))) {
                        // For the logged-in user the extra carries the literal text "ID_USER" as
                        // its value, not an id.
                        Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                        intent.putExtra("ID_USER","ID_USER");
                        itemView.getContext().startActivity(intent);
                    } else {

                        Intent intent = new Intent(itemView.getContext(), UserProfileActivity.class);
                        intent.putExtra("ID_USER", String.valueOf(datas.get(getAdapterPosition()).getId()));
                        view.getContext().startActivity(intent);
                    }
                } else {
                    // Without a token, every row opens the profile screen with that row's id.
                    Intent intent = new Intent(itemView.getContext(), UserProfileActivity.class);
                    intent.putExtra("ID_USER", String.valueOf(datas.get(getAdapterPosition()).getId()));
                    view.getContext().startActivity(intent);
                }
            });
        }

        public ImageView getIvUser() {
            return ivUser;
        }

        public TextView getTvUserName() {
            return tvUserName;
        }

        public TextView getTvUserEmail() {
            return tvUserEmail;
        }

        TextView getTvFollow() {
            return tvFollow;
        }
    }
}
