package com.belnolia.rontikeky.user.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class UserDeepLinkModuleRegistry extends BaseRegistry {

  public UserDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[]{});
  }

  private static String matchIndex0() {
    StringBuilder sb = new StringBuilder();
    return sb.toString();
  }

}
