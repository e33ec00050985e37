/*
 * Gathers the app version, OS level, device model, Wi-Fi IP and a user-agent string into a
 * MetaDataDevice. getMetaDataDevice fills each field from a private getter, and the version values
 * come from the package manager for the running package.
 */
package com.belnolia.rontikeky.helper.log

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter

object MetaDataDeviceHelper {
    /**
     * Mutable, so callers can change the device label put into every later result.
     */
    var deviceType: String = "android"

    fun getMetaDataDevice(context: Context) = MetaDataDevice().apply {
        versionCode = getVersionCode(context)
        versionName = getVersionName(context)
        osVersion = getOsVersion()
        device = deviceType
        deviceName = getDeviceName()
        ipAddress = getIpAddress(context)
        userAgent = getUserAgent(context)
    }

    private fun getDeviceName(): String = Build.MANUFACTURER + " - " + Build.MODEL

    @Suppress("DEPRECATION")
    private fun getIpAddress(context: Context): String? {
        // Returns null when there is no WifiManager or connection info; formatIpAddress renders
        // the int address as dotted IPv4.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        return wifiManager?.connectionInfo?.let { Formatter.formatIpAddress(it.ipAddress) }
    }

    /**
     * For example, version code 42 on API 30 gives "Android App 42/30".
     */
    private fun getUserAgent(context: Context) = "Android App " + getVersionCode(context) + "/" + getOsVersion()

    private fun getOsVersion(): String = Build.VERSION.SDK_INT.toString()

    private fun getVersionName(context: Context): String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    @Suppress("DEPRECATION")
    private fun getVersionCode(context: Context): String = if (Build.VERSION.SDK_INT >= 28) {
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()
    } else {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
    }
}
