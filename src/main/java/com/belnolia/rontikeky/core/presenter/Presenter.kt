/*
 * Presenter bound to one BaseView subtype through attachView and detachView.
 */
package com.belnolia.rontikeky.core.presenter

interface Presenter<V : BaseView> {

    fun attachView(view: V)

    fun detachView()
}
