/*
 * Loads three remote records for one payment screen and hands each result to the view: the
 * open-class booking payment detail, the admin bank account list, and the booking confirmation
 * detail. Each request method shows loading, builds a fresh API client from ServiceGenerator with
 * the stored token, and enqueues the call asynchronously. Each callback hides loading, then passes
 * either the body or an error message to the view. The view field is the only shared state:
 * onDestroy nulls it, and callbacks that arrive later return without touching it. HTTP errors from
 * all three calls go to showDetailBookingResponseError.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationdetailopenclass;

import android.content.Context;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.DetailBookingConfirmationResponse;
import com.belnolia.rontikeky.myacademic.response.OpenClassBookingPaymentDetailResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentConfirmationDetailOpenClassPresenter implements PaymentConfirmationDetailOpenClassContract.Presenter {
    PaymentConfirmationDetailOpenClassContract.View view;

    Context context;

    /**
     * Log tag taken from the runtime class, so subclasses log under their own simple name.
     */
    private final String TAG = getClass().getSimpleName();

    PaymentConfirmationDetailOpenClassPresenter(PaymentConfirmationDetailOpenClassContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Clears the view so pending callbacks skip their work, since every onResponse checks for null
     * first. The request methods call view.showLoading() with no check, so they must only run
     * before this.
     */
    public void onDestroy() {
        this.view = null;
    }

    /**
     * Fetches the open-class booking payment detail for bookingID and reports success, HTTP error,
     * or network failure to the view.
     */
    void getBookingDetail(String bookingID) {
        view.showLoading();
        new ServiceGenerator().create(context, PrefHandler.getTokenKey()).getBookingOpenClassDetailUser(bookingID)
                .enqueue(new Callback<OpenClassBookingPaymentDetailResponse>() {
                    @Override
                    public void onResponse(Call<OpenClassBookingPaymentDetailResponse> call, Response<OpenClassBookingPaymentDetailResponse> response) {
                        // The call can finish after the screen is gone, and onDestroy has then set
                        // view to null.
                        if (view == null) return;
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            // Builds a pretty-printing Gson on each response only to log the body.
                            Log.d(TAG, "onResponse: " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                            view.showDetailBookingResponseSuccess(response.body());
                        } else {
                            try {
                                // Reads the error body as JSON and takes its "message" field; for
                                // example, a 404 with {"message":"not found"} becomes
                                // showDetailBookingResponseError("not found", 404).
                                JSONObject o = new JSONObject(response.errorBody().string());
                                String message = o.getString("message");
                                view.showDetailBookingResponseError(message, response.code());
                            } catch (Exception e) {
                                // A body that is not JSON or lacks "message" throws, and the
                                // exception text is shown with the same HTTP code instead.
                                view.showDetailBookingResponseError(e.getMessage(),response.code());
                            }
                        }
                    }

                    // Retrofit calls this when no HTTP response was obtained, so the view gets the
                    // internet-issue notice rather than an error code.
                    @Override
                    public void onFailure(Call<OpenClassBookingPaymentDetailResponse> call, Throwable t) {
                        if (view == null) return;
                        view.hideLoading();
                        view.showInternetIssue();
                    }
                });
    }

    /**
     * Fetches the admin bank account list; HTTP errors are reported through the booking-detail
     * error callback, as the other two requests do.
     */
    public void getAdminBanks() {
        view.showLoading();
        new ServiceGenerator().create(context, PrefHandler.getTokenKey()).getAdminBanks().enqueue(new Callback<RekeningAdminResponse>() {
            @Override
            public void onResponse(Call<RekeningAdminResponse> call, Response<RekeningAdminResponse> response) {
                if (view == null) return;
                view.hideLoading();
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    view.showAdminBanksRespnseSuccess(response.body());
                } else {
                    try {
                        JSONObject o = new JSONObject(response.errorBody().string());
                        String message = o.getString("message");
                        view.showDetailBookingResponseError(message, response.code());
                    } catch (Exception e) {
                        view.showDetailBookingResponseError(e.getMessage(),response.code());
                    }
                }
            }
            @Override
            public void onFailure(Call<RekeningAdminResponse> call, Throwable t) {
                // Unlike getBookingDetail, a network failure here only hides loading and logs; the
                // view gets no internet-issue notice.
                if (view != null) view.hideLoading();
                Log.e(TAG, "onFailure: " + t.getMessage() );

            }
        });
    }

    /**
     * Fetches the booking confirmation detail for idBooking and passes the body to
     * showDetailBookingConfirmationResponse.
     */
    public void getBookingConfirmationDetail(String idBooking) {
        view.showLoading();
        new ServiceGenerator().create(context, PrefHandler.getTokenKey()).getDetailBookingConfirmation(idBooking).enqueue(new Callback<DetailBookingConfirmationResponse>() {
            @Override
            public void onResponse(Call<DetailBookingConfirmationResponse> call, Response<DetailBookingConfirmationResponse> response) {
                if (view == null) return;
                view.hideLoading();
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    view.showDetailBookingConfirmationResponse(response.body());
                }else{
                    try {
                        JSONObject o = new JSONObject(response.errorBody().string());
                        String message = o.getString("message");
                        view.showDetailBookingResponseError(message, response.code());
                    } catch (Exception e) {
                        view.showDetailBookingResponseError(e.getMessage(),response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<DetailBookingConfirmationResponse> call, Throwable t) {
                // As with the bank list, a network failure here only hides loading and logs.
                if (view != null) view.hideLoading();
                Log.e(TAG, "onFailure: " + t.getMessage() );
            }
        });
    }
}
