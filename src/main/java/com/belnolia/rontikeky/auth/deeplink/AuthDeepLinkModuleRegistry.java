package com.belnolia.rontikeky.auth.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

/**
 * Registry for the auth module: the @DeepLink entries of its activities.
 */
public final class AuthDeepLinkModuleRegistry extends BaseRegistry {
    private static String matchIndex0() {
        return "ngampooz://{buildenv}.auth.boarding\tcom.belnolia.rontikeky.auth.ui.boarding.BoardingActivity\n";
    }

    public AuthDeepLinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }
}
