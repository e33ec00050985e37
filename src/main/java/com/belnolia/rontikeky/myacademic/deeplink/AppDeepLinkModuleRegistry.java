package com.belnolia.rontikeky.myacademic.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

/**
 * Registry for the app module itself: the @DeepLink activities of the myacademic package.
 */
public final class AppDeepLinkModuleRegistry extends BaseRegistry {
    private static String matchIndex0() {
        return "ngampooz://{buildenv}.myqr.detail\tcom.belnolia.rontikeky.myacademic.feature.user.ui.userqr.MyQrActivity\n";
    }

    public AppDeepLinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }
}
