/*
 * Shows open-class sessions in a RecyclerView where one row at a time can be expanded to reveal
 * its details. Each row binds its title, HTML description, date, start and end times and place,
 * then starts collapsed. Tapping the session number stores that row's position in currentPosition,
 * or clears it when the same row is tapped again, and then redraws every row. On that redraw the
 * row whose position matches slides its detail block open, and the tvSessionDropped text records
 * "1" for that open state.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.response.OpenClassUserSessionResponse;
import com.belnolia.rontikeky.myacademic.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

public class OpenClassSessionUserAdapter extends RecyclerView.Adapter<OpenClassSessionUserAdapter.ViewHolder> {
    /**
     * Kept per instance, so each adapter tracks its own selected row. It starts at 999 so
     * that no row matches until a session number is tapped, as long as the list has fewer than
     * 1000 rows.
     */
    private int currentPosition = 999;
    /**
     * The constructor replaces this default with the list it is given, so the field can end up
     * null; getItemCount then reports zero rows.
     */
    List<OpenClassUserSessionResponse.Data> datas = new ArrayList<>();
    Context context;

    /**
     * The list is stored as given rather than copied, so a caller that changes it must notify the
     * adapter.
     */
    public OpenClassSessionUserAdapter(List<OpenClassUserSessionResponse.Data> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent still supplies its layout params.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_item_open_class_session_user_side_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final OpenClassUserSessionResponse.Data data = datas.get(position);
        // Header text, for example "Sesi 3 : Intro" for sesi 3 with judul "Intro".
        String numberSession = "Sesi " + data.getSesi() + " : " + data.getJudul();
        // Reorders the stored year-month-day date into day-month-year for display.
        String date = DateConverter.convertDateDynamic(data.getTanggal(), "yyyy-MM-dd", "dd-MM-yyyy");
        holder.getTvSessionName().setText(data.getJudul());
        // Html.fromHtml renders the description's markup as styled text instead of showing raw
        // tags.
        holder.getTvSessionDesc().setText(Html.fromHtml(data.getDeskripsi()));
        holder.getTvSessionDate().setText(date);
        holder.getTvSessionStartTime().setText(data.getJamMulai());
        holder.getTvSessionStartEnd().setText(data.getJamAkhir());
        holder.getTvSessionPlace().setText(data.getTempat());
        holder.getTvSessionNumber().setText(numberSession);
        // Every bind starts collapsed because a recycled holder may still carry the open block of
        // another row.
        holder.getLinearLayout().setVisibility(View.GONE);
        holder.getTvSessionDropped().setText("0");

        // show the details of the selected session; the hidden text view mirrors the expanded state
        if(currentPosition == position) {
            // "0" means collapsed. It is reset above, so the selected row opens on every rebind.
            if(holder.getTvSessionDropped().getText().toString().equalsIgnoreCase("0")) {

                holder.getTvSessionDropped().setText("1");
                // slide down
                Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
                // The block is made visible before the animation starts so that the slide plays on
                // a shown view.
                holder.linearLayout.setVisibility(View.VISIBLE);
                holder.linearLayout.startAnimation(slideDown);
            } else {
                holder.getTvSessionDropped().setText("0");
                holder.linearLayout.setVisibility(View.GONE);
            }
        }

        // The lambda captures the position from this bind. Example: with row 2 open, tapping row 4
        // sets currentPosition to 4. Tapping row 4 again sets it back to 999, and then no row is
        // open.
        holder.getTvSessionNumber().setOnClickListener(view -> {
            currentPosition = (currentPosition == position) ? 999 : position;
            // Redrawing every row is what closes the previously open row, because only the
            // matching row reopens in onBindViewHolder.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list instead of an exception.
        if (datas == null) {
            return 0;
        } else {
            return datas.size();
        }
    }


    /**
     * ButterKnife.bind in the constructor fills the annotated views from the row, and the getters
     * expose them to the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_session_number)
        TextView tvSessionNumber;
        @BindView(R.id.iv_dropdown)
        ImageView ivDropdown;
        @BindView(R.id.iv_image)
        ImageView imageView;
        @BindView(R.id.tv_session_name)
        TextView tvSessionName;
        @BindView(R.id.tv_session_desc)
        TextView tvSessionDesc;
        @BindView(R.id.tv_session_date)
        TextView tvSessionDate;
        @BindView(R.id.tv_session_start_time)
        TextView tvSessionStartTime;
        @BindView(R.id.tv_session_start_end)
        TextView tvSessionStartEnd;
        @BindView(R.id.tv_session_place)
        TextView tvSessionPlace;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;
        @BindView(R.id.tv_sesi_dropped)
        TextView tvSessionDropped;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife
            ButterKnife.bind(this, itemView);
        }

        public TextView getTvSessionNumber() {
            return tvSessionNumber;
        }

        public ImageView getIvDropdown() {
            return ivDropdown;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public TextView getTvSessionName() {
            return tvSessionName;
        }

        public TextView getTvSessionDesc() {
            return tvSessionDesc;
        }

        public TextView getTvSessionDate() {
            return tvSessionDate;
        }

        public TextView getTvSessionStartTime() {
            return tvSessionStartTime;
        }

        public TextView getTvSessionStartEnd() {
            return tvSessionStartEnd;
        }

        public TextView getTvSessionPlace() {
            return tvSessionPlace;
        }

        public LinearLayout getLinearLayout() {
            return linearLayout;
        }

        public TextView getTvSessionDropped() {
            return tvSessionDropped;
        }
    }
}
