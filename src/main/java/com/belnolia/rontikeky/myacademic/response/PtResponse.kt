package com.belnolia.rontikeky.myacademic.response

/**
 * The university list is the one in data.basic.
 */
typealias PtResponse = com.belnolia.rontikeky.data.basic.PtResponse
