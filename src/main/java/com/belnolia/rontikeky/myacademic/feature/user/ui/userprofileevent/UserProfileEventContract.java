/*
 * Declares the callbacks that the user-event profile screen offers its presenter: shimmer loading,
 * first-page and further-page results, empty, error and no-connection states; the Presenter side
 * declares no methods.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileevent;

import com.belnolia.rontikeky.myacademic.response.UserProfileEventResponse;

public interface UserProfileEventContract {
    interface Presenter {
    }

    interface View {
        void showUserEventResponseSuccess(UserProfileEventResponse body);
        void showUserEventMoreResponseSuccess(UserProfileEventResponse body);
        void showUserEventResponseError(String msg);
        void showUserEventResponseEmpty();
        void onStartShimmer();
        void onStopShimmer();
        void onNoInternetConnection();
        void showEmptyEvent();
        void hideEmptyEvent();
    }
}
