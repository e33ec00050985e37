/*
 * Defines what a presenter can tell the open-class screen: loading toggles, empty and error
 * states, and success callbacks for the first page and for appended pages; Presenter declares no
 * methods.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileopenclasslecturer;

import com.belnolia.rontikeky.myacademic.response.UserOpenClassLecturerResponse;

public interface UserProfileOpenClassLecturerContract {
    interface View {
        void onNoInternetConnection();

        void onStartShimmer();

        void onStopShimmer();

        void showEmptyOpenClass();

        void hideEmptyOpenClass();

        void showUserOpenClassResponseEmpty();

        void showUserOpenClasResponseSuccess(UserOpenClassLecturerResponse body);

        void showUserOpenClasResponseError(String error);

        void showUserOpenClasstMoreResponseSuccess(UserOpenClassLecturerResponse body);
    }
    interface Presenter {

    }
}
