/*
 * Declares the user search roles. The view gets callbacks for loading, an empty result, a first
 * page, a further page and an error message.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchuser;

import com.belnolia.rontikeky.myacademic.response.UsersResponse;

public interface SearchUserContract {
    /**
     * Declares no methods, so the fragment calls the concrete SearchUserPresenter directly.
     */
    interface Presenter {

    }

    interface View {
        void showLoading();

        void hideLoading();

        void showUsersResponseEmpty();

        void showUsersResponseSuccess(UsersResponse body);

        void showUsersResponseError(String message);

        void showUsersResponseMoreSuccess(UsersResponse body);
    }
}
