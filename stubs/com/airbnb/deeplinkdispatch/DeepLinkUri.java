// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.DeepLinkUri: a URI split into the
// parts deep-link matching reads (scheme, host, path, query parameters).
package com.airbnb.deeplinkdispatch;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DeepLinkUri {
    private final String url;
    private final String scheme;
    private final String host;
    private final String encodedPath;
    private final Map<String, List<String>> queryParameters;

    private DeepLinkUri(String url, String scheme, String host, String encodedPath,
                        Map<String, List<String>> queryParameters) {
        this.url = url;
        this.scheme = scheme;
        this.host = host;
        this.encodedPath = encodedPath;
        this.queryParameters = queryParameters;
    }

    /** Parses "scheme://host[:port][/path][?query][#fragment]"; null for any other form. */
    public static DeepLinkUri parse(String url) {
        if (url == null) return null;
        int schemeEnd = url.indexOf("://");
        if (schemeEnd <= 0 || !url.substring(0, schemeEnd).matches("[A-Za-z][A-Za-z0-9+.\\-]*")) {
            return null;
        }
        String scheme = url.substring(0, schemeEnd).toLowerCase(Locale.ROOT);
        String rest = url.substring(schemeEnd + 3);
        int fragment = rest.indexOf('#');
        if (fragment >= 0) rest = rest.substring(0, fragment);
        String query = null;
        int queryStart = rest.indexOf('?');
        if (queryStart >= 0) {
            query = rest.substring(queryStart + 1);
            rest = rest.substring(0, queryStart);
        }
        int pathStart = rest.indexOf('/');
        String authority = pathStart >= 0 ? rest.substring(0, pathStart) : rest;
        String path = pathStart >= 0 ? rest.substring(pathStart) : "";
        // Unlike the library's parser, which returns null for a malformed host or an invalid port,
        // this stub takes whatever follows the last '@' as the host, drops any port without
        // checking it, and only lowercases what is left.
        String host = authority.substring(authority.lastIndexOf('@') + 1);
        int port = host.lastIndexOf(':');
        if (port >= 0 && !host.endsWith("]")) host = host.substring(0, port);
        host = host.toLowerCase(Locale.ROOT);

        Map<String, List<String>> parameters = new LinkedHashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = percentDecode(eq >= 0 ? pair.substring(0, eq) : pair, true);
                String value = eq >= 0 ? percentDecode(pair.substring(eq + 1), true) : null;
                List<String> values = parameters.get(name);
                if (values == null) {
                    values = new ArrayList<>();
                    parameters.put(name, values);
                }
                values.add(value);
            }
        }
        return new DeepLinkUri(url, scheme, host, path, parameters);
    }

    public String scheme() {
        return scheme;
    }

    public String host() {
        return host;
    }

    public String encodedPath() {
        return encodedPath;
    }

    public Set<String> queryParameterNames() {
        return Collections.unmodifiableSet(queryParameters.keySet());
    }

    public List<String> queryParameterValues(String name) {
        List<String> values = queryParameters.get(name);
        return values == null ? Collections.<String>emptyList() : Collections.unmodifiableList(values);
    }

    @Override
    public String toString() {
        return url;
    }

    /** Decodes %XX escapes as UTF-8 (and '+' as a space in queries); a broken escape stays as is. */
    static String percentDecode(String encoded, boolean plusIsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = encoded.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            if (b == '%' && i + 2 < bytes.length) {
                int high = Character.digit(bytes[i + 1], 16);
                int low = Character.digit(bytes[i + 2], 16);
                if (high >= 0 && low >= 0) {
                    out.write((high << 4) + low);
                    i += 2;
                    continue;
                }
            }
            out.write(plusIsSpace && b == '+' ? ' ' : b);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
