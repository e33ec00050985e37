/*
 * Shows event items as cards with image, title, place, date, start time, price, category, like
 * count and a heart button, and highlights items whose topic is "1" as recommendations.
 * onBindViewHolder copies one EventResponse.Data into a row and sets its click listeners. Tapping
 * the heart calls doLikeEvent, which sends the request and, on success, updates the visible count,
 * two hidden text views holding the row's current like status and count, and the event object
 * itself. Those hidden views are the working like state between taps. Tapping the row opens the
 * detail screen by slug, and the share button sends a text summary through the system chooser.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp;
import com.belnolia.rontikeky.myacademic.network.AcademicClient;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.EventResponse;
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse;
import com.belnolia.rontikeky.myacademic.util.NumberFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EventRecomendationAdapter extends RecyclerView.Adapter<EventRecomendationAdapter.ViewHolder> {
    /**
     * Log tag taken from the runtime class's simple name.
     */
    private final String TAG = getClass().getSimpleName();

    @Inject
    @Named("auth")
    Retrofit retrofit;

    /**
     * Read by position in binding, in the click handlers and in getItemCount.
     */
    List<EventResponse.Data> datas;
    Context context;

    public EventRecomendationAdapter(List<EventResponse.Data> datas, Context context) {
        this.datas = datas;
        this.context = context;

        // Set up here because binding and like requests read the stored token through PrefHandler.
        PrefHandler.init(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_item_event_layout_revamp, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final EventResponse.Data data = datas.get(position);
        final String likeEventStatus = data.getLiked();

        // Without a stored token the heart is hidden but keeps its space, since INVISIBLE is used
        // rather than GONE.
        if (!PrefHandler.isTokenExist()){
            holder.getIvLove().setVisibility(View.INVISIBLE);
        }else{
            holder.getIvLove().setVisibility(View.VISIBLE);
        }

        //like count
        String result = data.getLikedTotal() > 0 ? data.getLikedTotal() + " like" : "Belum ada like";
        // A total of 3 shows "3 like"; zero shows "Belum ada like". The raw number also goes into
        // the hidden temp view, which the heart's click handler parses.
        holder.getTvTotalLike().setText(result);
        holder.getTvTotalLikeTemp().setText(data.getLikedTotal() + "");


        // Only "true" and "false" change the icon, and only on Lollipop and later; any other value
        // leaves the icon the recycled row already had.
        switch (likeEventStatus) {
            case "true":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.getIvLove().setImageResource(R.drawable.like);
                }
                break;
            case "false":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.getIvLove().setImageResource(R.drawable.dislike);
                }
                break;
        }

        String category = data.getJenis();
        holder.btnEventType.setText(category);

        holder.getTvTimeStart().setText(data.getJamMulai());

        // Both branches set the background and the badge visibility, so a recycled row never keeps
        // another item's highlight.
        if (data.getTopic().equalsIgnoreCase("1")){
            holder.cvLayout.setBackgroundColor(context.getResources().getColor(R.color.recomendationColor));
            holder.btnRecomendation.setVisibility(View.VISIBLE);
            holder.ivRecomendation.setVisibility(View.VISIBLE);
        }else{
            holder.cvLayout.setBackgroundColor(context.getResources().getColor(R.color.netral));
            holder.btnRecomendation.setVisibility(View.GONE);
            holder.ivRecomendation.setVisibility(View.GONE);
        }

        // An exception while reading the photo or starting the load is only logged, and the rest
        // of the row still binds; placeholder and error use the same background.
        try {
            holder.getIvEvent().setVisibility(View.VISIBLE);
            Glide.with(context).load(data.getFoto().getOriginal()).apply(new RequestOptions().placeholder(R.drawable.background_clear_revamp).error(R.drawable.background_clear_revamp)).into(holder.getIvEvent());
        }catch (Exception e){
            Log.d(TAG, "onBindViewHolder: " + e.getMessage());
        }

        //format price
        String biaya = data.getBiaya() > 0 ? "IDR " + NumberFormatter.thousandSeparator(String.valueOf(data.getBiaya())) : "Gratis";

        // The price text from above: a biaya of 50000 becomes "IDR " followed by thousandSeparator
        // applied to "50000"; zero or less shows "Gratis".
        holder.getTvEvent().setText(data.getJudul());
        holder.getTvTempatAcara().setText(data.getAlamat());
        // convertFullDate returns null for an unparseable date, and the text view then shows
        // nothing.
        holder.getTvDateEvent().setText(convertFullDate(data.getTanggal()));
        holder.getTvBiaya().setText(biaya);
        // The hidden status view is seeded from the event; the heart handler reads the state from
        // this view, not from the bound data.
        holder.getTvLikeStatus().setText(data.getLiked());

        // The icon flips at once, before the request returns. modifiedStatus ends up equal to the
        // status before the tap, "false" when not liked and "true" when liked, and doLikeEvent
        // uses it as currentStatus to decide whether to add or remove one like.
        holder.ivLove.setOnClickListener(v -> {
            String likeStatus = holder.getTvLikeStatus().getText().toString();
            String modifiedStatus = "false";

            if (likeStatus.equalsIgnoreCase("false")) {
                Glide.with(context).load(R.drawable.like).into(holder.ivLove);
            } else {
                Glide.with(context).load(R.drawable.dislike).into(holder.ivLove);

                modifiedStatus = "true";
            }

            // The count is parsed from the hidden temp view, so it includes earlier successful
            // taps on this row.
            doLikeEvent(datas.get(position).getSlug(),
                    holder.getTvTotalLike(), modifiedStatus, Integer.parseInt(holder.tvTotalLikeTemp.getText().toString()), holder.getTvLikeStatus(), holder.getTvTotalLikeTemp(), holder.ivLove, data);
        });

        holder.getIvShare().setOnClickListener(view -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            // HTML in the description is turned into plain text; the full text becomes the subject
            // and at most 900 characters of it go into the body.
            String description = Html.fromHtml(datas.get(position).getDeskripsi()).toString();
            int lengthDesc = description.length();
            // When there is no short URL, a link is built from the fixed site address, "acara/"
            // and the slug.
            String shortUrl = data.getShortUrl() == null ?
                    "https://campus-events.example/".concat("acara/").concat(String.valueOf(datas.get(position).getSlug()))
                    :data.getShortUrl();

            // A 1200-character description gives its first 900 characters and a 300-character one
            // all 300; "..." is appended in both cases.
            if (lengthDesc >= 900) {
                lengthDesc = 900;
            }

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, description);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    holder.getTvEvent().getText().toString() + "\n\n" +
                            description.substring(0, lengthDesc) + "..." + "\n\n" + shortUrl);
            view.getContext().startActivity(Intent.createChooser(sendIntent, "Berbagi dengan : "));
        });
    }

    /**
     * Turns a date written day-month-year with dashes into day, full month name and year, with the
     * month name taken from the default locale. It returns null when the input cannot be parsed,
     * and builds both formats on every call.
     */
    @SuppressLint("SimpleDateFormat")
    private String convertFullDate(String dt) {
        String result;

        try {
            SimpleDateFormat oldFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat newFormat = new SimpleDateFormat("dd MMMM yyyy");
            result = newFormat.format(oldFormat.parse(dt));
        } catch (ParseException e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Sends only the slug, and the same call both likes and unlikes. The counters and the hidden
     * status change only on a successful response, and so does the event, so that a row bound again
     * shows them. Liking from 4 shows "5 like", and unliking from 1 shows "Belum ada like".
     */
    private void doLikeEvent(String slug, TextView totalLike, @NonNull String currentStatus,
                             int totalLikeTemp, TextView tvLikeStatus,
                             TextView tvLikeNumberTemp, FloatingActionButton loveButton, EventResponse.Data event) {
        // A new client is built on each tap, carrying the token stored at that moment.
        AcademicClient academicClient = new ServiceGenerator().create(context, PrefHandler.getTokenKey());

        Call<LikeEventResponse> call = academicClient.doLikeEvent(slug);
        // Retrofit on Android runs the callbacks on the main thread, so the views can be changed
        // inside them.
        call.enqueue(new Callback<LikeEventResponse>() {
            @Override
            public void onResponse(Call<LikeEventResponse> call, Response<LikeEventResponse> response) {
                if (response.isSuccessful()) {
                    // A currentStatus of "false" means the event was not liked, so a success means
                    // the call has just liked it.
                    int likeTotal = totalLikeTemp;

                    if (currentStatus.equalsIgnoreCase("false")) {
                        likeTotal = likeTotal + 1;

                        totalLike.setText(likeTotal + " like");
                        tvLikeStatus.setText("true");
                        tvLikeNumberTemp.setText(likeTotal + "");
                    } else {
                        likeTotal = likeTotal - 1;
                        String result = likeTotal == 0 ? "Belum ada like" : likeTotal + " like";

                        totalLike.setText(result);
                        tvLikeStatus.setText("false");
                        tvLikeNumberTemp.setText(likeTotal + "");
                    }
                    // Updating the event keeps a later bind of this position in line with what the
                    // views show.
                    event.setLiked(tvLikeStatus.getText().toString());
                    event.setLikedTotal(likeTotal);
                } else if (tvLikeStatus.getText().toString().equalsIgnoreCase("false")) {
                    Glide.with(context).load(R.drawable.dislike).into(loveButton);
                } else {
                    Glide.with(context).load(R.drawable.like).into(loveButton);
                }

                // These checks run whatever the branch above did; other error codes show no
                // message.
                if (response.code() == 404) {
                    Toast.makeText(context, context.getString(R.string.url_not_found), Toast.LENGTH_SHORT).show();
                }
                if (response.code() == 500) {
                    Toast.makeText(context, context.getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show();
                }
            }

            // Runs when no response arrives at all; it undoes the icon flip the same way as an
            // error response and always shows the server-problem message.
            @Override
            public void onFailure(Call<LikeEventResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                String status = tvLikeStatus.getText().toString();

                if (status.equalsIgnoreCase("false")) {
                    Glide.with(context).load(R.drawable.dislike).into(loveButton);
                } else {
                    Glide.with(context).load(R.drawable.like).into(loveButton);
                }

                Toast.makeText(context, context.getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Holds the views of one row. ButterKnife.bind fills the fields through the binding class, and
     * the getters hand them to the binding code.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_event)
        ImageView ivEvent;
        @BindView(R.id.tv_total_like)
        TextView tvTotalLike;
        @BindView(R.id.iv_share)
        FloatingActionButton ivShare;
        @BindView(R.id.iv_recomendation)
        ImageView ivRecomendation;
        @BindView(R.id.iv_love)
        FloatingActionButton ivLove;
        @BindView(R.id.tv_event)
        TextView tvEvent;
        @BindView(R.id.tv_tempat_acara)
        TextView tvTempatAcara;
        @BindView(R.id.tv_date_event)
        TextView tvDateEvent;
        @BindView(R.id.tv_time_start)
        TextView tvTimeStart;
        @BindView(R.id.tv_biaya)
        TextView tvBiaya;
        @BindView(R.id.tv_header_ticket_price)
        TextView tvHeaderTicketPrice;
        @BindView(R.id.btn_event_type)
        FancyButton btnEventType;
        @BindView(R.id.like_status)
        TextView tvLikeStatus;
        @BindView(R.id.tv_total_like_temp)
        TextView tvTotalLikeTemp;
        @BindView(R.id.cv_failure)
        LinearLayout cvLayout;
        @BindView(R.id.btn_recomendation)
        FancyButton btnRecomendation;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Must run before any field is used; it throws if a bound view is missing from the
            // row.
            ButterKnife.bind(this, itemView);
            ButterKnife.setDebug(true);

            // getAdapterPosition is read at click time to choose the event whose slug goes into
            // the "SLUG_TOP_EVENT" extra.
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(itemView.getContext(), DetailEventActivityRevamp.class);
                intent.putExtra("SLUG_TOP_EVENT", datas.get(getAdapterPosition()).getSlug());
                itemView.getContext().startActivity(intent);
            });
        }

        public ImageView getIvEvent() {
            return ivEvent;
        }

        public TextView getTvTotalLike() {
            return tvTotalLike;
        }

        public FloatingActionButton getIvShare() {
            return ivShare;
        }

        public FloatingActionButton getIvLove() {
            return ivLove;
        }

        public TextView getTvEvent() {
            return tvEvent;
        }

        public TextView getTvTempatAcara() {
            return tvTempatAcara;
        }

        public TextView getTvDateEvent() {
            return tvDateEvent;
        }

        public TextView getTvTimeStart() {
            return tvTimeStart;
        }

        public TextView getTvBiaya() {
            return tvBiaya;
        }

        public TextView getTvHeaderTicketPrice() {
            return tvHeaderTicketPrice;
        }

        public FancyButton getBtnEventType() {
            return btnEventType;
        }

        public TextView getTvLikeStatus() {
            return tvLikeStatus;
        }

        public TextView getTvTotalLikeTemp() {
            return tvTotalLikeTemp;
        }

        public FancyButton getBtnRecomendation() {
            return btnRecomendation;
        }

        public ImageView getIvRecomendation() {
            return ivRecomendation;
        }

    }


}
