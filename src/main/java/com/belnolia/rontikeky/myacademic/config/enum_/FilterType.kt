package com.belnolia.rontikeky.myacademic.config.enum_

/**
 * Values of the list filters: "urut" (sort order) and "riwayat" (newest first).
 */
enum class FilterType(val value: String) {
    ORDER_DESC("desc"),
    HISTORY_DESC("terbaru")
}
