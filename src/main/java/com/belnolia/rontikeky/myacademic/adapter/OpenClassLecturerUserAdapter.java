/*
 * Lists open class lecturers in a RecyclerView; each row shows a round photo and a name from
 * OpenClassUserLecturerResponse.Data. onBindViewHolder fills the row for a position. The click
 * listener, set once in the ViewHolder, reads the same datas list at the clicked position. When a
 * token is stored and the stored user id matches the row's id, the tap opens MainActivity. In
 * every other case it opens UserProfileActivity with that row's id.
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
import com.belnolia.rontikeky.myacademic.response.OpenClassUserLecturerResponse;

import java.util.List;

public class OpenClassLecturerUserAdapter extends RecyclerView.Adapter<OpenClassLecturerUserAdapter.ViewHolder> {

    Context context;
    List<OpenClassUserLecturerResponse.Data> datas;

    public OpenClassLecturerUserAdapter(Context context, List<OpenClassUserLecturerResponse.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent supplies layout params only; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_open_class_lecturer_user_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        OpenClassUserLecturerResponse.Data data = datas.get(i);

        // The photo is cropped to a circle, and the same placeholder shows while loading and on
        // error.
        Glide.with(context)
                .load(data.getFoto().getThumb())
                .apply(new RequestOptions()
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.bg_dark_circle_placeholder)
                        .error(R.drawable.bg_dark_circle_placeholder)
                ).into(viewHolder.getIvUser());
        viewHolder.getTvUserName().setText(data.getNama());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (datas == null)
            return 0;
        else
            return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView ivUser;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is set once in the constructor but reads the position at click time. A
            // recycled holder therefore opens the user it currently shows.
            itemView.setOnClickListener(view1 -> {

                if (PrefHandler.isTokenExist()) {
                    String id = PrefHandler.getIdUser();

                    // The ids are compared as strings, ignoring case. For example, a stored "7"
                    // matches getId() 7, so the own-profile branch runs.
                    if (id.equalsIgnoreCase(String.valueOf(datas.get(getAdapterPosition()).getId()))) {
                        //your own profile
                        Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                        // The extra carries the literal text "ID_USER" as its value, not an id.
                        intent.putExtra("ID_USER","ID_USER");
                        itemView.getContext().startActivity(intent);
                    }else{
                        Intent intent = new Intent(view1.getContext(), UserProfileActivity.class);
                        intent.putExtra("ID_USER", String.valueOf(datas.get(getAdapterPosition()).getId()));
                        view1.getContext().startActivity(intent);
                    }
                }else{
                    // Without a token, every row opens the profile screen with that row's id.
                    Intent intent = new Intent(view1.getContext(), UserProfileActivity.class);
                    intent.putExtra("ID_USER", String.valueOf(datas.get(getAdapterPosition()).getId()));
                    view1.getContext().startActivity(intent);
                }
            });
        }

        public ImageView getIvUser() {
            return ivUser;
        }

        public TextView getTvUserName() {
            return tvUserName;
        }
    }
}
