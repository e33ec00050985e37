/*
 * Callback the rating filter adapter uses to report the tapped option's text.
 */
package com.belnolia.rontikeky.myacademic.feature.event.review.listview

interface FilterRatingListener {
    fun onClickFilterItem(model:String)
}
