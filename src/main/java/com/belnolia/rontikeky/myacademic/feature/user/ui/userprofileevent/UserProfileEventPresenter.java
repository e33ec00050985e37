/*
 * Loads a user's events page by page through ServiceGenerator with the stored token and forwards
 * results to the view. getUserEvent fetches page "1" inside a shimmer. An empty list becomes the
 * empty state, a non-empty list success, any non-success status the generic problem message, and a
 * transport failure both no-connection and an error message. getUserEventMore reports only
 * successful responses; non-success statuses and failures are dropped without touching the view.
 * onDestroy clears the shared view field, and each callback checks it.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileevent;

import android.content.Context;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.UserProfileEventResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileEventPresenter implements UserProfileEventContract.Presenter {
    private final String TAG = getClass().getSimpleName();
    private UserProfileEventContract.View view;
    private Context context;

    UserProfileEventPresenter(UserProfileEventContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void onDestroy() {
        this.view = null;
    }

    public void getUserEvent(String idUser) {
        // Only the response path calls onStopShimmer; the failure path leaves the shimmer to the
        // view's no-connection handling.
        view.onStartShimmer();
        new ServiceGenerator().create(context, PrefHandler.getTokenKey()).getProfileEventResponse(idUser, "1")
                .enqueue(new Callback<UserProfileEventResponse>() {
                    @Override
                    public void onResponse(Call<UserProfileEventResponse> call, Response<UserProfileEventResponse> response) {
                        if (view == null) return;
                        view.onStopShimmer();

                        if (response.isSuccessful()) {
                            // Each successful body is serialized to pretty-printed JSON by a newly
                            // built Gson and logged.
                            Log.d(TAG, "onResponse: " + (new GsonBuilder().setPrettyPrinting().create().toJson(response.body())));

                            if (response.body().getData().size() == 0)
                                view.showUserEventResponseEmpty();
                            else
                                view.showUserEventResponseSuccess(response.body());


                        } else {
                            // Every non-success status, 500 included, gets the same generic
                            // message; no code is singled out.
                            view.showUserEventResponseError(context.getString(R.string.error_message_there_is_problem));
                        }

                    }

                    @Override
                    public void onFailure(Call<UserProfileEventResponse> call, Throwable t) {
                        // On a transport failure the view gets both the no-connection state and
                        // the throwable's message, or the generic problem message when it has none.
                        if (view == null) return;
                        view.onNoInternetConnection();
                        view.showUserEventResponseError(t.getMessage() != null ? t.getMessage()
                                : context.getString(R.string.error_message_there_is_problem));
                    }
                });
    }

    /**
     * The page string is passed through as given, and no shimmer is used. The view is not touched
     * before enqueuing, so a call after onDestroy does not throw.
     */
    public void getUserEventMore(String idUser, String page) {
        new ServiceGenerator().create(context, PrefHandler.getTokenKey()).getProfileEventResponse(idUser, page)
                .enqueue(new Callback<UserProfileEventResponse>() {
                    @Override
                    public void onResponse(Call<UserProfileEventResponse> call, Response<UserProfileEventResponse> response) {

                        // A successful page with an empty data list is still delivered as
                        // more-success, so the view decides how to handle an empty tail.
                        if (view != null && response.isSuccessful()) {

                            Log.d(TAG, "onResponse: " + (new GsonBuilder().setPrettyPrinting().create().toJson(response.body())));
                            view.showUserEventMoreResponseSuccess(response.body());
                        }

                    }

                    // Failures are ignored, so the view gets no signal that the load-more request
                    // ended.
                    @Override
                    public void onFailure(Call<UserProfileEventResponse> call, Throwable t) {
                    }
                });
    }
}
