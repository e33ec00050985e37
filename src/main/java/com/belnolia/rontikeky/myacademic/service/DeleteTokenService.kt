package com.belnolia.rontikeky.myacademic.service

import android.app.IntentService
import android.content.Intent
import android.util.Log

import com.google.firebase.iid.FirebaseInstanceId

import java.io.IOException

/**
 * Deletes this install's Firebase instance id, and with it the push token, so the old token stops
 * receiving messages. Started by the splash screen and on logout. The call blocks, so it runs on
 * the service's worker thread.
 */
class DeleteTokenService : IntentService("DeleteTokenService") {
    private val TAG = javaClass.simpleName

    override fun onHandleIntent(intent: Intent?) {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId()
        } catch (e: IOException) {
            Log.d(TAG, "deleteInstanceId: ${e.message}")
        }
    }
}
