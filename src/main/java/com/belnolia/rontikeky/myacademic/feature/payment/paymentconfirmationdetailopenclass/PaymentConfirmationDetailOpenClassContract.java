/*
 * Declares the callbacks through which the presenter updates the open-class payment detail screen,
 * plus an empty Presenter interface.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationdetailopenclass;

import com.belnolia.rontikeky.data.basic.RekeningAdminResponse;
import com.belnolia.rontikeky.myacademic.response.DetailBookingConfirmationResponse;
import com.belnolia.rontikeky.myacademic.response.OpenClassBookingPaymentDetailResponse;

public interface PaymentConfirmationDetailOpenClassContract {
    interface View {

        void showLoading();

        void hideLoading();

        void showInternetIssue();

        void showDetailBookingResponseSuccess(OpenClassBookingPaymentDetailResponse response);

        void showDetailBookingResponseError(String message, int code);

        void showAdminBanksRespnseSuccess(RekeningAdminResponse response);

        void showDetailBookingConfirmationResponse(DetailBookingConfirmationResponse response);
    }

    /**
     * Presenter declares no methods, so the activity works with the concrete presenter class
     * directly.
     */
    interface Presenter {

    }
}
