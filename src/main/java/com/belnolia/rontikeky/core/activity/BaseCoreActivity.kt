/*
 * Base for Dagger-injected activities: it wraps the base context with ViewPump and holds a
 * SpotsDialog.
 */
package com.belnolia.rontikeky.core.activity

import android.content.Context
import dagger.android.support.DaggerAppCompatActivity
import dmax.dialog.SpotsDialog
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseCoreActivity : DaggerAppCompatActivity() {
    private lateinit var spotsDialog: SpotsDialog

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Each call builds a new dialog and replaces the held one. Call it before the show, hide or
     * isShowing helpers, or the lateinit field throws.
     */
    protected fun getSpotsDialog(): SpotsDialog {
        spotsDialog = SpotsDialog(this)
        return spotsDialog
    }

    protected fun showSpotsDialog() = spotsDialog.show()

    protected fun hideSpotsDialog() = spotsDialog.dismiss()

    protected fun isSpotsDialogsShow() = spotsDialog.isShowing
}
