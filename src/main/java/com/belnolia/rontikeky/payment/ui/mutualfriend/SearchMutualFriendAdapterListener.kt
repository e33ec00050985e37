/*
 * Declares the callback through which SearchMutualFriendAdapter reports a tapped row.
 */
package com.belnolia.rontikeky.payment.ui.mutualfriend

import com.belnolia.rontikeky.data.payment.MutualFriend

interface SearchMutualFriendAdapterListener {
    fun onClickItem(mutualFriend: MutualFriend)
}
