package com.belnolia.rontikeky.membercard.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class MemberCardDeepLinkModuleRegistry extends BaseRegistry {
  public MemberCardDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[] {matchIndex0()}), new String[] {});
  }

  private static String matchIndex0() {
    return "";
  }
}
