/*
 * Shows the payment details for one open-class booking, taken from the "id_booking_key" extra,
 * together with a list of admin bank accounts. It sets the confirmation button's label, color and
 * clickability from the booking's payment status. onCreate reads the extra, binds views and
 * creates the presenter, in that order. onResume and pull-to-refresh each ask the presenter for
 * the booking detail and the bank list, and the answers come back through the Contract.View
 * callbacks. Status "0" triggers a second request whose answer sets patch, and a click forwards
 * idBooking, biaya and patch to PaymentConfirmationOpenClassActivity.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationdetailopenclass;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse;
import com.belnolia.rontikeky.myacademic.adapter.AdminRekeningAdapter;
import com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationdoopenclass.PaymentConfirmationOpenClassActivity;
import com.belnolia.rontikeky.myacademic.response.DetailBookingConfirmationResponse;
import com.belnolia.rontikeky.myacademic.response.OpenClassBookingPaymentDetailResponse;
import com.belnolia.rontikeky.myacademic.util.NumberFormatter;

import dmax.dialog.SpotsDialog;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class PaymentConfirmationDetailOpenClassActivity extends AppCompatActivity implements PaymentConfirmationDetailOpenClassContract.View {

    private final String TAG = getClass().getSimpleName();

    /**
     * Created in initMvp after the views are bound, and told to release itself in onDestroy.
     */
    PaymentConfirmationDetailOpenClassPresenter presenter;

    @BindView(R.id.rv_rekening)
    RecyclerView rvRekening;
    @BindView(R.id.tv_problem_payment)
    TextView tvProblemPayment;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.tv_date_payment)
    TextView tvDatePayment;
    @BindView(R.id.tv_event_title)
    TextView tvEventTitle;
    @BindView(R.id.tv_date_event)
    TextView tvDateEvent;
    @BindView(R.id.txt_booking_fee)
    TextView txtBookingFee;
    @BindView(R.id.txt_fee)
    TextView txtFee;
    @BindView(R.id.tv_total_message)
    TextView tvTotalMessage;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_message_failed_booking)
    TextView tvMessageFailedBooking;
    @BindView(R.id.btn_confirmation)
    FancyButton btnConfirmation;

    @BindView(com.belnolia.rontikeky.auth.R.id.iv_back)
    ImageView ivClose;
    @BindView(R.id.tv_header_note_admin)
    TextView tvHeaderNoteAdmin;
    @BindView(R.id.tv_content_note_admin)
    TextView tvContentNoteAdmin;
    @BindView(R.id.bottom_sheet)
    CoordinatorLayout bottomSheet;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    AdminRekeningAdapter adminRekeningAdapter;
    SpotsDialog spotsDialog;

    /**
     * The same list instance is handed to the adapter in init, so later updates must change its
     * contents in place rather than assign a new list.
     */
    List<RekeningAdminResponse.Data> adminBanks = new ArrayList<>();
    String idBooking;
    /**
     * Holds the unformatted total (booking cost plus fee) that the click handler sends on; it
     * stays null until the first booking detail has arrived.
     */
    String biaya;
    String statusBayar;
    /**
     * Becomes "1" when a confirmation record exists and "" when the confirmation callback gets
     * null. It stays null if status "0" never triggered that request.
     */
    String patch;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the ViewPump interceptors registered in onCreate take
        // part in layout inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView so the default font already applies when the layout is
        // inflated.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("Inter-Medium.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        setContentView(R.layout.activity_payment_confirmation_detail_open_class);

        // idBooking must be read before any presenter call, and ButterKnife must bind the views in
        // init before swipeRefreshLayout is used below.
        getIntentExtras();
        init();
        initMvp();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getBookingDetail(idBooking);
            presenter.getAdminBanks();

            // The refresh indicator is turned off right away rather than when the responses
            // arrive.
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void getIntentExtras() {
        Bundle data = getIntent().getExtras();
        // Without extras, idBooking stays null and is passed to the presenter as it is.
        if (data != null) {
            idBooking = data.getString("id_booking_key");
        }
    }

    private void init() {
        ButterKnife.bind(this);
        PrefHandler.init(this);
        spotsDialog = new SpotsDialog(this);

        // The font tags color the support text and the email address differently inside one
        // TextView.
        String styledText = "<font color=#2E2E2E>" + getString(R.string.payment_information_support) + "</font> " +
                "<font color=#00AEF0>" + getString(R.string.email_support) + "</font>";
        tvProblemPayment.setText(Html.fromHtml(styledText));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRekening.setLayoutManager(linearLayoutManager);
        // Dividers are added for both orientations, so the list gets two item decorations.
        rvRekening.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvRekening.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
        // The adapter shares adminBanks, which showAdminBanksRespnseSuccess refills.
        adminRekeningAdapter = new AdminRekeningAdapter(this, adminBanks);
        rvRekening.setAdapter(adminRekeningAdapter);
    }

    private void initMvp() {
        presenter = new PaymentConfirmationDetailOpenClassPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again each time the user returns, for example from the
        // confirmation screen, so the status shown is reloaded every time.
        presenter.getBookingDetail(idBooking);
        presenter.getAdminBanks();
    }

    @Override
    public void showLoading() {
        spotsDialog.show();
    }

    @Override
    public void hideLoading() {
        spotsDialog.dismiss();
    }

    @Override
    public void showInternetIssue() {
        Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDetailBookingResponseSuccess(OpenClassBookingPaymentDetailResponse response) {
            tvEventTitle.setText(response.getOpenClassPeserta().getOpenClass().getJudul());
            String tv_total_money;
            String tv_total_money_paid;
            // A zero booking cost ignores the fee. Otherwise the fee is added: cost 150000 and fee
            // 2500 give biaya "152500", and the display shows "Rp. " plus the thousand-separated
            // 152500.
            if (response.getTotalBiaya() == 0) {
                tv_total_money = "Rp. 0";
                tv_total_money_paid = "0";
            } else {
                tv_total_money = "Rp. "+NumberFormatter.thousandSeparator(String.valueOf(response.getTotalBiaya()+response.getFee()));
                tv_total_money_paid = String.valueOf(response.getTotalBiaya()+response.getFee());
            }
            txtFee.setText(NumberFormatter.thousandSeparator(String.valueOf(response.getFee())));
            txtBookingFee.setText("Rp."+NumberFormatter.thousandSeparator(String.valueOf(response.getTotalBiaya())));
            tvTotalFee.setText(tv_total_money);

            statusBayar=response.getStatusBayar();
            biaya=tv_total_money_paid;

            // Status values other than "0", "1" and "2" leave the button as it is.
            switch (response.getStatusBayar()){
                case "0":
                    // Only this status starts the second request; its result arrives in
                    // showDetailBookingConfirmationResponse, which sets patch and the button.
                    presenter.getBookingConfirmationDetail(idBooking);
                    // BELUM BAYAR
                    break;
                case "1":
                    // SUDAH BAYAR
                    btnConfirmation.setClickable(false);
                    btnConfirmation.setText(getString(R.string.message_payment_is_paid));
                    btnConfirmation.setBackgroundColor(getResources().getColor(R.color.fbutton_color_emerald));

                    // setElevation is only available from API 21.
                    if (android.os.Build.VERSION.SDK_INT >= 21) {
                        btnConfirmation.setElevation(0);
                    }
                    break;
                case "2":
                    // TIDAK DISETUJUI
                    btnConfirmation.setClickable(false);
                    btnConfirmation.setText(getString(R.string.message_payment_is_denied_or_canceled_by_admin));
                    btnConfirmation.setBackgroundColor(getResources().getColor(R.color.fbutton_color_alizarin));
                    break;
            }
    }

    @Override
    public void showDetailBookingResponseError(String message, int code) {
        // A 404 resets the button to the plain confirmation label in green; both branches show the
        // message as a toast.
        if (code == 404){
            btnConfirmation.setText(getString(R.string.message_payment_confirmation));
            btnConfirmation.setBackgroundColor(getResources().getColor(R.color.fbutton_color_emerald));

            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void showAdminBanksRespnseSuccess(RekeningAdminResponse response) {
        // Clearing first makes each refresh replace the list instead of appending to it; a null
        // response or null data leaves the list empty.
        adminBanks.clear();
        if (response != null && response.getData() != null) {
            adminBanks.addAll(response.getData());
        }
        adminRekeningAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDetailBookingConfirmationResponse(DetailBookingConfirmationResponse response) {
        // A non-null response means a confirmation was already sent. Status "0" locks the button
        // while the admin reviews it, and any other status unlocks it so the user can confirm
        // again. Null only resets label, color and patch and does not change clickability.
        if (response!=null){
            patch="1";
            if (response.getStatus().equalsIgnoreCase("0")){
                btnConfirmation.setClickable(false);
                btnConfirmation.setText(getString(R.string.message_waiting_payment_confirmation_admin));
                btnConfirmation.setBackgroundColor(getResources().getColor(R.color.fbutton_color_carrot));
            }else{
                btnConfirmation.setClickable(true);
                btnConfirmation.setText(getString(R.string.bill_is_declined_need_to_reconfirmation));
                btnConfirmation.setBackgroundColor(getResources().getColor(R.color.fbutton_color_alizarin));
            }
        }else{
            patch="";
            btnConfirmation.setText(getString(R.string.message_payment_confirmation));
            btnConfirmation.setBackgroundColor(getResources().getColor(R.color.fbutton_color_emerald));
        }
    }

    /**
     * Called through the debouncing listener set up in the view binding class, not through an XML
     * onClick.
     */
    @OnClick({R.id.btn_confirmation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirmation:
                // biaya and patch can still be null if the button is pressed before the detail
                // callbacks have run.
                Intent intent = new Intent(PaymentConfirmationDetailOpenClassActivity.this,PaymentConfirmationOpenClassActivity.class);
                intent.putExtra("id_booking_key", idBooking);
                intent.putExtra("biaya_event_key", biaya);
                intent.putExtra("ID_PATHCH", patch);
                startActivity(intent);
                break;
        }
    }
}
