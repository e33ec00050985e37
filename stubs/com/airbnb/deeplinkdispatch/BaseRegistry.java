// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.BaseRegistry: the deep links of one
// module, read from its match index.
//
// Match index encoding (what a registry subclass hands to super): UTF-8 text, one entry per line,
// lines ending in '\n'. An entry is the URI template exactly as in the @DeepLink annotation, a tab,
// and the fully qualified name of the activity it opens:
//
//     <uri template>\t<activity class name>\n
//
// Blank lines are skipped. A registry writes the text as string chunks and passes
// Utils.readMatchIndexFromStrings(chunks), e.g.
//
//     super(Utils.readMatchIndexFromStrings(new String[]{
//             "app://{buildenv}.auth.boarding\tcom.example.auth.BoardingActivity\n"}),
//             new String[]{});
//
// The second argument names the keys of the configurable path segments (<key>) its templates use;
// the delegate must be given a replacement value for each. See DeepLinkEntry for how templates
// match.
package com.airbnb.deeplinkdispatch;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseRegistry {
    private final List<DeepLinkEntry> entries = new ArrayList<>();
    private final Set<String> pathSegmentReplacementKeys;

    public BaseRegistry(byte[] matchIndex, String[] pathSegmentReplacementKeys) {
        String index = new String(matchIndex, StandardCharsets.UTF_8);
        for (String line : index.split("\n")) {
            if (line.trim().isEmpty()) continue;
            String[] fields = line.split("\t");
            if (fields.length != 2) {
                throw new IllegalArgumentException("Bad match index entry: " + line);
            }
            entries.add(new DeepLinkEntry(fields[0].trim(), fields[1].trim()));
        }
        this.pathSegmentReplacementKeys =
                new LinkedHashSet<>(Arrays.asList(pathSegmentReplacementKeys));
    }

    public List<DeepLinkEntry> getAllEntries() {
        return Collections.unmodifiableList(entries);
    }

    public Set<String> getPathSegmentReplacementKeys() {
        return Collections.unmodifiableSet(pathSegmentReplacementKeys);
    }
}
