/*
 * Holds paging, ordering and filter values as plain strings, starting at page "1", descending
 * ordering and each filter's DEFAULT enum value.
 */
package com.belnolia.rontikeky.data.ticket

import com.belnolia.rontikeky.data.params.HasMateri
import com.belnolia.rontikeky.data.params.OrderingParams
import com.belnolia.rontikeky.data.params.PaymentStatusParams
import com.belnolia.rontikeky.data.params.PresenceParams

/**
 * Fields are var, so one instance can be changed in place, for example moving to the next page,
 * without copying.
 */
data class TicketEventParams(
    var page: String = "1",
    var ordering: String = OrderingParams.DESC.value,
    var paymentStatus: String = PaymentStatusParams.DEFAULT.value,
    var presenceStatus: String = PresenceParams.DEFAULT.value,
    var hasMateri: String = HasMateri.DEFAULT.value
)
