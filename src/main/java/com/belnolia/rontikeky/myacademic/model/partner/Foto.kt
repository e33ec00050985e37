package com.belnolia.rontikeky.myacademic.model.partner

/**
 * The partner's photo is data.basic.Foto; this name joins it.
 */
typealias Foto = com.belnolia.rontikeky.data.basic.Foto
