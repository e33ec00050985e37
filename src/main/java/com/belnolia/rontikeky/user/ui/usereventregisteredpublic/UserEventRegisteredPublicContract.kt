/*
 * Declares one request: a user's registered events by user id and page.
 */
package com.belnolia.rontikeky.user.ui.usereventregisteredpublic

interface UserEventRegisteredPublicContract {
    fun getUserEventRegisteredPublic(userId: String, page: String)
}
