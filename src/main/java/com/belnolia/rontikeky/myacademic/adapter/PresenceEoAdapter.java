/*
 * Lists event participants and their attendance in a RecyclerView. Each bind writes the
 * participant and booking ids, the payment status, a shortened name, the email and the booking
 * status text. It then maps the string attendance code "1", "2" or "3" to the attended, not
 * attended or absence label and color on the status button. Any other code leaves the button
 * untouched, so the button keeps whatever it last showed on a recycled row.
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

import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.response.PesertaEventEoResponse;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class PresenceEoAdapter extends RecyclerView.Adapter<PresenceEoAdapter.ViewHolder> {
    /**
     * The constructor replaces this default with the list it is given, and a null list gives zero
     * rows.
     */
    List<PesertaEventEoResponse.Data> pesertas = new ArrayList<>();
    Context context;


    public PresenceEoAdapter(List<PesertaEventEoResponse.Data> pesertas, Context context) {
        this.pesertas = pesertas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.single_presence, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PresenceEoAdapter.ViewHolder holder, int position) {
        final PesertaEventEoResponse.Data data = pesertas.get(position);

            int limit;
            // The name is cut to at most 15 characters. For example, a 20-character name shows its
            // first 15 followed by "..", and a 6-character name shows all 6 followed by "..".
            if(data.getNama().length() >= 15) {
                limit = 15;
            } else {
                limit = data.getNama().length();
            }
            holder.id.setText(String.valueOf(data.getId()));
            // getBooking is read directly here and below, so every participant needs a booking.
            holder.idUser.setText(String.valueOf(data.getBooking().getIdUser()));
            holder.tvStatusPembayaran.setText(String.valueOf(data.getBooking().getStatusPembayaran()));
            holder.tvName.setText(data.getNama().substring(0, limit) + "..");
            holder.tvEmail.setText(data.getEmail());
            holder.tvKeteranganStatusBooking.setText(data.getBooking().getStatusPembayaran());
            int statusHadir = 0;
            // A switch on a String requires a non-null getStatusHadir. The codes map "1" to 0, "2"
            // to 1, "3" to 2 and anything else to -1.
            switch (data.getStatusHadir()) {
                case "1":
                    statusHadir = 0;
                    break;
                case "2":
                    statusHadir = 1;
                    break;
                case "3":
                    statusHadir = 2;
                    break;
                default:
                    statusHadir = -1;
                    break;
            }
            // Example: code "3" became 2 above, so the button shows the absence string on the
            // carrot color. A value of -1 falls to default and changes nothing.
            switch (statusHadir) {
                case 0:
                    holder.btnStatus.setText(context.getString(R.string.attended));
                    // getColor turns the color resource id into the color value that
                    // setBackgroundColor expects.
                    holder.btnStatus.setBackgroundColor(context.getResources().getColor(R.color.fbutton_color_emerald));
                    break;
                case 1:
                    holder.btnStatus.setText(context.getString(R.string.no_attended));
                    holder.btnStatus.setBackgroundColor(context.getResources().getColor(R.color.fbutton_color_alizarin));
                    break;
                case 2:
                    holder.btnStatus.setText(context.getString(R.string.absence));
                    holder.btnStatus.setBackgroundColor(context.getResources().getColor(R.color.fbutton_color_carrot));
                    break;
                default:
                    break;
            }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (pesertas == null) {
            return 0;
        } else {
            return pesertas.size();
        }
    }

    /**
     * ButterKnife.bind in the constructor fills all eight annotated views. ivUser is bound but
     * this adapter never sets it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.id)
        TextView id;
        @BindView(R.id.tv_id_user)
        TextView idUser;
        @BindView(R.id.tv_status_pembayaran)
        TextView tvStatusPembayaran;

        @BindView(R.id.iv_user)
        ImageView ivUser;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_email)
        TextView tvEmail;
        @BindView(R.id.tv_keterangan_status_bookingan)
        TextView tvKeteranganStatusBooking;
        @BindView(R.id.btn_status)
        FancyButton btnStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife
            ButterKnife.bind(this, itemView);
        }
    }
}
