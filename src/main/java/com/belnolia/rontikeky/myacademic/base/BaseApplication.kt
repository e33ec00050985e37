package com.belnolia.rontikeky.myacademic.base

import android.content.Intent
import android.util.Log
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.di.DaggerAppComponent
import com.belnolia.rontikeky.myacademic.feature.error.ErrorActivity
import com.google.firebase.FirebaseApp
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class BaseApplication : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().application(this).build()

    /**
     * PrefHandler and Firebase are ready before the graph is built and before any screen; the
     * default font is set for every activity that wraps its context with ViewPump.
     */
    override fun onCreate() {
        PrefHandler.init(this)
        FirebaseApp.initializeApp(this)
        super.onCreate()
        ViewPump.init(ViewPump.builder()
            .addInterceptor(CalligraphyInterceptor(
                CalligraphyConfig.Builder()
                    .setDefaultFontPath("Inter-Medium.ttf")
                    .setFontAttrId(R.attr.fontPath)
                    .build()
            ))
            .build())
        showErrorScreenOnCrash()
    }

    /**
     * An uncaught exception opens ErrorActivity with its stack trace in a new task; the previous
     * handler then ends the process as before.
     */
    private fun showErrorScreenOnCrash() {
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            startActivity(Intent(this, ErrorActivity::class.java)
                .putExtra(ErrorActivity.ERROR_KEY, Log.getStackTraceString(error))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            previousHandler?.uncaughtException(thread, error)
        }
    }
}
