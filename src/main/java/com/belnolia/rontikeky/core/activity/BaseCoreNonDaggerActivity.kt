/*
 * Base for activities built without Dagger. It gives subclasses ViewPump context wrapping, a
 * SpotsDialog, fixed RxJava schedulers and Firebase Analytics logging. The analytics instance is
 * taken in attachBaseContext, which runs before onCreate, so logging works from onCreate onward.
 */
package com.belnolia.rontikeky.core.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import dmax.dialog.SpotsDialog
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BaseCoreNonDaggerActivity : AppCompatActivity() {

    private lateinit var spotsDialog: SpotsDialog
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(newBase)
    }

    protected fun getProcessScheduler(): Scheduler = Schedulers.io()

    /**
     * Builds a new dialog on every call. The show, hide and isShowing helpers need this called
     * first, or the lateinit field throws.
     */
    protected fun getSpotsDialog(): SpotsDialog {
        spotsDialog = SpotsDialog(this)
        return spotsDialog
    }

    protected fun showSpotsDialog() = spotsDialog.show()

    protected fun hideSpotsDialog() = spotsDialog.dismiss()

    protected fun isSpotsDialogsShow() = spotsDialog.isShowing

    protected fun getAndroidScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * With no arguments, this logs an event named "main" with an empty bundle.
     */
    protected fun logEventFirebaseAnalytics(logEvent: String = "main", bundle: Bundle = Bundle()) {
        mFirebaseAnalytics.logEvent(logEvent, bundle)
    }
}
