/*
 * Callback AccountBankAdapter invokes with a row's data when that row's tv_salin is tapped.
 */
package com.belnolia.rontikeky.myacademic.feature.event.bill

import com.belnolia.rontikeky.data.basic.RekeningAdminResponse

interface AccountBankAdapterListener {
    fun showToastTextIsCopied(data: RekeningAdminResponse.Data)
}
