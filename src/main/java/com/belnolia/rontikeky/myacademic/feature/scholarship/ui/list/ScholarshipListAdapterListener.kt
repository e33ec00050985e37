/*
 * Receives a tapped scholarship from the list, either to open it or to share it.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list

import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarshipList

interface ScholarshipListAdapterListener {
    fun onClickItem(get: DataScholarshipList)

    fun onClickShare(get: DataScholarshipList)
}
