/*
 * Callback interface for a scholarship history row using the v2 DataScholarship model, with one
 * method for the item tap and one for its ticket tap.
 */
package com.belnolia.rontikeky.myacademic.adapter

import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship

interface AdapterScholarshipHistoryClickListener {
    fun onClickItem(items: DataScholarship)
    fun onTicketClickItem(items: DataScholarship)
}
