// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.ErrorHandler: told when a URI matches
// more than one equally specific entry (the first one is used).
package com.airbnb.deeplinkdispatch;

import java.util.List;

public interface ErrorHandler {
    void duplicateMatch(String uriString, List<DeepLinkEntry> duplicatedMatches);
}
