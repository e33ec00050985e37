package com.belnolia.rontikeky.myacademic.model.partner

/**
 * The partner item is the one in data.basic (same fields, same parcel layout); this name joins it.
 */
typealias DataPartnerResponse = com.belnolia.rontikeky.data.basic.DataPartnerResponse
