/*
 * Declares the callbacks the joined open-class screen exposes to its presenter: shimmer,
 * empty-state toggles, first-page and more-page results, error and no-connection; the Presenter
 * side declares no methods.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileopenclass;

import com.belnolia.rontikeky.myacademic.response.UserProfileOpenClassResponse;

public interface UserProfileOpenClassContract {
    interface View {
        void onNoInternetConnection();

        void onStartShimmer();

        void onStopShimmer();

        void showEmptyOpenClass();

        void hideEmptyOpenClass();

        void showUserOpenClassResponseEmpty();

        void showUserOpenClasResponseSuccess(UserProfileOpenClassResponse response);

        void showUserOpenClasstMoreResponseSuccess(UserProfileOpenClassResponse response);

        void showUserOpenClasResponseError(String msg);
    }

    interface Presenter {

    }
}
