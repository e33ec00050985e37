/*
 * Declares the view callbacks for the event search screen (loading, network trouble, empty result,
 * first page, further page, further-page error) and an empty presenter role.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchevent;

import com.belnolia.rontikeky.myacademic.response.EventResponse;

public interface SearchEventContract {

    interface View {
        void showLoading();

        void hideLoading();

        void showInternetIssue();

        void showEventResponseEmpty();

        void showEventResponseSuccess(EventResponse body);

        void showEventResponseMoreSuccess(EventResponse body);

        void showEventResponseMoreError(String message);
    }

    interface Presenter {

    }
}
