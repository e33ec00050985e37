// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate: finds the entry
// in the registries that matches the URI an activity was opened with and starts that entry's
// activity. The new intent carries the source intent's extras, action and data, plus every {name}
// placeholder value and every query parameter of the URI as a String extra (a query parameter
// wins over a placeholder of the same name). When the source activity was started for a result,
// the result is forwarded to its caller.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.airbnb.deeplinkdispatch.handler.TypeConverters;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class BaseDeepLinkDelegate {
    private static final String TAG = "DeepLinkDelegate";

    private final List<? extends BaseRegistry> registries;
    private final Map<String, String> configurablePathSegmentReplacements;
    private final ErrorHandler errorHandler;

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) {
        this(registries, Collections.<String, String>emptyMap());
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
                                Map<String, String> configurablePathSegmentReplacements) {
        this(registries, configurablePathSegmentReplacements, TypeConverters::new);
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
                                Map<String, String> configurablePathSegmentReplacements,
                                Function0<TypeConverters> typeConverters) {
        this(registries, configurablePathSegmentReplacements, typeConverters, null, null, null);
    }

    /**
     * typeConverters and the two type-conversion error functions serve typed handler arguments;
     * the entries here open activities only, so they are not used.
     */
    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
                                Map<String, String> configurablePathSegmentReplacements,
                                Function0<TypeConverters> typeConverters,
                                ErrorHandler errorHandler,
                                Function3<DeepLinkUri, Type, ? super String, Integer> typeConversionErrorNullable,
                                Function3<DeepLinkUri, Type, ? super String, Integer> typeConversionErrorNonNullable) {
        this.registries = registries;
        this.configurablePathSegmentReplacements = configurablePathSegmentReplacements;
        this.errorHandler = errorHandler;
        Set<String> missing = new TreeSet<>();
        for (BaseRegistry registry : registries) {
            for (String key : registry.getPathSegmentReplacementKeys()) {
                if (!configurablePathSegmentReplacements.containsKey(key)) missing.add(key);
            }
        }
        if (!missing.isEmpty()) {
            throw new IllegalArgumentException(
                    "No replacement value given for the configurable path segments " + missing);
        }
    }

    public DeepLinkResult dispatchFrom(Activity activity) {
        if (activity == null) throw new NullPointerException("activity == null");
        return dispatchFrom(activity, activity.getIntent());
    }

    public DeepLinkResult dispatchFrom(Activity activity, Intent sourceIntent) {
        if (activity == null) throw new NullPointerException("activity == null");
        if (sourceIntent == null) throw new NullPointerException("sourceIntent == null");
        Uri data = sourceIntent.getData();
        if (data == null) {
            return failure(null, "No Uri in given activity's intent.");
        }
        String uriString = data.toString();
        DeepLinkUri uri = DeepLinkUri.parse(uriString);
        if (uri == null) {
            return failure(uriString, "Not a deep link URI: " + uriString);
        }

        DeepLinkEntry entry = null;
        Map<String, String> parameters = null;
        List<DeepLinkEntry> ties = new ArrayList<>();
        for (BaseRegistry registry : registries) {
            for (DeepLinkEntry candidate : registry.getAllEntries()) {
                Map<String, String> values = candidate.match(uri, configurablePathSegmentReplacements);
                if (values == null) continue;
                if (entry == null || candidate.placeholderCount() < entry.placeholderCount()) {
                    entry = candidate;
                    parameters = values;
                    ties.clear();
                    ties.add(candidate);
                } else if (candidate.placeholderCount() == entry.placeholderCount()) {
                    ties.add(candidate);
                }
            }
        }
        if (entry == null) {
            return failure(uriString, "No registered entity to handle deep link: " + uriString);
        }
        if (ties.size() > 1 && errorHandler != null) {
            errorHandler.duplicateMatch(uriString, Collections.unmodifiableList(ties));
        }

        Class<?> target;
        try {
            target = Class.forName(entry.getClassName());
        } catch (ClassNotFoundException e) {
            return failure(uriString, "Deep link class not found: " + entry.getClassName());
        }

        Map<String, String> extras = new LinkedHashMap<>(parameters);
        for (String name : uri.queryParameterNames()) {
            for (String value : uri.queryParameterValues(name)) {
                extras.put(name, value);
            }
        }
        Bundle bundle = sourceIntent.getExtras() != null
                ? new Bundle(sourceIntent.getExtras()) : new Bundle();
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            bundle.putString(extra.getKey(), extra.getValue());
        }

        // Unlike the library's delegate, this stub does not put the library's deep-link flag and
        // URI extras (DeepLink.IS_DEEP_LINK, DeepLink.URI) on the new intent. It also sends no
        // local broadcast reporting the result of a dispatch.
        Intent intent = new Intent(activity, target);
        intent.putExtras(bundle);
        intent.setAction(sourceIntent.getAction());
        intent.setData(data);
        if (activity.getCallingActivity() != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        activity.startActivity(intent);
        return new DeepLinkResult(true, uriString, "");
    }

    private static DeepLinkResult failure(String uriString, String error) {
        Log.e(TAG, error);
        return new DeepLinkResult(false, uriString, error);
    }
}
