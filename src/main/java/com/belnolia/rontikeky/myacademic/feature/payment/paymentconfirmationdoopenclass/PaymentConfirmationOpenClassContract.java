/*
 * Declares the view callbacks for this payment screen: loading on and off, and a network failure
 * notice.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationdoopenclass;

public interface PaymentConfirmationOpenClassContract {
    interface View {
        void showLoading();

        void hideLoading();

        void showInternetIssue();
    }

    interface Presenter {

    }
}
