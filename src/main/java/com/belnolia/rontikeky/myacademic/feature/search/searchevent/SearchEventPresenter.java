/*
 * Sends event search and like requests through Retrofit. Search results go to the search view;
 * like results go straight to widgets the caller passes in. Searches follow a first-page then
 * further-page pattern: getEventBasedOnQuery drives the loading, empty, success and
 * network-trouble states, while getEventBaseOnQueryMore only appends or reports an error. The view
 * reference is shared state that onDestroy clears, and the search callbacks check it before use,
 * so a reply arriving after the fragment's view is gone is dropped. Each request builds a fresh
 * client from ServiceGenerator, with the token read from PrefHandler at call time.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchevent;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.GsonBuilder;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.EventResponse;
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchEventPresenter implements SearchEventContract.Presenter {

    private final String TAG = getClass().getSimpleName();
    private Context context;
    /**
     * Null after onDestroy, and every search callback returns early in that case.
     */
    private SearchEventContract.View view;

    SearchEventPresenter(Context context, SearchEventContract.View view) {
        this.context = context;
        this.view = view;
    }

    public void onDestroy() {
        view = null;
    }
    
    public void getEventBasedOnQuery(String keyword, String jenis, 
                                     String kategori, String urut,
                                     String biaya, String riwayat,
                                     String internalCampus) {
        // Loading is shown before enqueue so the placeholder covers the whole wait. Retrofit
        // delivers the callbacks on the Android main thread, where touching the views is allowed.
        view.showLoading();
        Call<EventResponse> request = new ServiceGenerator()
                .create(context, PrefHandler.getTokenKey())
                .searchEventBasedOnQuery(keyword,
                jenis, kategori, urut, biaya, riwayat, "", internalCampus, "1");

        request.enqueue(new Callback<EventResponse>() {
            @Override
            public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                if (view == null) return;
                // hideLoading runs before the outcome call, so each outcome method can then hide
                // whatever it does not need.
                view.hideLoading();
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: " + new GsonBuilder()
                            .setPrettyPrinting()
                            .create()
                            .toJson(response.body()));
                    // A successful reply with zero items shows the not-found card instead of an
                    // empty list.
                    if (response.body().getData().size() == 0) {
                        view.showEventResponseEmpty();
                    } else {
                        view.showEventResponseSuccess(response.body());
                    }
                } else {
                    // Any non-2xx code, server errors included, is shown as the network-trouble
                    // layout.
                    view.showInternetIssue();
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<EventResponse> call, Throwable t) {
                if (view == null) return;
                view.hideLoading();
                view.showInternetIssue();
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    public void getEventBaseOnQueryMore(String keyword, String jenis,
                                        String kategori, String urut,
                                        String biaya, String riwayat,
                                        String internalCampus, int page) {
        // No loading state here, so the list already on screen stays visible while the next page
        // loads.
        Call<EventResponse> request = new ServiceGenerator()
                .create(context, PrefHandler.getTokenKey())
                .searchEventBasedOnQueryMore(keyword,
                jenis, kategori, urut, biaya, riwayat, "", internalCampus, String.valueOf(page), "1");

        request.enqueue(new Callback<EventResponse>() {
            @Override
            public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                if (view == null) return;
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + new GsonBuilder()
                            .setPrettyPrinting()
                            .create()
                            .toJson(response.body()));
                    view.showEventResponseMoreSuccess(response.body());
                } else {
                    // An HTTP error shows a fixed message resource, while a transport failure
                    // below shows the exception's own message.
                    view.showEventResponseMoreError(context.getString(R.string.error_message_there_is_problem));
                }
            }

            @Override
            public void onFailure(Call<EventResponse> call, Throwable t) {
                if (view == null) return;
                view.showEventResponseMoreError(t.getMessage());
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });

    }

    /**
     * Unlike the searches, this call updates the given widgets directly and never checks the view
     * field, so it runs whether or not the fragment's view still exists.
     */
    public void doLikeEvent(String idEvent, final TextView tvTotalLike, final String status,
                            final int likeTotal, final TextView likeStatus,
                            final TextView tvLikeTotalTemp, final FloatingActionButton ivLove) {
        Call<LikeEventResponse> request = new ServiceGenerator()
                .create(context, PrefHandler.getTokenKey())
                .doLikeEvent(idEvent);
        request.enqueue(new Callback<LikeEventResponse>() {
            @Override
            public void onResponse(Call<LikeEventResponse> call, Response<LikeEventResponse> response) {

                // Works on a copy of the count passed in, so each call starts from the caller's
                // total rather than from an earlier reply.
                int likeTotalTemp = likeTotal;
                if (response.isSuccessful()) {

                    // Status "false" flips to liked with one more like; any other status flips to
                    // not liked with one fewer. Example: likeTotal 1 and status "true" give 0, so
                    // the label reads "Belum ada like" and likeStatus becomes "false".
                    if (status.equalsIgnoreCase("false")) {
                        likeTotalTemp++;
                        tvTotalLike.setText(likeTotalTemp + " like");
                        likeStatus.setText("true");
                        tvLikeTotalTemp.setText(likeTotalTemp + "");
                    } else {
                        likeTotalTemp--;
                        tvTotalLike.setText(likeTotalTemp == 0 ? "Belum ada like" : likeTotalTemp + " like");
                        likeStatus.setText("false");
                        tvLikeTotalTemp.setText(likeTotalTemp + "");
                    }
                }

                // These code checks run apart from the success branch, so a 404 or 500 only adds a
                // toast and leaves the widgets unchanged.
                if (response.code() == 404) {
                    Toast.makeText(context, context.getString(R.string.url_not_found), Toast.LENGTH_SHORT).show();
                }

                if (response.code() == 500) {
                    Toast.makeText(context, context.getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<LikeEventResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                // The icon is chosen from the status passed in, since no count or status was
                // changed by this failed call.
                if (status.equalsIgnoreCase("false")) {
                    Glide.with(context).load(R.drawable.dislike).into(ivLove);
                } else {
                    Glide.with(context).load(R.drawable.like).into(ivLove);
                }
                Toast.makeText(context, context
                        .getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show();
            }
        });

    }

}
