/*
 * Declares UserDeepLinkModule, a class with no members, annotations or constructor parameters.
 */
package com.belnolia.rontikeky.user.deeplink

class UserDeepLinkModule {
}
