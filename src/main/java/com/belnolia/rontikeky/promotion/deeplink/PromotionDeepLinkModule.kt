/*
 * Declares an empty class with no members, annotations or supertypes.
 */
package com.belnolia.rontikeky.promotion.deeplink

class PromotionDeepLinkModule
