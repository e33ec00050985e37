/*
 * Shows the payment detail of one booking, read by id from the launching intent. onCreate sets up
 * the views and starts three asynchronous Retrofit requests: booking detail, the admin
 * confirmation note and the admin bank accounts. Their callbacks fill the views and the shared
 * fields. Booking detail is fetched again on every onResume; its payment status is stored in
 * paymentStatus, which the confirmation button reads to pick the next screen. A pending booking
 * runs a countdown to its expiry time, and when it finishes it switches paymentStatus to "2". The
 * stored totals feed the copy action and the unique-code dialog.
 */
package com.belnolia.rontikeky.myacademic.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belnolia.rontikeky.auth.R;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse;
import com.belnolia.rontikeky.helper.formatter.DateConverter;
import com.belnolia.rontikeky.myacademic.adapter.AdminRekeningAdapter;
import com.belnolia.rontikeky.myacademic.base.BaseActivity;
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp;
import com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation.PaymentConfirmationEventActivity;
import com.belnolia.rontikeky.myacademic.feature.feedback.FeedbackActivity;
import com.belnolia.rontikeky.myacademic.feature.ticket.event.EventTicketActivity;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.ConfirmationDetailPayementResponse;
import com.belnolia.rontikeky.myacademic.response.DetailBookingResponse;
import com.belnolia.rontikeky.myacademic.util.DateConverterKt;
import com.belnolia.rontikeky.myacademic.util.NumberFormatter;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are bound by ButterKnife from ids in three different R classes; each binding resolves only
 * after ButterKnife.bind in onCreate.
 */
