package com.belnolia.rontikeky.membercard.deeplink

/**
 * Declares a class with no members, constructor or annotations.
 */
class MemberCardDeepLinkModule
