/*
 * Marks this empty class for DeepLinkDispatch, which generates the AppDeepLinkModuleRegistry used
 * by the router.
 */
package com.belnolia.rontikeky.myacademic.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class AppDeepLinkModule {

}
