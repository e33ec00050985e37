/*
 * The callback an adapter uses to pass on the event item whose row was tapped.
 */
package com.belnolia.rontikeky.myacademic.adapter

import com.belnolia.rontikeky.myacademic.response.EventResponse

interface DirectoryAdapterListener {

    fun onClickItem(items : EventResponse.Data )
}
