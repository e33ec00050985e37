// Stand-in for Fabric's crash-report service com.crashlytics.android.Crashlytics: there is no
// report server here, so messages and non-fatal exceptions go to the device log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception", throwable);
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
