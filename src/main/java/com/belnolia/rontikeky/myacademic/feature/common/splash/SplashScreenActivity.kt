/*
 * Asks a view model for the server's app-version record and routes on the answer: to a maintenance
 * screen, to a forced or recommended update, or to the main screen with any notification data
 * passed on. onCreate builds the view model before observers attach and reads the launch extras
 * before the fetch starts, so the notification slug is already stored when routing happens. Server
 * errors and network failures each open a dialog that cannot be dismissed; its retry sets
 * fetchingFail and fetches again. onRestart requests the version once more.
 */
package com.belnolia.rontikeky.myacademic.feature.common.splash

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.belnolia.rontikeky.data.basic.AndroidVersionResponse
import com.belnolia.rontikeky.data.basic.MaintenanceData
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivityDagger
import com.belnolia.rontikeky.myacademic.feature.common.maintenance.MaintenanceActivity
import com.belnolia.rontikeky.myacademic.feature.common.update.UpdateActivity
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import com.belnolia.rontikeky.myacademic.service.DeleteTokenService
import com.belnolia.rontikeky.myacademic.util.setVisible
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class SplashScreenActivity : BaseActivityDagger() {
    private lateinit var viewModel: SplashViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var broadcastReceiver: BroadcastReceiver? = null

    /**
     * Becomes true on the first retry from either dialog and is never reset, so every later fetch
     * shows and then hides the bottom progress bar.
     */
    private var fetchingFail = false

    private var intentDataFromNotification: String = ""
    private var destination: String? = ""
    /**
     * Local code compared with the server's versionCode in handleAndroidVersionResponse.
     */
    private var versionCode = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        // Must run first: observeViewModel and fetchData both read the lateinit viewModel, which
        // would throw if it were not yet set.
        initViewModel()
        getVersionCodeAndroid()
        observeViewModel()
        handleIntent()
        fetchData()
        removeStatusBar()
        deleteFirebaseToken()
    }

    private fun deleteFirebaseToken() {
        try {
            val intent = Intent(this, DeleteTokenService::class.java)
            startService(intent)
        } catch (ex: IllegalStateException) {
            // the service may not be startable while the app is in the background
        }
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so the layout draws
     * under the status bar.
     */
    private fun removeStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    private fun getVersionCodeAndroid() {
        try {
            versionCode = 123
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun fetchData() {
        showProgressBarWhenFetchFail()
        viewModel.getAndroidVersion()
    }

    /**
     * Does nothing on the first launch fetch, because fetchingFail is only set by a dialog's
     * retry.
     */
    private fun showProgressBarWhenFetchFail() {
        if (fetchingFail) {
            val progressBar = findViewById<ProgressBar>(R.id.progressBarBottom)
            setVisible(progressBar)
        }
    }

    private fun hideProgressBarWhenFetchFail() {
        if (fetchingFail) {
            val progressBar = findViewById<ProgressBar>(R.id.progressBarBottom)
            setGone(progressBar)
        }
    }


    private fun observeViewModel() {
        // Every emission hides the bar before routing, including a null body, which
        // handleAndroidVersionResponse treats as up to date.
        viewModel.androidVersion.observe(this, Observer {
            hideProgressBarWhenFetchFail()
            handleAndroidVersionResponse(it)
        })

        // Null emissions leave the last stored receiver in place.
        viewModel.notificationFirebaseGlobal.observe(this, Observer {
            if (it != null) {
                broadcastReceiver = it
            }
        })

        viewModel.error.observe(this, Observer {
            showDialogError()
        })

        viewModel.network.observe(this, Observer {
            askLoadAgain()
        })

        findViewById<ImageView>(R.id.iv_logo).setOnClickListener {
            viewModel.getDummyService()
        }

    }

    /**
     * The dialog is not cancelable, so the user must either retry or exit; retry sets the flag
     * before fetchData so the bar shows during the new request.
     */
    private fun showDialogError(){
        val builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                    .setCancelable(false)
            } else {
                AlertDialog.Builder(this)
                    .setCancelable(false)
            }

        builder.setTitle(getString(R.string.message_failure_common_header))
            .setMessage(getString(R.string.message_error_server))
            .setPositiveButton(R.string.retry) { _, _ ->
                fetchingFail = true
                fetchData()
            }
            .setNegativeButton(R.string.exit) { _, _ ->
                finish()
            }
            .show()
    }

    /**
     * Maintenance wins over any update. A null body gives mnt null and code "1", and 123 < 1 is
     * false, so it goes home. A body with mnt "0" and versionCode "124" is outdated, and
     * statusUpdate "0" forces the update. A non-numeric code makes toInt throw
     * NumberFormatException.
     */
    private fun handleAndroidVersionResponse(body: AndroidVersionResponse?) {
        val isMaintenance = body?.mnt
        val newVersionCode = body?.versionCode ?: "1"
        val needMaintenance = isMaintenance == "1"
        val versionOutdated = versionCode < newVersionCode.toInt()
        // Only "0" forces; any other statusUpdate, null included, leads to the recommended update.
        val isForceUpdate =  body?.statusUpdate == "0"
        when {
            needMaintenance -> {
               // The body is always non-null here, since needMaintenance can only be true when mnt
               // was read from it.
               body?.let { askForMaintenance(it) }
            }
            versionOutdated -> {
                if(isForceUpdate){
                    askForceUpdate()
                }
                else {
                    askRecommendedUpdate()
                }

            }
            else -> navigateToHome()
        }
    }

    private fun navigateToHome() {
        // NEW_TASK with CLEAR_TASK replaces the whole task, so Back from the next screen cannot
        // return to the splash; the other routes do the same.
        Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // A notification's slug and destination go on under the keys the main screen reads.
            putExtra("firebase_notification_slug", intentDataFromNotification)
            putExtra("firebase_notification_type", destination)
            startActivity(this)
        }
    }

    private fun askForMaintenance(body: AndroidVersionResponse) {
        val maintenanceData = MaintenanceData(body.titleMnt, body.bodyMnt, body.dateMnt)
        Intent(this, MaintenanceActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The maintenance screen receives title, body and date bundled in one MaintenanceData
            // under this key.
            putExtra("data_intent_key", maintenanceData)
            startActivity(this)
        }
    }

    private fun askRecommendedUpdate() {
        Intent(this, UpdateActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // False lets the update screen be a recommendation; askForceUpdate passes true.
            putExtra("is_force_update", false)
            startActivity(this)
        }
    }

    private fun askForceUpdate() {
        Intent(this, UpdateActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("is_force_update", true)
            startActivity(this)
        }
    }

    /**
     * Opened by the network observer, with the same retry and exit behavior as showDialogError.
     */
    private fun askLoadAgain() {
        val builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                    .setCancelable(false)
            } else {
                AlertDialog.Builder(this)
                    .setCancelable(false)
            }

        builder.setTitle(getString(R.string.no_internet_connection_header))
            .setMessage(getString(R.string.no_internet_connection))
            .setPositiveButton(R.string.retry) { _, _ ->
                fetchingFail = true
                fetchData()
            }
            .setNegativeButton(R.string.exit) { _, _ ->
                finish()
            }
            .show()

    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel::class.java)
    }

    /**
     * Reads a JSON string under "data" and a "destination" extra. For data {"slug":"abc"} the slug
     * becomes "abc". Bad JSON or a missing "slug" key throws JSONException, which is caught, and
     * sluggy stays "".
     */
    private fun handleIntent() {
        val extras = this.intent.extras
        if (extras != null) {
            val dataNotification = extras.getString("data")
            val tempDestination = extras.getString("destination")
            var sluggy = ""


            try {
                if (dataNotification != null) {
                    sluggy = parsingStringJsonToObject(dataNotification).getString("slug")
                    destination = tempDestination
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // sluggy is a non-null String, so this block always runs when extras exist;
            // destination is stored even when no slug was parsed.
            sluggy?.let {
                intentDataFromNotification = it
                destination = tempDestination
            }
        }
    }

    private fun parsingStringJsonToObject(jsonString: String): JSONObject {
        return JSONObject(jsonString)
    }

    /**
     * Repeats the version request when the activity comes back from being stopped, so routing is
     * decided again from fresh data without touching the progress bar.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.getAndroidVersion()
    }

}
