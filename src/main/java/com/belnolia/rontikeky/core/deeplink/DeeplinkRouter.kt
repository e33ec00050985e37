/*
 * Holds deep-link URI strings grouped by feature, plus fully qualified activity class names for
 * screens opened directly. Each feature pairs a constant built on SCHEMA with a *_SCHEMA twin that
 * spells the same path with a literal {buildenv} segment in place of release.
 */
package com.belnolia.rontikeky.core.deeplink

object DeeplinkRouter {

    /**
     * Every non-schema constant below interpolates this prefix; const concatenation is resolved at
     * compile time, so callers see the inlined result.
     */
    const val SCHEMA = "ngampooz://release"

    object App {

        /**
         * App has no SCHEMA-based entry, only the {buildenv} form and the activity class name.
         */
        const val MAIN = "ngampooz://{buildenv}.app.main"
        const val MAIN_CLASS_NAME =
            "com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity"
    }

    object Auth {

        const val BOARDING = "$SCHEMA.auth.boarding"
        const val BOARDING_SCHEMA = "ngampooz://{buildenv}.auth.boarding"
    }

    object News {

        const val LIST = "$SCHEMA.news.list"
        const val LIST_SCHEMA = "ngampooz://{buildenv}.news.list"
        const val DETAIL = "$SCHEMA.news.detail"
        const val DETAIL_SCHEMA = "ngampooz://{buildenv}.news.detail"
    }

    object MyQr {

        const val DETAIL = "$SCHEMA.myqr.detail"
        const val DETAIL_SCHEMA = "ngampooz://{buildenv}.myqr.detail"
    }

    object Promotion {

        const val LIST = "$SCHEMA.promotion.list"
        const val LIST_SCHEMA = "ngampooz://{buildenv}.promotion.list"
    }

    object MemberCard {

        const val ACTIVATION = "$SCHEMA.membercard.activation"
        const val ACTIVATION_SCHEMA = "ngampooz://{buildenv}.membercard.activation"
        /**
         * Paths follow feature then screen after the scheme, joined by dots, e.g.
         * membercard.profession_create.
         */
        const val PROFESSION_CREATE = "$SCHEMA.membercard.profession_create"
        const val PROFESSION_CREATE_SCHEMA = "ngampooz://{buildenv}.membercard.profession_create"
    }

    object User {

        const val EDIT_DETAIL = "$SCHEMA.user.edit_detail"
        const val EDIT_DETAIL_SCHEMA = "ngampooz://{buildenv}.user.edit_detail"
        const val EDUCATION = "$SCHEMA.user.education"
        const val EDUCATION_SCHEMA = "ngampooz://{buildenv}.user.education"
    }

    object Payment {

        const val CART = "$SCHEMA.payment.cart"
        const val CART_SCHEMA = "ngampooz://{buildenv}.payment.cart"
        const val BILL_PAYMENT = "$SCHEMA.payment.bill_payment"
        const val BILL_PAYMENT_SCHEMA = "ngampooz://{buildenv}.payment.bill_payment"
        const val BILL_PAYMENT_CLASS_NAME =
            "com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy"
    }

    /**
     * Unlike the Payment entries, this holds only a class name, with no URI form.
     */
    object Event {

        const val BILL_PAYMENT =
            "com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity"
    }
}
