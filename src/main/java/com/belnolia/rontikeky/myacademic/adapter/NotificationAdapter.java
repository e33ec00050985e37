/*
 * Shows notifications in a RecyclerView and opens a payment detail screen when one is tapped. Each
 * NotificationResponse.DataMother is drawn in one of two ways. A type equal to
 * Constant.BOOKING_EVENT, ignoring case, uses the event photo, the event title string and the
 * created date. Any other type uses the open class thumbnail, the open class title string and the
 * relative created time. The click listener chooses its target by matching the title text that
 * onBindViewHolder set, so both methods must keep using the same strings.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belnolia.rontikeky.core.config.Constant;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.activity.DetailBilllPaymentActivity;
import com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationdetailopenclass.PaymentConfirmationDetailOpenClassActivity;
import com.belnolia.rontikeky.myacademic.response.NotificationResponse;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * The list is held by reference, and both the bind and the click listener read it by position.
     */
    List<NotificationResponse.DataMother> datas;
    Context context;

    public NotificationAdapter(List<NotificationResponse.DataMother> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_notification, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        NotificationResponse.DataMother dataMother = datas.get(i);

        // Any type other than Constant.BOOKING_EVENT falls to the open class branch below.
        if (dataMother.getType().equalsIgnoreCase(Constant.BOOKING_EVENT)) {

            // An empty readAt marks the notification as unread and gets the unread color. A
            // non-empty readAt gets the read color.
            if (dataMother.getReadAt().isEmpty()) {
                viewHolder.getCvNotifacation().setCardBackgroundColor(context.getResources().getColor(R.color.unread_notification));
            } else {
                viewHolder.getCvNotifacation().setCardBackgroundColor(context.getResources().getColor(R.color.read_notification));
            }

            // With no data, only the card color is set, and the image and texts keep whatever they
            // last showed. The click listener also ignores rows with no data.
            if (dataMother.getData() == null) return;

            // Loads the original-size event photo, with no crop and the same placeholder while
            // loading and on error.
            Glide.with(context)
                    .load(dataMother.getData().getAcara().getFoto().getOriginal())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.background_clear_revamp)
                            .error(R.drawable.background_clear_revamp))
                    .into(viewHolder.getIvEvent());
            // This title string is the marker the click listener matches to open the booking
            // payment screen.
            viewHolder.getTvNotificationTitle().setText(context.getString(R.string.dummy_notification_event));
            // Booking rows show the created date from getDate, while the other branch shows
            // getDiffforhumans.
            viewHolder.getTvNotificationDate().setText(dataMother.getData().getCreatedAt().getDate());
            viewHolder.getTvNotificationMessage().setText(dataMother.getMessage());

        }else{
            if (dataMother.getReadAt().isEmpty()) {
                viewHolder.getCvNotifacation().setCardBackgroundColor(context.getResources().getColor(R.color.unread_notification));
            } else {
                viewHolder.getCvNotifacation().setCardBackgroundColor(context.getResources().getColor(R.color.read_notification));
            }

            if (dataMother.getData() == null) return;

            // Uses the thumbnail of the open class that the participant entry points to.
            Glide.with(context)
                    .load(dataMother.getData().getOpenClassPeserta().getOpenClass().getFoto().getThumb())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.background_clear_revamp)
                            .error(R.drawable.background_clear_revamp))
                    .into(viewHolder.getIvEvent());
            // A title other than the event string sends the tap to the open class confirmation
            // screen.
            viewHolder.getTvNotificationTitle().setText(context.getString(R.string.dummy_notification_op));
            viewHolder.getTvNotificationDate().setText(dataMother.getData().getCreatedAt().getDiffforhumans());
            viewHolder.getTvNotificationMessage().setText(dataMother.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        if (datas == null)
            return 0;
        else
            return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_event)
        ImageView ivEvent;
        @BindView(R.id.tv_notification_title)
        TextView tvNotificationTitle;
        @BindView(R.id.tv_notification_message)
        TextView tvNotificationMessage;
        @BindView(R.id.tv_notification_date)
        TextView tvNotificationDate;
        @BindView(R.id.cv_notifacation)
        CardView cvNotifacation;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(view -> {
                // Rows without data do nothing when tapped.
                if (datas.get(getAdapterPosition()).getData() == null) return;
                // The title text set during binding picks the target. The event title opens
                // DetailBilllPaymentActivity with the booking id and confirmation count. Any other
                // title opens PaymentConfirmationDetailOpenClassActivity with the id only.
                if (tvNotificationTitle.getText().equals(context.getString(R.string.dummy_notification_event))) {

                    Intent intent = new Intent(itemView.getContext(), DetailBilllPaymentActivity.class);
                    // Both values are converted to strings before being put into the intent.
                    intent.putExtra("id_booking_key", String.valueOf(datas.get(getAdapterPosition()).getData().getId()));
                    intent.putExtra("id_confirmation_count", String.valueOf(datas.get(getAdapterPosition()).getData().getConfirmationCount()));
                    itemView.getContext().startActivity(intent);

                }else{
                    Intent intent = new Intent(itemView.getContext(), PaymentConfirmationDetailOpenClassActivity.class);
                    intent.putExtra("id_booking_key", String.valueOf(datas.get(getAdapterPosition()).getData().getId()));
                    itemView.getContext().startActivity(intent);
                }
            });

        }

        public ImageView getIvEvent() {
            return ivEvent;
        }

        public TextView getTvNotificationTitle() {
            return tvNotificationTitle;
        }

        public TextView getTvNotificationMessage() {
            return tvNotificationMessage;
        }

        public TextView getTvNotificationDate() {
            return tvNotificationDate;
        }

        public CardView getCvNotifacation() {
            return cvNotifacation;
        }
    }
}
