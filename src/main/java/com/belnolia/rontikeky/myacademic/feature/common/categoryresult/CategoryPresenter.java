/*
 * Sends a like-toggle request for an event slug and, when it succeeds, updates the caller's like
 * count and status TextViews to the new state. The status argument is the state before the toggle:
 * "false" counts up and sets likeStatus to "true", and any other value counts down and sets it to
 * "false". HTTP 404 and 500 replies show a toast. A failed call redraws the heart button from
 * likeStatus and shows a toast.
 */
package com.belnolia.rontikeky.myacademic.feature.common.categoryresult;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryPresenter implements CategoryContract.Presenter {

    private final String TAG = getClass().getSimpleName();

    /**
     * Kept only so onDestroy can drop it. Nothing else here reads it.
     */
    private CategoryContract.View view;
    /**
     * Used for the request, the toasts and Glide, so it must outlive pending calls.
     */
    private Context context;

    CategoryPresenter(CategoryContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void onDestroy() {
        view = null;
    }

    /**
     * method like event
     */
    public void doLikeEvent(String slug, final TextView tvTotalLike, final String status, final int likeTotal, final TextView likeStatus,  final TextView tvLikeTotalTemp, final FloatingActionButton ivLove) {
        // likeTotal is the count before the toggle. tvTotalLike gets the display text, and
        // tvLikeTotalTemp gets the bare number.
        ServiceGenerator service = new ServiceGenerator();
        service.create(context, PrefHandler.getTokenKey()).doLikeEvent(slug).enqueue(new Callback<LikeEventResponse>() {
            @Override
            public void onResponse(Call<LikeEventResponse> call, Response<LikeEventResponse> response) {
                if (response.isSuccessful()) {
                    // Example: status "false" with likeTotal 4 gives 5, "5 like" and likeStatus
                    // "true". Status "true" with likeTotal 1 gives 0 and the no-likes message.
                    int likeCount = likeTotal;
                    if (status.equalsIgnoreCase("false")) {
                        likeCount++;
                        tvTotalLike.setText(likeCount + " like");
                        likeStatus.setText("true");
                        tvLikeTotalTemp.setText("" + likeCount);
                    } else {
                        likeCount--;
                        if (likeCount == 0) {
                            tvTotalLike.setText("Belum ada like");
                        } else {
                            tvTotalLike.setText(likeCount + " like");
                        }
                        likeStatus.setText("false");
                        tvLikeTotalTemp.setText("" + likeCount);
                    }
                }

                // These checks run apart from the success branch, so an unsuccessful reply other
                // than 404 or 500 changes nothing and shows nothing.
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
                // likeStatus changes only on success, so here it still holds the state before the
                // request, and the icon is put back to match it.
                if(likeStatus.getText().toString().equalsIgnoreCase("false")){
                    Glide.with(context).load(R.drawable.dislike).into(ivLove);
                }else{
                    Glide.with(context).load(R.drawable.like).into(ivLove);
                }
                Toast.makeText(context, context.getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
