/*
 * View contract whose only requirement is receiving a Throwable to show.
 */
package com.belnolia.rontikeky.core.presenter

interface BaseView {
    fun showError(throwable: Throwable)
}
