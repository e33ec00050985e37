/*
 * Shows a user's booking history as event cards. For each booking it loads the event image without
 * caching and fills in the title, booking id, slug, place and ticket count. It also shows a day
 * and a month taken from the event date. convertTanngal and convertBulan parse that date as
 * yyyy-MM-dd and reformat it to the day number and the full month name.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import android.content.Context;
import android.util.Log;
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
import com.belnolia.rontikeky.myacademic.response.UserBookingHistoryResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserBookingHistoryAdapter extends RecyclerView.Adapter<UserBookingHistoryAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * handles that case.
     */
    List<UserBookingHistoryResponse.Data> datas = new ArrayList<>();
    Context context;

    /**
     * Log tag equal to the runtime class's simple name, used by the debug log in onBindViewHolder.
     */
    private final String TAG = this.getClass().getSimpleName();


    public UserBookingHistoryAdapter(List<UserBookingHistoryResponse.Data> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserBookingHistoryResponse.Data data = datas.get(position);

        Log.d(TAG, "onBindViewHolder: " + data.getAcara().getJudul());

        String bulan = convertBulan(data.getAcara().getTanggal());
        String tanggal = convertTanngal(data.getAcara().getTanggal());


        String pesertaPedingBayar = data.getAcara().getPesertaPendingBayar();
        String pesertaSudahBayar = data.getAcara().getPesertaSudahBayar();

        Integer stringSum = parseCount(pesertaPedingBayar) + parseCount(pesertaSudahBayar);

        // Memory and disk caching are both off, so every bind fetches the image again; the dark
        // rectangle shows while loading and on failure.
        Glide.with(context).load(data.getAcara().getFoto())
                .apply(new RequestOptions()
                .placeholder(R.drawable.bg_dark_recatangle_placeholder)
                .error(R.drawable.bg_dark_recatangle_placeholder)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(holder.ivGambarEvent);
        holder.tvJudulEvent.setText(data.getAcara().getJudul());
        holder.tvId.setText(String.valueOf(data.getId()));
        holder.tvSlug.setText(data.getAcara().getSlug());
        holder.tvLokasi.setText(data.getAcara().getTempat());
        holder.tvTanggal.setText(tanggal);
        holder.tvBulan.setText(bulan);
        holder.tvTiket.setText(String.valueOf(data.getJumlahPeserta()));


    }

    /**
     * Extracts the two-digit day: a yyyy-MM-dd value with day 5 gives "05". parse stops after the
     * pattern, so trailing time text is ignored. A string that does not match is logged and null
     * is returned.
     */
    private String convertTanngal(String tanggal) {
        Date date;
        String convertedDate = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            date = formatter.parse(tanggal);
            SimpleDateFormat newFormat = new SimpleDateFormat("dd");
            convertedDate = newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedDate;
    }
    /**
     * Same parse, then the MMMM pattern gives the full month name in the device's default locale,
     * so month 03 reads "March" on an English device; if parsing fails, null is returned.
     */
    private String convertBulan(String bulan) {
        Date date;
        String convertedDate = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            date = formatter.parse(bulan);
            SimpleDateFormat newFormat = new SimpleDateFormat("MMMM");
            convertedDate = newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedDate;
    }


    /**
     * Null or blank counts become 0 and padding is trimmed, so " 3 " gives 3. Any other
     * non-numeric text makes Integer.parseInt throw NumberFormatException, which is not caught
     * here.
     */
    private int parseCount(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        return Integer.parseInt(value.trim());
    }

    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_id)
        TextView tvId;

        @BindView(R.id.tv_slug)
        TextView tvSlug;

        @BindView(R.id.tv_judul_event)
        TextView tvJudulEvent;

        @BindView(R.id.tv_tiket)
        TextView tvTiket;

        @BindView(R.id.tv_lokasi)
        TextView tvLokasi;

        @BindView(R.id.tv_tgl_acara)
        TextView tvTanggal;

        @BindView(R.id.tv_bulan_acara)
        TextView tvBulan;

        @BindView(R.id.iv_event)
        ImageView ivGambarEvent;


        @BindView(R.id.iv_share)
        ImageView ivShareEvent;


        @BindView(R.id.btnBiaya)
        FancyButton btnBiaya;


        /**
         * setDebug is static, so creating each holder switches on ButterKnife debug logging for
         * the whole app, not just this row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ButterKnife.setDebug(true);

        }
    }
}
