// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.DeepLinkEntry: one URI template and
// the activity it opens. In a template, {name} matches any non-empty value within the scheme, the
// host or a path segment and hands it on as the extra "name"; a path segment written <key> must
// equal the delegate's replacement value for key. Scheme and host compare without case, the path
// with case; a trailing slash does not count.
package com.airbnb.deeplinkdispatch;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeepLinkEntry {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}/]+)\\}");

    private final String uriTemplate;
    private final String className;
    private final Pattern schemeHost;
    private final Pattern path;
    // Group names in order: placeholder names, or <key> for a configurable path segment.
    private final List<String> schemeHostGroups = new ArrayList<>();
    private final List<String> pathGroups = new ArrayList<>();

    public DeepLinkEntry(String uriTemplate, String className) {
        this.uriTemplate = uriTemplate;
        this.className = className;
        int schemeEnd = uriTemplate.indexOf("://");
        if (schemeEnd <= 0) {
            throw new IllegalArgumentException("Deep link template has no scheme: " + uriTemplate);
        }
        String rest = uriTemplate.substring(schemeEnd + 3);
        int queryStart = rest.indexOf('?');
        if (queryStart >= 0) rest = rest.substring(0, queryStart);
        int pathStart = rest.indexOf('/');
        String host = pathStart >= 0 ? rest.substring(0, pathStart) : rest;
        String pathTemplate = trimTrailingSlash(pathStart >= 0 ? rest.substring(pathStart) : "");

        schemeHost = Pattern.compile(toRegex(uriTemplate.substring(0, schemeEnd), "[^/:]+", schemeHostGroups)
                + "://" + toRegex(host, "[^/:]+", schemeHostGroups), Pattern.CASE_INSENSITIVE);

        StringBuilder pathRegex = new StringBuilder();
        if (!pathTemplate.isEmpty()) {
            String[] segments = pathTemplate.substring(1).split("/", -1);
            for (String segment : segments) {
                pathRegex.append('/');
                if (segment.length() > 2 && segment.startsWith("<") && segment.endsWith(">")) {
                    pathGroups.add(segment);
                    pathRegex.append("([^/]*)");
                } else {
                    pathRegex.append(toRegex(segment, "[^/]+", pathGroups));
                }
            }
        }
        path = Pattern.compile(pathRegex.toString());
    }

    public String getUriTemplate() {
        return uriTemplate;
    }

    public String getClassName() {
        return className;
    }

    /** Number of {name} placeholders; fewer means a more specific entry. */
    int placeholderCount() {
        int count = 0;
        for (String name : schemeHostGroups) if (!name.startsWith("<")) count++;
        for (String name : pathGroups) if (!name.startsWith("<")) count++;
        return count;
    }

    /**
     * The placeholder values when uri matches this template, else null. Configurable segments are
     * checked against replacements.
     */
    Map<String, String> match(DeepLinkUri uri, Map<String, String> replacements) {
        Matcher schemeHostMatcher = schemeHost.matcher(uri.scheme() + "://" + uri.host());
        if (!schemeHostMatcher.matches()) return null;
        Matcher pathMatcher = path.matcher(trimTrailingSlash(uri.encodedPath()));
        if (!pathMatcher.matches()) return null;

        Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < schemeHostGroups.size(); i++) {
            values.put(schemeHostGroups.get(i), schemeHostMatcher.group(i + 1));
        }
        for (int i = 0; i < pathGroups.size(); i++) {
            String name = pathGroups.get(i);
            String value = DeepLinkUri.percentDecode(pathMatcher.group(i + 1), false);
            if (name.startsWith("<")) {
                String key = name.substring(1, name.length() - 1);
                if (!value.equals(replacements.get(key))) return null;
            } else {
                values.put(name, value);
            }
        }
        return values;
    }

    private static String toRegex(String template, String placeholderRegex, List<String> groups) {
        StringBuilder regex = new StringBuilder();
        Matcher m = PLACEHOLDER.matcher(template);
        int last = 0;
        while (m.find()) {
            if (m.start() > last) regex.append(Pattern.quote(template.substring(last, m.start())));
            regex.append('(').append(placeholderRegex).append(')');
            groups.add(m.group(1));
            last = m.end();
        }
        if (last < template.length()) regex.append(Pattern.quote(template.substring(last)));
        return regex.toString();
    }

    private static String trimTrailingSlash(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    @Override
    public String toString() {
        return uriTemplate + " -> " + className;
    }
}
