/*
 * Defines the callbacks the presenter uses to drive the event screen: full and incremental
 * loading, recommendation, first and next pages, empty results and connection errors. Presenter
 * declares no methods.
 */
package com.belnolia.rontikeky.myacademic.feature.event.fragment;

import com.belnolia.rontikeky.myacademic.response.EventResponse;

public interface EventFragmentContract {
    interface View {
        void showLoading();

        void hideLoading();

        void showRecomendationEventResponseSuccess(EventResponse body);

        void showEventResponseEmpty();

        void showInternetIssue();

        void showEventResponseSuccess(EventResponse body);

        void showLoadingMore();

        void hideLoadingMore();

        void showEventResponseMoreSuccess(EventResponse body);
    }

    interface Presenter {
    }
}
