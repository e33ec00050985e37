/*
 * Callback interface for a tap on an open-class row, passing its DataOpenClassV2 item and the
 * tapped View.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.View

import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2

interface AdapterOpenClassDetailListener {
    fun onClickItem(data: DataOpenClassV2, itemView: View)
}
