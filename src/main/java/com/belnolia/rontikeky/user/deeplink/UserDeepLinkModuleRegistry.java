/*
 * Registers two custom-scheme deep links for the user module, each tied to the activity it opens.
 * It does this by passing a tab-separated match index to the DeepLinkDispatch base registry.
 */
package com.belnolia.rontikeky.user.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class UserDeepLinkModuleRegistry extends BaseRegistry {

  public UserDeepLinkModuleRegistry() {
    // The empty array means no path-segment replacements are configured.
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[]{});
  }

  private static String matchIndex0() {
    StringBuilder sb = new StringBuilder();
    // Each entry is a URI template, a tab, the target class name, then a newline. {buildenv} is a
    // placeholder segment.
    sb.append("ngampooz://{buildenv}.user.edit_detail\tcom.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity\n");
    sb.append("ngampooz://{buildenv}.user.education\tcom.belnolia.rontikeky.user.ui.education.UserEducationActivity\n");
    return sb.toString();
  }

}
