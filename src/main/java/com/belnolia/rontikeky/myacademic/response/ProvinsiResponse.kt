package com.belnolia.rontikeky.myacademic.response

/**
 * The province list is the one in data.basic.
 */
typealias ProvinsiResponse = com.belnolia.rontikeky.data.basic.ProvinsiResponse
