package com.belnolia.rontikeky.myacademic.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

/**
 * Registry for the app module itself; its match index is empty.
 */
public final class AppDeepLinkModuleRegistry extends BaseRegistry {
    private static String matchIndex0() {
        return "";
    }

    public AppDeepLinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }
}
