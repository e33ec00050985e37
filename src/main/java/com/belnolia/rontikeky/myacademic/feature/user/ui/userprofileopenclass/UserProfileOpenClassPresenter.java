/*
 * Requests a user's joined open classes page by page through ServiceGenerator with the stored
 * token and drives the view. getUserOpenClass fetches page "1" inside a shimmer. An empty list
 * becomes the empty state and a non-empty list success, while a non-success status or a transport
 * failure shows the no-connection state. getUserOpenClassMore fetches a given page and passes on
 * only successful bodies. onDestroy clears the shared view field, which every callback checks
 * before use.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileopenclass;

import android.content.Context;

import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.UserProfileOpenClassResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileOpenClassPresenter implements UserProfileOpenClassContract.Presenter {
    private Context context;
    private UserProfileOpenClassContract.View view;

    UserProfileOpenClassPresenter(Context context, UserProfileOpenClassContract.View view) {
        this.context = context;
        this.view = view;
    }

    public void onDestroy() {
        view = null;
    }

    public void getUserOpenClass(String idUser) {
        // The view is used before any null check, so this method must not be called after
        // onDestroy.
        view.onStartShimmer();
        new ServiceGenerator().create(context, PrefHandler.getTokenKey()).getProfileOpenClassResponse(idUser, "1")
                .enqueue(new Callback<UserProfileOpenClassResponse>() {
                    @Override
                    public void onResponse(Call<UserProfileOpenClassResponse> call, Response<UserProfileOpenClassResponse> response) {
                        if (view == null) return;
                        view.onStopShimmer();

                        if (response.isSuccessful()) {
                            if (response.body().getData().size() == 0)
                                view.showUserOpenClassResponseEmpty();
                            else
                                view.showUserOpenClasResponseSuccess(response.body());


                        } else {
                            // Any non-success status, for example 404 or 500, is shown as the
                            // no-connection state, the same as a transport failure.
                            view.onNoInternetConnection();
                        }

                    }

                    @Override
                    public void onFailure(Call<UserProfileOpenClassResponse> call, Throwable t) {
                        if (view == null) return;
                        // The shimmer is stopped first, and then the no-connection state replaces
                        // the list that onStopShimmer made visible.
                        view.onStopShimmer();
                        view.onNoInternetConnection();
                    }
                });
    }

    /**
     * The view is not touched before enqueuing, so a load-more issued after onDestroy does not
     * throw.
     */
    public void getUserOpenClassMore(String idUser, String page) {
        new ServiceGenerator().create(context, PrefHandler.getTokenKey()).getProfileOpenClassResponse(idUser, page)
                .enqueue(new Callback<UserProfileOpenClassResponse>() {
                    @Override
                    public void onResponse(Call<UserProfileOpenClassResponse> call, Response<UserProfileOpenClassResponse> response) {
                        if (view == null) return;
                        // Called even for a non-success status, so the list stays visible with its
                        // existing rows.
                        view.onStopShimmer();

                        if (response.isSuccessful()) {
                            // A successful body is passed on even when its data list is empty; the
                            // fragment then appends nothing but still updates its next page and
                            // gate.
                            view.showUserOpenClasstMoreResponseSuccess(response.body());
                        }

                    }

                    // Ignored, so the fragment's load-more gate, closed when the request was sent,
                    // stays closed.
                    @Override
                    public void onFailure(Call<UserProfileOpenClassResponse> call, Throwable t) {
                    }
                });
    }
}
