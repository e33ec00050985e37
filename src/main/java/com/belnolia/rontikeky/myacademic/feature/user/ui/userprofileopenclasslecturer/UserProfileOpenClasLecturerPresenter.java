/*
 * Fetches a lecturer's open classes from the network and passes the outcome to a view.
 * getOpenClassLecturer loads the first page, shows shimmer feedback and chooses between the empty,
 * success and error screens. getOpenClassMoreLecturer fetches a later page and reports only
 * successes. Both build a service from the context and the token read through PrefHandler, then
 * enqueue Retrofit calls, so results arrive later on a callback. The view reference is the only
 * mutable state: onDestroy clears it, and every callback that uses the view checks for null first,
 * so responses arriving after teardown are dropped.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileopenclasslecturer;

import android.content.Context;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.UserOpenClassLecturerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileOpenClasLecturerPresenter implements UserProfileOpenClassLecturerContract.Presenter {

    private Context context;
    private final String TAG = getClass().getSimpleName();
    /**
     * Set to null by onDestroy. The callbacks read this field when they run rather than capturing
     * the view up front, which is how they notice teardown.
     */
    private UserProfileOpenClassLecturerContract.View view;

    UserProfileOpenClasLecturerPresenter(
            Context context,
            UserProfileOpenClassLecturerContract.View view
            ) {
        this.context = context;
        this.view = view;
    }

    public void onDestroy() {
        this.view = null;
    }


    /**
     * Always requests page "1". The shimmer starts before the call is enqueued and is stopped on
     * every outcome that reaches a live view.
     */
    public void getOpenClassLecturer( String idUser) {
        view.onStartShimmer();
        new ServiceGenerator().create(context, PrefHandler.getTokenKey())
                .getProfileOpenClassLecturer(idUser, "1").enqueue(new Callback<UserOpenClassLecturerResponse>() {
            @Override
            public void onResponse(Call<UserOpenClassLecturerResponse> call, Response<UserOpenClassLecturerResponse> response) {
                // Drops a response that lands after onDestroy has cleared the view.
                if (view == null) return;
                view.onStopShimmer();
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    // A successful body with an empty data list shows the empty card instead of
                    // the list.
                    if (response.body().getData().size() == 0){
                        view.showEmptyOpenClass();
                    }
                    else {
                        view.showUserOpenClasResponseSuccess(response.body());
                    }
                } else {
                    // A non-2xx response shows a generic localized message; the server's error
                    // body is not read.
                    view.showUserOpenClasResponseError(context.getString(R.string.error_message_there_is_problem));
                }
            }

            @Override
            public void onFailure(Call<UserOpenClassLecturerResponse> call, Throwable t) {
                if (view == null) return;
                view.onStopShimmer();
                // Transport and conversion failures show the throwable's own message.
                view.showUserOpenClasResponseError(t.getMessage());
            }
        });
    }

    /**
     * Loads a later page without touching the shimmer; the caller passes the page number as text.
     */
    public void getOpenClassMoreLecturer(String idUser,final String page){
        new ServiceGenerator().create(context, PrefHandler.getTokenKey())
                .getProfileOpenClassLecturer(idUser,page).enqueue(new Callback<UserOpenClassLecturerResponse>() {
            @Override
            public void onResponse(Call<UserOpenClassLecturerResponse> call, Response<UserOpenClassLecturerResponse> response) {
                // Non-successful responses fall through silently, as do responses after teardown.
                if (view != null && response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    view.showUserOpenClasstMoreResponseSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<UserOpenClassLecturerResponse> call, Throwable t) {
                
            }
        });
    }

}
