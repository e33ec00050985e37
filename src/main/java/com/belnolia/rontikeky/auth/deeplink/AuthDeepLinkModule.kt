/*
 * Declares an empty class with no members, constructor or annotations.
 */
package com.belnolia.rontikeky.auth.deeplink

class AuthDeepLinkModule
