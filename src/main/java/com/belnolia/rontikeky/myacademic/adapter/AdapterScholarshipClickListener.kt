/*
 * Callback interface for a scholarship row, with one method for tapping the item and one for
 * sharing it.
 */
package com.belnolia.rontikeky.myacademic.adapter

import com.belnolia.rontikeky.myacademic.model.scholarship.DataScholarship

interface AdapterScholarshipClickListener {
    fun onClickItem(get: DataScholarship)
    fun onClickShare(get: DataScholarship)
}
