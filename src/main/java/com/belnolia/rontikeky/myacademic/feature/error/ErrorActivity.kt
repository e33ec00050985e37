/*
 * Shows an error screen, passes the error message from its launching intent to sendError, and lets
 * the user restart the app. The restart builds a fresh task from the package's launch activity and
 * then ends the process.
 */
package com.belnolia.rontikeky.myacademic.feature.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belnolia.rontikeky.core.activity.BaseCoreNonDaggerActivity
import com.belnolia.rontikeky.helper.log.sendError
import com.belnolia.rontikeky.myacademic.R
import kotlinx.android.synthetic.main.activity_error.*

class ErrorActivity: BaseCoreNonDaggerActivity() {

    companion object {
        /**
         * Intent extra key that handleIntent reads the error message from.
         */
        const val ERROR_KEY = "error_key"
    }

    var errorMessage : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)
        handleIntent()
        onInteractionListener()
    }

    private fun onInteractionListener() {
        btnRestart.setOnClickListener {
            triggerRebirth(this@ErrorActivity)
        }
    }

    // Intent.makeRestartActivityTask clears the task and starts the launch component as its root.
    // startActivity is called before Runtime.exit(0), so the new task is already requested when
    // the process ends.
    private fun triggerRebirth(context: Context) {
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        val componentName = intent?.component
        val mainIntent = Intent.makeRestartActivityTask(componentName)
        context.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }

    // sendError runs only when the intent carries a non-null message under ERROR_KEY.
    private fun handleIntent() {
        errorMessage = intent.getStringExtra(ERROR_KEY)
        errorMessage?.let {
            sendError(it)
        }
    }
}
