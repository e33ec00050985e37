/*
 * Empty class with no members, so it holds no state or behaviour.
 */
package com.belnolia.rontikeky.news.deeplink

class NewsDeepLinkModule
