// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.base.Utils: joins the chunks a
// registry writes its match index in (a class constant holds at most 65535 bytes) into the bytes
// BaseRegistry reads.
package com.airbnb.deeplinkdispatch.base;

import java.nio.charset.StandardCharsets;

public final class Utils {

    private Utils() {
    }

    public static byte[] readMatchIndexFromStrings(String[] strings) {
        StringBuilder sb = new StringBuilder();
        for (String s : strings) {
            sb.append(s);
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}
