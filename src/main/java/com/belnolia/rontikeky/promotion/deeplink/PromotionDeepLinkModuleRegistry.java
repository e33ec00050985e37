/*
 * Registers one deep link with the DeepLinkDispatch library: a URI template with a {buildenv}
 * placeholder, mapped to PromotionListActivity.
 */
package com.belnolia.rontikeky.promotion.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

/**
 * Registry for the promotion module: the @DeepLink entries of its activities.
 */
public final class PromotionDeepLinkModuleRegistry extends BaseRegistry {
    private static String matchIndex0() {
        // Entry format is the template, a tab, the target activity class, then a newline.
        return "ngampooz://{buildenv}.promotion.list\tcom.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListActivity\n";
    }

    public PromotionDeepLinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }
}