public class DetailBilllPaymentActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_header_app_bar)
    TextView tvHeaderAppBar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.tv_total_message)
    TextView tvTotalMessage;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.tv_header_note_admin)
    TextView tvHeaderNoteAdmin;
    @BindView(R.id.tv_status_countdown)
    TextView tvStatusCountdown;
    @BindView(R.id.tv_problem_payment)
    TextView tvProblemPayment;
    @BindView(R.id.tv_event_title)
    TextView tvEventTitle;
    @BindView(R.id.tv_date_event)
    TextView tvDateEvent;
    @BindView(R.id.tv_content_admin)
    TextView tvContentAdmin;
    @BindView(R.id.txt_booking_fee)
    TextView txtBookingFee;
    @BindView(R.id.txt_fee)
    TextView txtFee;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.tv_date_payment)
    TextView tvDatePayment;
    @BindView(R.id.btn_send_feedback)
    FancyButton btnSendFeedback;
    @BindView(R.id.bottom_sheet)
    CoordinatorLayout layoutBottomSheet;
    @BindView(R.id.tv_ask_uniq_code)
    TextView tvAskUniqCode;
    @BindView(R.id.rv_rekening)
    RecyclerView rvRekening;
    @BindView(R.id.tv_message_failed_booking)
    TextView tvMessageFailedBooking;

    /**
     * Assigned in onCreate only after the three requests are enqueued; the click handlers for the
     * failure message and close icon call it.
     */
    BottomSheetBehavior bottomSheetBehavior;

    private String slug;
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Both stay null until the first successful booking response; the unique-code click checks
     * totalV for null before opening the dialog that shows both values.
     */
    String totalV, totalFix;
    String idParticipant;
    /**
     * Holds the displayed total with its "Rp " prefix and is what the copy action puts on the
     * clipboard; null before a booking response arrives.
     */
    String totalFeeWithUniqueCode;
    /**
     * Event price as a string, compared against "0" in the unique-code dialog; set in the same
     * callback as totalV, so it is non-null whenever that dialog can open.
     */
    String price;

    /**
     * biaya holds the booking total as a string and is passed to the payment confirmation screen
     * under "biaya_event_key".
     */
    String id, idBooking, biaya;

    @BindView(R.id.btn_confirmation)
    FancyButton btnConfirmation;

    List<RekeningAdminResponse.Data> adminBanks = new ArrayList<>();
    AdminRekeningAdapter adminRekeningAdapter;
    /**
     * First parsed from the intent extra, then replaced by the server's confirmation count on each
     * booking response.
     */
    int confirmationCount;
    /**
     * Mirrors the last expanded or collapsed state reported by the bottom sheet callback; the
     * hidden and transient states do not update it.
     */
    int state = BottomSheetBehavior.STATE_HIDDEN;
    /**
     * Two-digit zero-padded hours, minutes and seconds, for example 01:02:05; more than 99 hours
     * prints extra digits.
     */
    private static final String FORMAT = "%02d:%02d:%02d";
    int minutes;
    int seconds;
    /**
     * Starts empty, so until a response sets "1", "2" or "0" the confirmation button falls to the
     * branch that opens the payment confirmation screen.
     */
    private String paymentStatus="";
    private SpotsDialog spotsDialog;
    /**
     * Kept so the next booking response can cancel the running timer before it may start a new
     * one.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.belnolia.rontikeky.myacademic.R.layout.activity_detail_billl_payment);
        ButterKnife.bind(this);

        // Order matters: the requests read idBooking from the extras, and init creates the
        // spotsDialog and adapter that the request callbacks use.
        getIntentExtras();
        init();
        // onResume also calls getDetailBooking, and it runs right after onCreate, so the first
        // display issues two booking requests.
        getDetailBooking();
        getConfirmationDetail();
        getAdminBanks();

        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Only the expanded and collapsed states are written to state; dragging, settling
                // and hidden leave it as it was.
                switch (i) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        state = BottomSheetBehavior.STATE_EXPANDED;
                        Log.d(TAG, "onStateChanged: Expanded");
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        state = BottomSheetBehavior.STATE_COLLAPSED;
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });
    }

    /**
     * Without extras, idBooking stays null and the requests go out with it; a missing or
     * non-numeric "id_confirmation_count" makes parseInt throw NumberFormatException.
     */
    private void getIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            idBooking = bundle.getString("id_booking_key");
            confirmationCount = Integer.parseInt(bundle.getString("id_confirmation_count"));
        }
    }

    private void init() {

        spotsDialog = new SpotsDialog(this);
        ButterKnife.bind(this);
        // Builds one HTML string from three colored font spans: dark lead text, the support
        // address in blue, and a dark tail. Html.fromHtml renders it with those colors.
        String fontColorBlack = "<font color=#2E2E2E>"+getString(com.belnolia.rontikeky.myacademic.R.string.payment_information_support)+"</font>";
        String emailSupport = "<font color=#00AEF0>"+getString(com.belnolia.rontikeky.myacademic.R.string.email_support)+"</font>";
        String tailMessage = "<font color=#2E2E2E> "+getString(com.belnolia.rontikeky.myacademic.R.string.message_contact_admin)+"</font>";
        String textFinal = fontColorBlack+" "+emailSupport+tailMessage;

        tvProblemPayment.setText(Html.fromHtml(textFinal));

        // A vertical list with dividers whose adapter holds the adminBanks list itself, so
        // getAdminBanks only has to add to that list and notify.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRekening.setLayoutManager(layoutManager);
        rvRekening.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adminRekeningAdapter = new AdminRekeningAdapter(this, adminBanks);
        rvRekening.setAdapter(adminRekeningAdapter);
    }

    /**
     * One handler serves eight view ids drawn from three R classes and dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.btn_confirmation, R.id.tv_message_failed_booking, R.id.tv_problem_payment, R.id.iv_back,
            com.belnolia.rontikeky.promotion.R.id.iv_close, R.id.tv_ask_uniq_code, R.id.btn_send_feedback,
            com.belnolia.rontikeky.myacademic.R.id.tv_copy_fee})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Routing by paymentStatus: "2" opens the event detail by slug so the user can book
            // again. "1" opens the ticket screen with the booking and participant ids. Anything
            // else, including "" and "0", opens payment confirmation with the booking id and
            // total.
            case R.id.btn_confirmation:
                if (paymentStatus.equals("2")){
                    Intent intent = new Intent(this, DetailEventActivityRevamp.class);
                    intent.putExtra("SLUG_TOP_EVENT",slug);
                    startActivity(intent);
                }else if (paymentStatus.equals("1")){
                    Intent intent = new Intent(this, EventTicketActivity.class);
                    intent.putExtra("id_booking_key", idBooking);
                    intent.putExtra("id_participant",idParticipant);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(this, PaymentConfirmationEventActivity.class);
                    intent.putExtra("id_booking_key", idBooking);
                    intent.putExtra("biaya_event_key", biaya);
                    startActivity(intent);
                }
                break;
            case R.id.tv_message_failed_booking:
                // Toggles the sheet: an expanded sheet collapses, and any other state expands it.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
                break;
            case R.id.tv_problem_payment:
                DetailBilllPaymentActivity.this.sendEmailSupport();
                break;
            case R.id.iv_back:
                DetailBilllPaymentActivity.this.backAction();
                break;
            case com.belnolia.rontikeky.promotion.R.id.iv_close:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                state = BottomSheetBehavior.STATE_EXPANDED;
                break;
            case R.id.tv_ask_uniq_code:
                // totalV is set only by a successful booking response, so this returns early and
                // shows no dialog while the data is still missing.
                if (totalV == null) return;
                DetailBilllPaymentActivity.this.showDialogWhyUniqCode();
                break;
            case R.id.btn_send_feedback:
                startActivity(new Intent(DetailBilllPaymentActivity.this, FeedbackActivity.class));
                break;
            case com.belnolia.rontikeky.myacademic.R.id.tv_copy_fee:
                // Copies the formatted total including its "Rp " prefix, not a bare number, and
                // confirms with a short toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(totalFeeWithUniqueCode);
                Toast.makeText(this, "Berhasil salin total pembayaran", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDetailBooking();
    }

    private void getDetailBooking() {
        // All three requests share this single dialog, and every callback dismisses it, whether
        // the request succeeded or failed.
        spotsDialog.show();
        new ServiceGenerator()
                .create(this, PrefHandler.getTokenKey())
                .getDetailBooking(idBooking)
                .enqueue(new Callback<DetailBookingResponse>() {
                    @Override
                    public void onResponse(Call<DetailBookingResponse> call, Response<DetailBookingResponse> response) {
                        spotsDialog.dismiss();
                        if (response.isSuccessful()) {
                            DetailBookingResponse detailBookingResponse = response.body();

                            // A successful response is assumed to have a body, an event and at
                            // least one participant; an empty participant list would throw at
                            // get(0).
                            slug = detailBookingResponse.getAcara().getSlug();

                            String idParticipant;
                            idParticipant = String.valueOf(detailBookingResponse.getPesertaAcara().get(0).getId());
                            DetailBilllPaymentActivity.this.idParticipant = idParticipant;

                            String eventTitle = detailBookingResponse.getAcara().getJudul();

                            String eventStartTime =
                                    DateConverterKt.INSTANCE.showTimeWithoutSecond(detailBookingResponse.getAcara().getJamMulai());
                            String eventEndTime =
                                    DateConverterKt.INSTANCE.showTimeWithoutSecond(detailBookingResponse.getAcara().getJamAkhir());

                            // Joins the event date, the start time, a dash and the end time, both
                            // times first shortened by showTimeWithoutSecond, into one line.
                            String tvDateE = detailBookingResponse.getAcara().getTanggal()
                                    .concat(", ")
                                    .concat(eventStartTime)
                                    .concat("-")
                                    .concat(eventEndTime);

                            String rawBiaya = String.valueOf(detailBookingResponse.getTotalBiaya());
                            String rawFee = "Rp 0";
                            String rawTotal = "Rp 0";
                            // A zero total leaves fee and total at "Rp 0" and hides the note.
                            // Otherwise fee, total and event price are each formatted with
                            // thousand separators and an "Rp " prefix, and totalV holds the
                            // displayed total while totalFix holds the event price.
                            if (detailBookingResponse.getTotalBiaya() == 0) {
                                totalV = rawTotal;
                                totalFix = rawTotal;
                                tvNote.setVisibility(View.GONE);
                            } else {
                                rawFee =
                                        "Rp " + NumberFormatter.thousandSeparator(String.valueOf(detailBookingResponse.getFee()));
                                rawTotal =
                                        "Rp " + NumberFormatter.thousandSeparator(String.valueOf(detailBookingResponse.getTotal()));
                                totalFix =
                                        "Rp " + NumberFormatter.thousandSeparator(String.valueOf(detailBookingResponse.getAcara().getBiaya()));
                                totalV = rawTotal;
                                tvNote.setVisibility(View.VISIBLE);
                            }

                            tvEventTitle.setText(eventTitle);
                            tvDateEvent.setText(tvDateE);
                            txtBookingFee.setText("Rp " + NumberFormatter.thousandSeparator(rawBiaya));
                            txtFee.setText(rawFee);
                            tvTotalFee.setText(rawTotal);
                            // The copy action reads this value, so it always matches the total
                            // shown on screen.
                            totalFeeWithUniqueCode = rawTotal;

                            // The expiry timestamp is reformatted from the server pattern to a
                            // day, full month name, year and hour:minute display.
                            String datePayment = DateConverter.convertDateDynamic(detailBookingResponse.getCreatedAt().getExpired(),
                                    "yyyy-MM-dd HH:mm:ss",
                                    "dd MMMM yyyy HH:mm");
                            tvDatePayment.setText(datePayment);

                            // Reads the total back from tvTotalFee, so the bold amount in the note
                            // is the same string that was just displayed.
                            String noteAdmin = "* Harap melakukan pembayaran sesuai dengan <b>Total Biaya</b> yaitu <b>"+
                                    tvTotalFee.getText().toString()+"</b>";
                            tvNote.setText(Html.fromHtml(noteAdmin));

                            biaya = String.valueOf(detailBookingResponse.getTotal());
                            price = String.valueOf(detailBookingResponse.getAcara().getBiaya());

                            // Overwrites the value parsed from the intent with the server's
                            // current count.
                            confirmationCount = detailBookingResponse.getKonfirmasiCount();
                            // Cancelled before the status switch: each resume fetches again, and a
                            // pending status would otherwise leave two timers writing tvCount.
                            if (countDownTimer != null) countDownTimer.cancel();
                            // A status other than "0", "1" or "2" changes none of these views and
                            // leaves paymentStatus as it was.
                            switch (detailBookingResponse.getStatusBayar()) {
                                case "1":
                                    tvMessageFailedBooking.setVisibility(View.GONE);
                                    tvCount.setText("Lunas");
                                    tvCount.setTextColor(getResources().getColor(com.belnolia.rontikeky.myacademic.R.color.fbutton_color_emerald));

                                    btnConfirmation.setClickable(true);
                                    btnConfirmation.setText("Pembayaran Lunas, Lihat Ticket");
                                    btnConfirmation.setBackgroundColor(getResources().getColor(com.belnolia.rontikeky.myacademic.R.color.fbutton_color_emerald));
                                    // Elevation is set only on API 21 and later, where the view
                                    // elevation property exists.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) btnConfirmation.setElevation(0f);

                                    paymentStatus = "1";
                                    break;
                                case "2":
                                    tvMessageFailedBooking.setVisibility(View.VISIBLE);
                                    tvCount.setText("Dibatalkan");
                                    tvCount.setTextColor(getResources().getColor(com.belnolia.rontikeky.myacademic.R.color.fbutton_color_alizarin));

                                    btnConfirmation.setClickable(true);
                                    btnConfirmation.setText("Melampaui batas waktu pembayaran atau dibatalkan Admin, silahkan booking ulang");
                                    btnConfirmation.setBackgroundColor(getResources().getColor(com.belnolia.rontikeky.myacademic.R.color.fbutton_color_alizarin));

                                    paymentStatus = "2";
                                    break;
                                case "0":
                                    // Every pending booking starts the expiry countdown. A pending
                                    // admin confirmation is then checked before a failed one, and
                                    // that branch disables the button without changing
                                    // paymentStatus.
                                    handleCountDown(response.body().getCreatedAt().getExpired());

                                    if (response.body().getKonfirmasiPending() >= 1) {
                                        btnConfirmation.setClickable(false);
                                        tvMessageFailedBooking.setVisibility(View.GONE);
                                        btnConfirmation.setText("Menunggu konfirmasi dari Admin");
                                        btnConfirmation.setBackgroundColor(getResources().getColor(com.belnolia.rontikeky.myacademic.R.color.fbutton_color_carrot));
                                        tvCount.setText("Menunggu Konfirmasi Admin");

                                    } else if (response.body().getKonfirmasiFail() >= 1) {
                                        // A rejected confirmation with none pending re-enables the
                                        // button and sets paymentStatus "0", so a click opens the
                                        // confirmation screen again.
                                        tvMessageFailedBooking.setVisibility(View.VISIBLE);

                                        btnConfirmation.setClickable(true);
                                        btnConfirmation.setText("Ditolak, silahkan konfirmasi ulang pembayaran");
                                        btnConfirmation.setBackgroundColor(getResources().getColor(com.belnolia.rontikeky.myacademic.R.color.fbutton_color_emerald));

                                        tvCount.setText("Ditolak");
                                        paymentStatus = "0";
                                    } else {
                                        // With no confirmation submitted, only the failure message
                                        // is hidden; the button keeps its current text and state.
                                        tvMessageFailedBooking.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                        } else {
                            Log.d(TAG, "onResponse: Gagal");
                        }
                    }

                    @Override
                    public void onFailure(Call<DetailBookingResponse> call, Throwable t) {
                        spotsDialog.dismiss();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
    }

    /**
     * Parses the expiry string into epoch millis and hands that to getCountdown, whose result is
     * the timer length; the timer ticks every 1000 ms.
     */
    private void handleCountDown(String expired) {
        long millis = com.belnolia.rontikeky.myacademic.util.DateConverter.convertDateToTimeMillis(expired, "yyyy-MM-dd HH:mm:ss");
        countDownTimer = new CountDownTimer(com.belnolia.rontikeky.myacademic.util.DateConverter.getCountdown(millis), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining millis into whole hours, leftover minutes and leftover
                // seconds. For 3,725,000 ms: 1 hour, 62 − 60 = 2 minutes, 3725 − 3720 = 5 seconds,
                // shown as "01:02:05".
                tvCount.setText("" + String.format(FORMAT,
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                ));
            }

            @Override
            public void onFinish() {
                // At expiry the booking is shown as lapsed, and paymentStatus "2" sends the next
                // button click to the event detail screen for rebooking.
                tvCount.setText("Kadaluwarsa.");
                tvCount.setTextColor(getResources().getColor(com.belnolia.rontikeky.myacademic.R.color.fbutton_color_alizarin));

                btnConfirmation.setClickable(true);
                btnConfirmation.setText("Melampaui batas waktu pembayaran, silahkan booking ulang");
                btnConfirmation.setBackgroundColor(getResources().getColor(com.belnolia.rontikeky.myacademic.R.color.fbutton_color_alizarin));
                paymentStatus = "2";
            }
        }.start();
    }

    /**
     * Fetches the confirmation record for the booking, logs its body as pretty-printed JSON, and
     * shows the admin note in tvContentAdmin.
     */
    private void getConfirmationDetail() {
        spotsDialog.show();
        new ServiceGenerator()
                .create(this, PrefHandler.getTokenKey())
                .getBookingConfirmation(idBooking)
                .enqueue(new Callback<ConfirmationDetailPayementResponse>() {
                    @Override
                    public void onResponse(Call<ConfirmationDetailPayementResponse> call, Response<ConfirmationDetailPayementResponse> response) {
                        spotsDialog.dismiss();
                        if (response.isSuccessful()) {
                            Gson gson = new GsonBuilder()
                                    .setPrettyPrinting()
                                    .create();
                            Log.d(TAG, "onResponse: " + gson.toJson(response.body()));
                            tvContentAdmin.setText(response.body().getNoteAdmin());
                        }
                    }

                    @Override
                    public void onFailure(Call<ConfirmationDetailPayementResponse> call, Throwable t) {
                        spotsDialog.dismiss();
                        // Unlike the other two requests, this failure is also shown to the user as
                        // a toast with the error message.
                        Toast.makeText(DetailBilllPaymentActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
    }

    /**
     * Appends the returned accounts to the list the adapter already holds. requireNonNull throws
     * if the body or its data is null. It is called only from onCreate, so the list fills once per
     * activity instance.
     */
    private void getAdminBanks() {
        spotsDialog.show();
        new ServiceGenerator()
                .create(this, PrefHandler.getTokenKey())
                .getAdminBanks()
                .enqueue(new Callback<RekeningAdminResponse>() {
                    @Override
                    public void onResponse(Call<RekeningAdminResponse> call, Response<RekeningAdminResponse> response) {
                        spotsDialog.dismiss();
                        if (response.isSuccessful()) {
                            adminBanks.addAll(Objects.requireNonNull(Objects.requireNonNull(response.body()).getData()));
                            adminRekeningAdapter.notifyDataSetChanged();
                        } else {
                            Log.d(TAG, "onResponse: Gagal");
                        }
                    }

                    @Override
                    public void onFailure(Call<RekeningAdminResponse> call, Throwable t) {
                        spotsDialog.dismiss();
                        Log.e(TAG, "onFailure: " + t.getMessage());
                    }
                });
    }

    /**
     * Opens a mailto chooser addressed to the support address string resource, with a fixed
     * subject and an empty body.
     */
    private void sendEmailSupport() {
        String recipient = getString(com.belnolia.rontikeky.myacademic.R.string.email_support);
        String subject = "Kendala Pembayaran";
        String message = "";

        Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
        mailIntent.setData(Uri.fromParts("mailto", recipient, null));
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        mailIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(mailIntent, "Send email..."));
    }

    /**
     * Inflates the unique-code explanation with no parent, since AlertDialog supplies its own
     * container. The dialog can also be cancelled by back or an outside touch.
     */
    private void showDialogWhyUniqCode() {
        View view = LayoutInflater.from(this)
                .inflate(com.belnolia.rontikeky.myacademic.R.layout.dialog_uniq_code, null);

        TextView tvTerm2 = view.findViewById(com.belnolia.rontikeky.myacademic.R.id.tv_term2);
        TextView tvTerm3 = view.findViewById(com.belnolia.rontikeky.myacademic.R.id.tv_term3);
        TextView tvTerm1 = view.findViewById(com.belnolia.rontikeky.myacademic.R.id.tv_term1);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view)
                .setCancelable(true);
        AlertDialog alertDialog = builder.create();

        // A price of "0" hides terms two and three, though their text is still filled in below.
        if (price.equalsIgnoreCase("0")) {
            tvTerm2.setVisibility(View.GONE);
            tvTerm3.setVisibility(View.GONE);
        }
        // Term two names the transfer amount, totalV, in bold; term three names the event price,
        // totalFix, in bold as the amount forwarded to the event's partner account.
        String term2 ="2. Lakukan transfer sebesar <b>"+totalV+"</b>";
        String term3 = "3. Nominal sebesar <b>"+totalFix+"</b> akan diteruskan ke rekening " +
                "tujuan (partner acara yang terkait)";

        tvTerm2.setText(Html.fromHtml(term2));
        tvTerm3.setText(Html.fromHtml(term3));

        // The custom close view dismisses the dialog built above, which the lambda captures.
        view.findViewById(com.belnolia.rontikeky.myacademic.R.id.tv_close)
                .setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * Returns RESULT_OK with "forget_register" set to true to the caller and closes the screen;
     * the toolbar back icon and the system back both come here.
     */
    private void backAction() {
        Intent intent = new Intent();
        intent.putExtra("forget_register", true);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Goes through backAction instead of the default handling, so the caller gets RESULT_OK
        // and the extra rather than a cancelled result.
        backAction();
    }
}
