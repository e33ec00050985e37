/*
 * Sends the user search requests. getUserBasedOnQuery fetches the first page for a keyword: it
 * drives the loading state and separates empty from non-empty results. getUserBaseOnQueryMore
 * fetches a numbered later page and either appends it or reports an error. Both build the service
 * with ServiceGenerator and the token read from PrefHandler, send the request with Retrofit's
 * enqueue, and report back only through the view interface.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchuser;

import android.content.Context;
import android.util.Log;

import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.UsersResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchUserPresenter implements SearchUserContract.Presenter {
    /**
     * Uses the runtime class name as the log tag.
     */
    private final String TAG = this.getClass().getSimpleName();
    private SearchUserContract.View view;
    private Context context;

    SearchUserPresenter(Context context, SearchUserContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * First-page request, called from the fragment's onCreateView with a non-empty keyword.
     */
    public void getUserBasedOnQuery(String keyword) {
        view.showLoading();
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.create(context, PrefHandler.getTokenKey()).getUsers(keyword).enqueue(new Callback<UsersResponse>() {
            @Override
            public void onResponse(Call<UsersResponse> call, Response<UsersResponse> response) {
                // Loading is hidden before the branch, so the shimmer stops for every response.
                // showUsersResponseEmpty then hides the list and total row again.
                view.hideLoading();
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: ");
                    // An empty data list shows the not-found state. A non-empty list goes to
                    // showUsersResponseSuccess, which also sets the fragment's next page.
                    if (response.body().getData().size() == 0) {
                        view.showUsersResponseEmpty();
                    } else {
                        view.showUsersResponseSuccess(response.body());
                    }
                } else {
                    // Any non-success status shows a fixed string resource instead of the server's
                    // error body.
                    view.showUsersResponseError(context.getString(R.string.error_message_there_is_problem));
                }
            }

            @Override
            public void onFailure(Call<UsersResponse> call, Throwable t) {
                view.hideLoading();
                // The throwable's message is passed straight to the view's toast.
                view.showUsersResponseError(t.getMessage());
            }
        });
    }

    /**
     * The page is sent as a string. No loading state is shown, so the current list stays visible
     * while the request runs.
     */
    public void getUserBaseOnQueryMore(String keyword, String page) {
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.create(context, PrefHandler.getTokenKey()).getUsersMore(keyword, page).enqueue(new Callback<UsersResponse>() {
            @Override
            public void onResponse(Call<UsersResponse> call, Response<UsersResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: ");
                    // The body goes to the view, which appends it and recomputes whether more
                    // pages remain.
                    view.showUsersResponseMoreSuccess(response.body());
                } else {
                    view.showUsersResponseError(context.getString(R.string.error_message_there_is_problem));
                }
            }

            @Override
            public void onFailure(Call<UsersResponse> call, Throwable t) {
                // A failed load-more only shows a toast; the fragment's load-more gate stays
                // closed.
                view.showUsersResponseError(t.getMessage());
            }
        });
    }
}
