package com.belnolia.rontikeky.myacademic.model.partner

/**
 * The partner's creation date is data.basic.CreatedAt; this name joins it.
 */
typealias CreatedAt = com.belnolia.rontikeky.data.basic.CreatedAt
