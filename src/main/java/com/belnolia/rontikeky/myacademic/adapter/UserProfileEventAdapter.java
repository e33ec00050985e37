/*
 * Shows a user's event bookings in a RecyclerView, one inflated row per element of the given list.
 * onBindViewHolder reads the nested event object of each element and fills the row with its id,
 * slug, title, time range, day, month, place and address. It then starts an uncached Glide load of
 * the event's original photo. The two private helpers each parse the event's dd-MM-yyyy date
 * string and reformat one part of it, returning null when parsing fails. getItemCount treats a
 * null list as empty.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.content.Context;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.response.UserProfileEventResponse;
import com.belnolia.rontikeky.myacademic.util.DateConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UserProfileEventAdapter extends RecyclerView.Adapter<UserProfileEventAdapter.ViewHolder> {

    private final String TAG = getClass().getSimpleName();
    /**
     * May be null; getItemCount then returns zero so nothing is bound.
     */
    List<UserProfileEventResponse.Data> datas;
    Context context;

    public UserProfileEventAdapter(List<UserProfileEventResponse.Data> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_my_booking_user_profile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // position is below getItemCount, so get stays in range. getAcara() must not return null,
        // as every later line reads from it.
        UserProfileEventResponse.Data data = datas.get(position);

        String tanggalAcara = data.getAcara().getTanggal();

        DateConverter.convertDate(tanggalAcara);

        holder.tvId.setText(String.valueOf(data.getId()));
        holder.tvSlug.setText(data.getAcara().getSlug());
        holder.tvJudulAcara.setText(data.getAcara().getJudul());
        // Start and end times joined with a spaced dash: 08:00 and 10:00 become "08:00 - 10:00".
        holder.tvTanggalAcara.setText(data.getAcara().getJamMulai() + " - " + data.getAcara().getJamAkhir());
        // Day and month come from the same date string; a null from either helper leaves its view
        // with empty text.
        holder.tvEvenData.setText(convertTanngal(data.getAcara().getTanggal()));
        holder.tvEventMonth.setText(convertBulan(data.getAcara().getTanggal()));


        data.getAcara().getTempat().length();

        // The same place text goes into two views.
        holder.tvLokasiIntent.setText(data.getAcara().getTempat());
        holder.tvLokasiAcara.setText(data.getAcara().getTempat());
        holder.tvAlamat.setText(data.getAcara().getAlamat());

        // Skipping both memory and disk caches makes every bind fetch the image again.
        // dontTransform keeps Glide from applying the scale-type transformation it would otherwise
        // pick for the ImageView.
        Glide.with(context)
                .load(data.getAcara().getFoto().getOriginal())
                .apply(new RequestOptions().placeholder(R.drawable.bg_dark)
                        .error(R.drawable.bg_dark).dontAnimate().dontTransform()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(holder.ivEvent);
    }

    /**
     * Parses with the default lenient SimpleDateFormat, so a day such as 32 rolls into the next
     * month instead of failing, then formats only the two-digit day. Only ParseException is
     * caught; a null input still throws.
     */
    private String convertTanngal(String tanggal) {
        String date = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date parseDate = dateFormat.parse(tanggal);
            SimpleDateFormat dd = new SimpleDateFormat("dd");
            date = dd.format(parseDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    private String convertBulan(String bulan) {
        String month = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date parseDate = dateFormat.parse(bulan);
            // MMMM gives the full month name in the device's default locale, for example March in
            // an English locale when MM is 03.
            SimpleDateFormat dd = new SimpleDateFormat("MMMM");
            month = dd.format(parseDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return month;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so RecyclerView binds no rows.
        if (datas == null) {
            return 0;
        } else {
            return datas.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_event_date)
        TextView tvEvenData;

        @BindView(R.id.tv_event_month)
        TextView tvEventMonth;


        @BindView(R.id.tv_id)
        TextView tvId;

        @BindView(R.id.tv_slug)
        TextView tvSlug;

        @BindView(R.id.tv_judul_acara)
        TextView tvJudulAcara;

        @BindView(R.id.tv_tgl_acara)
        TextView tvTanggalAcara;

        @BindView(R.id.tv_lokasi)
        TextView tvLokasiAcara;

        @BindView(R.id.iv_event)
        ImageView ivEvent;

        @BindView(R.id.tv_link_image)
        TextView tvLinkImage;

        @BindView(R.id.tv_alamat)
        TextView tvAlamat;

        @BindView(R.id.tv_lokasi_intent)
        TextView tvLokasiIntent;


        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns the eleven @BindView fields through the generated binding before any bind
            // call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
