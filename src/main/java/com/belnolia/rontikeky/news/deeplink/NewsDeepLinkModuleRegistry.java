/*
 * Maps the news module's deep-link URI templates to the activities that open them. It does this by
 * turning a text match index into the form the DeepLinkDispatch BaseRegistry takes when this
 * registry is constructed.
 */
package com.belnolia.rontikeky.news.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

/**
 * Registry for the news module: the @DeepLink entries of its activities.
 */
public final class NewsDeepLinkModuleRegistry extends BaseRegistry {
    private static String matchIndex0() {
        // Each line is a URI template, a tab, then the fully qualified activity class, and ends in
        // a newline; {buildenv} in the host is a placeholder rather than literal text.
        return "ngampooz://{buildenv}.news.list\tcom.belnolia.rontikeky.news.ui.list.NewsListActivity\n"
                + "ngampooz://{buildenv}.news.detail\tcom.belnolia.rontikeky.news.ui.detail.NewsDetailActivity\n";
    }

    public NewsDeepLinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }
}
