/*
 * Maps the payment module's deep-link URI templates to the bill-payment and cart activities. It
 * does this by turning a text match index into the form the DeepLinkDispatch BaseRegistry takes at
 * construction.
 */
package com.belnolia.rontikeky.payment.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

/**
 * Registry for the payment module: the @DeepLink entries of CartActivity and BillPaymentActivtiy.
 */
public final class PaymentDeepLinkModuleRegistry extends BaseRegistry {
    private static String matchIndex0() {
        // Each line must keep the template, tab, class layout with a trailing newline; the class
        // name is taken as written, so it must match the activity's actual name, spelling
        // included.
        return "ngampooz://{buildenv}.payment.bill_payment\tcom.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy\n"
                + "ngampooz://{buildenv}.payment.cart\tcom.belnolia.rontikeky.payment.ui.cart.CartActivity\n";
    }

    public PaymentDeepLinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }
}
