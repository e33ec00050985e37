/*
 * Records, per feature name, whether its showcase was shown, in one private preferences file.
 */
package com.evlatia.showcase;

import android.content.Context;
import android.content.SharedPreferences;

public class ShowCasePreference {
    private static final String SHOWCASE_PREFERENCES = "show_case_pref";

    public static boolean hasShown(Context context, String featureName) {
        SharedPreferences pref = context.getSharedPreferences(
                SHOWCASE_PREFERENCES, 0);
        // A name that was never stored reads as false, so it counts as not yet shown.
        return pref.getBoolean(featureName, false);
    }

    public static void setShown(Context context, String featureName, boolean hasShown) {
        SharedPreferences pref = context.getSharedPreferences(
                SHOWCASE_PREFERENCES, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(featureName, hasShown);
        // apply updates memory at once but writes to disk asynchronously.
        editor.apply();
    }


}
