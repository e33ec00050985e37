/*
 * Declares the empty View and Presenter roles that the category screen classes implement.
 */
package com.belnolia.rontikeky.myacademic.feature.common.categoryresult;

public interface CategoryContract {
    interface View {

    }
    interface Presenter {
    }
}
