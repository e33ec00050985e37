package com.belnolia.rontikeky.myacademic.config.enum_

/**
 * Whether the open-class form creates a class or edits one; passed as the "STATE" extra.
 */
enum class ManageOPState(val value: Int) {
    CREATE_OP(1),
    UPDATE_OP_FULL(2)
}
