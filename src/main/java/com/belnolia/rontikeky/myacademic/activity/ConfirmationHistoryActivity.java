/*
 * Shows the signed-in user's registered events in a swipe-to-refresh list, or a login panel when
 * no token is stored. onCreate installs the font interceptor, inflates and binds the views, picks
 * the panel by PrefHandler.isTokenExist and starts getEvents. getEvents enqueues the first page
 * request and, on success, fills datas and calls getEventsMore once per remaining page. The fields
 * page and lastPage are shared between these two methods, and showEmpty and hideEmpty switch
 * between the empty and list states. Network failures and unsuccessful responses are only logged.
 */
package com.belnolia.rontikeky.myacademic.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.adapter.PaymentConfirmationAdapter;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.EventRegisteredUserResponse;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmationHistoryActivity extends AppCompatActivity {
    private final String TAG = getClass().getSimpleName();
    Unbinder unbinder;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rv_booking)
    RecyclerView rvBooking;
    @BindView(R.id.cv_layout)
    RelativeLayout cvLayout;
    @BindView(R.id.tv_message_empty)
    TextView tvMessage;
    @BindView(R.id.cv_empty)
    CardView cvEmpty;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_need_login)
    ImageView ivNeedLogin;
    @BindView(R.id.tv_login_message)
    TextView tvLoginMessage;
    @BindView(R.id.btn_login)
    FancyButton btnLogin;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;

    /**
     * The adapter is attached in init, before any request is sent, so the list exists before the
     * first notifyDataSetChanged.
     */
    PaymentConfirmationAdapter paymentConfirmationAdapter = new PaymentConfirmationAdapter();
    List<EventRegisteredUserResponse.Data> datas = new ArrayList<>();

    /**
     * Paging cursor shared by getEvents and getEventsMore. getEvents sets page to the next page
     * and lastPage from the response meta, and getEventsMore reads page when it builds its
     * request.
     */
    int page, lastPage;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity,
        // which the font interceptor configured in onCreate relies on.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewPump is configured before setContentView so that the layout inflated next gets
        // Inter-Medium.ttf as its default font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("Inter-Medium.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()
                ))
                .build());
        setContentView(R.layout.activity_confirmation_history);

        // init binds the ButterKnife fields, so it must run before rlLogin or swipeRefreshLayout
        // are touched below.
        init();

        if (!PrefHandler.isTokenExist()){
            rlLogin.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else{
            rlLogin.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }

        // The request is sent whether or not a token exists; only the visibility of the two panels
        // depends on the token check.
        getEvents();

        swipeRefreshLayout.setOnRefreshListener(() -> {
            getEvents();
            // enqueue returns at once, so the spinner stops right after the request is sent, not
            // when the response arrives.
            swipeRefreshLayout.setRefreshing(false);
        });

    }

    private void init() {
        unbinder = ButterKnife.bind(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvBooking.setLayoutManager(layoutManager);
        rvBooking.hasFixedSize();
        rvBooking.setAdapter(paymentConfirmationAdapter);
        rvBooking.setFocusable(false);
    }

    private void getEvents() {
        // Emptied before the request so that a refresh replaces the previous list instead of
        // appending to it.
        datas.clear();
        Call<EventRegisteredUserResponse> call = new ServiceGenerator().create(ConfirmationHistoryActivity.this, PrefHandler.getTokenKey()).getRegisteredEventUser(
                "asc",
                "",
                "terlama"
        );
        call.enqueue(new Callback<EventRegisteredUserResponse>() {
            @Override
            public void onResponse(Call<EventRegisteredUserResponse> call, Response<EventRegisteredUserResponse> response) {
                if (response.isSuccessful()) {
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    Log.d(TAG, "onResponse: " + gson.toJson(response.body()));
                    // Each item of the first page is appended to datas in response order.
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        datas.add(response.body().getData().get(i));
                    }

                    lastPage = response.body().getMeta().getLastPage();
                    // Example: current page 1 and last page 3 set page to 2. The loop then calls
                    // getEventsMore with page 2, then with page 3, and stops at 4, so two extra
                    // requests are sent. With a single page, page starts above lastPage and the
                    // loop does not run.
                    page = response.body().getMeta().getCurrentPage() + 1;
                    while (page <= lastPage) {
                        Log.d(TAG, "onResponse: Dapet");
                        getEventsMore();
                        page++;
                    }
                    paymentConfirmationAdapter.notifyDataSetChanged();
                    // The empty state follows the adapter's item count after notifyDataSetChanged.
                    if (paymentConfirmationAdapter.getItemCount() == 0) {
                        showEmpty();
                    } else {
                        hideEmpty();
                    }
                } else {
                    // An unsuccessful HTTP response leaves the current visibility unchanged.
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<EventRegisteredUserResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    private void getEventsMore() {
        // String.valueOf(page) is evaluated now, during the caller's loop, so each request carries
        // the page number that is current at that iteration.
        Call<EventRegisteredUserResponse> call = new ServiceGenerator().create(ConfirmationHistoryActivity.this, PrefHandler.getTokenKey()).getRegisteredEventUserMore(
                "asc",
                "",
                "terlama",
                String.valueOf(page)
        );
        call.enqueue(new Callback<EventRegisteredUserResponse>() {
            @Override
            public void onResponse(Call<EventRegisteredUserResponse> call, Response<EventRegisteredUserResponse> response) {
                if (response.isSuccessful()) {
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    Log.d(TAG, "onResponse: " + gson.toJson(response.body()));
                    for (int i = 0; i < response.body().getData().size(); i++) {
                    }
                    paymentConfirmationAdapter.notifyDataSetChanged();

                } else {
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<EventRegisteredUserResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Hides both the list and cvLayout and shows the empty card with a fixed message.
     */
    private void showEmpty() {
        cvEmpty.setVisibility(View.VISIBLE);
        cvLayout.setVisibility(View.GONE);
        rvBooking.setVisibility(View.GONE);
        tvMessage.setText("Belum ada tagihan pembayaran booking");
    }

    /**
     * cvLayout stays hidden in both states; only rvBooking and cvEmpty swap.
     */
    private void hideEmpty() {
        cvEmpty.setVisibility(View.GONE);
        cvLayout.setVisibility(View.GONE);
        rvBooking.setVisibility(View.VISIBLE);
    }

    /**
     * Wired by ConfirmationHistoryActivity_ViewBinding through debounced click listeners on both
     * views.
     */
    @OnClick({R.id.btn_login, R.id.iv_logo})
    public void onClickLogin(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The login button opens an ACTION_VIEW intent on a custom-scheme URI, leaving
                // login to whichever activity handles it; the logo closes this screen instead.
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("ngampooz://release.auth.boarding")
                );
                startActivity(intent);
                break;
            case R.id.iv_logo:
                finish();
                break;
        }
    }
}
