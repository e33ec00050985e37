/*
 * Callback that receives the partner record of a tapped SearchPartnerAdapter row.
 */
package com.belnolia.rontikeky.myacademic.adapter

import com.belnolia.rontikeky.myacademic.model.partner.DataPartnerResponse

interface SearchPartnerAdapterListener{
    fun onClickItem(items: DataPartnerResponse)
}
