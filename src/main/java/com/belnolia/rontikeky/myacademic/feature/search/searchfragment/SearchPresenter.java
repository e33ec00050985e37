/*
 * Loads the category list for the search screen. getCategories builds a service with
 * ServiceGenerator using the stored token, sends the request asynchronously through Retrofit's
 * enqueue, and passes a successful body to the view. Failures and non-success responses are only
 * logged.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchfragment;

import android.content.Context;
import android.util.Log;

import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.CategoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter implements SearchContract.Presenter {
    /**
     * Uses the runtime class name as the log tag.
     */
    private final String TAG = getClass().getSimpleName();
    private SearchContract.View view;
    private Context context;

    SearchPresenter(Context context, SearchContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getCategories() {
        // Calls the view before the request is queued; SearchFragment leaves this empty.
        view.showLoading();
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        // The category request always sends the argument "1". The token is read at call time, so
        // PrefHandler.init must already have run; the fragment does this in init.
        serviceGenerator.create(context, PrefHandler.getTokenKey()).getCategories("1").enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                // A non-success HTTP status is only logged and the view is not told.
                if (response.isSuccessful()) {
                    view.showCategoriesResponseSuccess(response.body());
                } else {
                    Log.d(TAG, "onResponse: ");
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                // On a network or conversion failure, the view is asked to hide loading and the
                // message is logged.
                view.hideLoading();
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }
}
