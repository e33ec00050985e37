/*
 * Fetches the signed-in user's class bookings and a class certificate through ServiceGenerator,
 * using the token read from PrefHandler, and reports each outcome to the held view. getBooking and
 * getBookingMore(int) share one result mapping. An empty data list goes to the empty state and a
 * non-empty one to success. HTTP 500 gets the server-error message, any other non-success status
 * gets the generic problem message, and a transport failure reports an internet issue. The request
 * methods call the view before enqueuing, so they must run before onDestroy; every callback checks
 * the shared view field first, so results that arrive after onDestroy are dropped.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileclassbooking;

import android.content.Context;
import android.util.Log;

import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.OpenClassBookingPaymentResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the user's class bookings. It keeps the view from construction until onDestroy and
 * passes every outcome of the booking and certificate requests back to it while it is held.
 */
public class ProfileClassesPresenter implements ProfileClassesContract.Presenter {
    /**
     * Log tag taken from the runtime class's simple name; it is used only when a booking response
     * is not successful.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Shared by all callbacks; once onDestroy sets it to null, every callback returns without
     * touching it.
     */
    private ProfileClassesContract.View view;
    private Context context;

    public ProfileClassesPresenter(Context context, ProfileClassesContract.View view) {
        this.context = context;
        this.view = view;
    }

    public void onDestroy() {
        view = null;
    }

    @Override
    public void getBooking() {
        // The first-page loader is shown before enqueuing; both callbacks hide it, unless the view
        // has already been detached.
        view.showLoading();
        new ServiceGenerator().create(context, PrefHandler.getTokenKey()).getBookingOpenClassUser("1", "1")
                .enqueue(new Callback<OpenClassBookingPaymentResponse>() {
                    @Override
                    public void onResponse(Call<OpenClassBookingPaymentResponse> call, Response<OpenClassBookingPaymentResponse> response) {
                        if (view == null) return;
                        view.hideLoading();

                        // A 2xx response is assumed to carry a body with a data list; a size of 0
                        // selects the empty state instead of success.
                        if (response.isSuccessful()) {
                            if (response.body().getData().size() == 0)
                                view.showEventResponseEmpty();
                            else
                                view.showEventResponseSuccess(response.body());
                        } else {
                            Log.d(TAG, "onResponse: " + "Gagal");
                            // Only status 500 gets the server message; for example 401 or 404
                            // falls through to the generic problem message.
                            if (response.code() == 500)
                                view.showEventResponseError(context.getString(R.string.message_server_error));
                            else
                                view.showEventResponseError(context.getString(R.string.error_message_there_is_problem));
                        }

                    }

                    // Retrofit calls this for transport errors such as no connection or timeout,
                    // while HTTP error statuses arrive in onResponse.
                    @Override
                    public void onFailure(Call<OpenClassBookingPaymentResponse> call, Throwable t) {
                        if (view == null) return;
                        view.hideLoading();
                        view.showInternetIssue();
                    }
                });
    }

    @Override
    public void getBookingMore() {

    }

    /**
     * Loads a later page: 2 becomes "2" through String.valueOf, and the second argument is an
     * empty string. It drives the load-more indicator rather than the first-page loader, yet it
     * reports through the same success and empty callbacks as getBooking.
     */
    public void getBookingMore(int page) {
        view.showLoadingMore();
        new ServiceGenerator().create(context, PrefHandler.getTokenKey()).getBookingOpenClassUser(String.valueOf(page), "")
                .enqueue(new Callback<OpenClassBookingPaymentResponse>() {
                    @Override
                    public void onResponse(Call<OpenClassBookingPaymentResponse> call, Response<OpenClassBookingPaymentResponse> response) {
                        if (view == null) return;
                        view.hideLoadingMore();

                        if (response.isSuccessful()) {
                            if (response.body().getData().size() == 0)
                                view.showEventResponseEmpty();
                            else
                                view.showEventResponseSuccess(response.body());
                        } else {
                            Log.d(TAG, "onResponse: " + "Gagal");
                            if (response.code() == 500)
                                view.showEventResponseError(context.getString(R.string.message_server_error));
                            else
                                view.showEventResponseError(context.getString(R.string.error_message_there_is_problem));
                        }

                    }

                    @Override
                    public void onFailure(Call<OpenClassBookingPaymentResponse> call, Throwable t) {
                        if (view == null) return;
                        view.hideLoadingMore();
                        view.showInternetIssue();
                    }
                });
    }


    /**
     * The position is passed back unchanged so the view can update that row. Every HTTP response,
     * success or not, goes to showCertificateResponseSuccess with its status code, and the body is
     * never read. A transport failure reports a fixed code of 400.
     */
    public void getCertificate(final int position, String idCertificate) {
        new ServiceGenerator().create(context, PrefHandler.getTokenKey()).getCertificateOpenClass(idCertificate)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (view == null) return;
                        view.showCertificateResponseSuccess(response.code(), position);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (view == null) return;
                        view.showCertificateResponseError(400, position);
                    }
                });
    }

}
