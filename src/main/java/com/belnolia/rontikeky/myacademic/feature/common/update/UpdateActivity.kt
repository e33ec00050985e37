package com.belnolia.rontikeky.myacademic.feature.common.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.belnolia.rontikeky.core.activity.BaseCoreNonDaggerActivity
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.startIntent
import com.belnolia.rontikeky.myacademic.R
import kotlinx.android.synthetic.main.activity_update.*

/**
 * Tells the user a newer version is out. A forced update offers only the store; a recommended one
 * may be put off with "later", which goes on to the main screen.
 */
class UpdateActivity : BaseCoreNonDaggerActivity() {

    private var isForceUpdate = false

    companion object {
        /**
         * Callers put a Boolean under this key; true forces the update.
         */
        const val IS_FORCE_UPDATE_KEY = "is_force_update"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update)

        handleIntent()
        bindView()
        onClickListener()
    }

    private fun handleIntent() {
        isForceUpdate = intent.getBooleanExtra(IS_FORCE_UPDATE_KEY, false)
    }

    private fun bindView() {
        if (isForceUpdate) {
            tv_update_body.text = getString(R.string.update_body_force)
            btn_later.setGone()
        } else {
            tv_update_body.text = getString(R.string.update_body_recommended)
        }
    }

    private fun onClickListener() {
        btn_update.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        btn_later.setOnClickListener {
            // Same route as the splash screen's way home: the main screen in a fresh task.
            startIntent("com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")
        }
    }

    /**
     * A forced update leaves no way into the app, so back closes it.
     */
    override fun onBackPressed() {
        if (isForceUpdate) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }
}
