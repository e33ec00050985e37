/*
 * Keeps the context and view for the open-class payment confirmation screen and sends no requests
 * of its own.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationdoopenclass;

import android.content.Context;

public class PaymentConfirmationOpenClassUserPresenter implements PaymentConfirmationOpenClassContract.Presenter {
    Context context;
    PaymentConfirmationOpenClassContract.View view;

    public PaymentConfirmationOpenClassUserPresenter(Context context, PaymentConfirmationOpenClassContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Drops the view reference when the screen ends, so the presenter does not keep the view
     * alive.
     */
    public void onDestroy() {
         this.view = null; 
    }
}
