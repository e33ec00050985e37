/*
 * Registers this module's deep links with DeepLinkDispatch: the constructor parses a match index
 * from one string and passes an empty second array to the base registry.
 */
package com.belnolia.rontikeky.membercard.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class MemberCardDeepLinkModuleRegistry extends BaseRegistry {
  public MemberCardDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[] {matchIndex0()}), new String[] {});
  }

  private static String matchIndex0() {
    // Each newline-ended line pairs a URI template with the activity class it opens, separated by
    // a tab.
    return "ngampooz://{buildenv}.membercard.activation\tcom.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardActivity\n"
        + "ngampooz://{buildenv}.membercard.profession_create\tcom.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreateActivity\n";
  }
}
