/*
 * Asks the Android connectivity service for the active network and reports whether it is
 * connected. The answer is also kept in a static field that every call overwrites.
 */
package com.belnolia.rontikeky.myacademic.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckConnection {
    /**
     * Holds the result of the latest checkNetwork call. It is false until the first call.
     */
    private static boolean isConnected = false;

    public static boolean checkNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so the short-circuit returns false
        // without calling isConnected on null.
        isConnected = networkInfo != null && networkInfo.isConnected();
        return isConnected;
    }
}
