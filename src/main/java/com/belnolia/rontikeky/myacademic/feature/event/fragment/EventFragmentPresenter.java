/*
 * Sends the event list requests for the screen and passes each result to the view. Each request
 * builds a new service with the stored token, runs asynchronously through Retrofit's enqueue, and
 * on a successful response logs the body as pretty-printed JSON before calling a view method. The
 * three queries differ in the fixed flag they send ("1" for recommendations, "0" otherwise), in
 * whether they send a page number, and in which loading indicator they toggle. The view reference
 * is shared by all the callbacks and is cleared by onDestroy, so the onResponse callbacks check it
 * first.
 */
package com.belnolia.rontikeky.myacademic.feature.event.fragment;

import android.content.Context;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.EventResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventFragmentPresenter implements EventFragmentContract.Presenter {
    private final String TAG = this.getClass().getSimpleName();
    private Context context;
    /**
     * The request methods call this directly before enqueueing, so they must run only while the
     * view is attached.
     */
    private EventFragmentContract.View view;

    EventFragmentPresenter(Context context, EventFragmentContract.View view) {
        this.context = context;
        this.view = view;
    }

    public void onDestroy() {
        this.view = null;
    }

    public void getEvents(String kataKunci, String jenis, String urut, String biaya, String riwayat, String universitas, String partner) {
        view.showLoading();

        Call<EventResponse> getEvents = new ServiceGenerator().create(context, PrefHandler.getTokenKey())
                .getEventBasedOnQuery(kataKunci, jenis, kataKunci, urut, biaya, riwayat, "0", universitas, partner);

        getEvents.enqueue(new Callback<EventResponse>() {
            @Override
            public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                // Returns early when the view was released while the request was running.
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (response.isSuccessful()) {
                    String toJson = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                    Log.d(TAG, "onResponse: " + toJson);
                    // A successful response with no data shows the empty card instead of an empty
                    // list.
                    if (response.body().getData().size() == 0) {
                        view.showEventResponseEmpty();
                    } else {
                        view.showEventResponseSuccess(response.body());
                    }
                } else {
                    // Any unsuccessful status is shown as the same connection problem as a network
                    // failure.
                    view.showInternetIssue();
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<EventResponse> call, Throwable t) {
                view.showInternetIssue();
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    public void getEventsMore(String kataKunci, String jenis, String urut, String biaya, String riwayat, int page, String universitas, String partner) {
        view.showLoadingMore();

        Call<EventResponse> getEvents = new ServiceGenerator().create(context, PrefHandler.getTokenKey())
                .getEventBasedOnQueryMore(kataKunci, jenis, kataKunci, urut, biaya, riwayat, "0", universitas, partner, String.valueOf(page));

        getEvents.enqueue(new Callback<EventResponse>() {
            @Override
            public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                if (view == null) {
                    return;
                }
                // Hiding the loading image before handling the outcome re-enables the fragment's
                // scroll trigger.
                view.hideLoadingMore();
                if (response.isSuccessful()) {
                    String toJson = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                    Log.d(TAG, "onResponse: " + toJson);

                    // There is no empty check here, so an empty page reaches the view like any
                    // other page.
                    view.showEventResponseMoreSuccess(response.body());
                } else {
                    view.showInternetIssue();
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<EventResponse> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideLoadingMore();
                view.showInternetIssue();

                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    public void getRecomendationEvent(String kataKunci, String jenis, String urut, String biaya, String riwayat, String recomendationTopic, String universitas, String partner) {
        view.showLoading();

        Call<EventResponse> getEvents = new ServiceGenerator().create(context, PrefHandler.getTokenKey())
                .getEventBasedOnQuery(kataKunci, jenis, kataKunci, urut, biaya, riwayat, "1", universitas, partner);

        getEvents.enqueue(new Callback<EventResponse>() {
            @Override
            public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (response.isSuccessful()) {
                    String toJson = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                    Log.d(TAG, "onResponse: " + toJson);

                    // Success hands off to the view, which then starts getEvents. An unsuccessful
                    // status is only logged, so the regular query is never started for that load.
                    view.showRecomendationEventResponseSuccess(response.body());
                } else {
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<EventResponse> call, Throwable t) {
                if (view != null) {
                    // A failure hides the loading state and shows the error layout, which ends the
                    // chain before the regular query.
                    view.hideLoading();
                    view.showInternetIssue();
                }
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }
}
