/*
 * Shows a maintenance notice whose title and body come from a MaintenanceData parcelable in the
 * intent. When a value is missing or blank, it falls back to string resources. handleIntent must
 * run before bindDataToView, because binding reads the field that handleIntent sets. If no
 * parcelable was sent, the views keep their layout text. The OK button closes the screen.
 */
package com.belnolia.rontikeky.myacademic.feature.common.maintenance

import android.os.Bundle
import com.belnolia.rontikeky.core.activity.BaseCoreNonDaggerActivity
import com.belnolia.rontikeky.data.basic.MaintenanceData
import com.belnolia.rontikeky.myacademic.R
import kotlinx.android.synthetic.main.activity_maintenance.*

class MaintenanceActivity : BaseCoreNonDaggerActivity() {
    private var maintenanceData: MaintenanceData? = null

    companion object{
        /**
         * Callers must put the MaintenanceData extra under this key, or nothing is bound.
         */
        const val DATE_INTENT_KEY = "data_intent_key"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)

        handleIntent()
        bindDataToView()
        onClickListener()
    }

    private fun onClickListener() {
        tv_ok.setOnClickListener {
            finish()
        }
    }

    private fun bindDataToView() {
        // The apply block is skipped entirely when maintenanceData is null, so the fallback
        // strings are not used in that case either.
        maintenanceData?.apply {
            tv_title_maintenance.text = showMaintenanceTitle(maintenananceTitle)
            tv_body_maintenance.text = showMaintenanceBody(maintenanceBody)
        }
    }

    private fun showMaintenanceBody(maintenanceBody: String?): String? {
        // isNullOrBlank also covers null and empty input. For example, null, "" or "  " all yield
        // R.string.maintenance_body, and any other text is returned unchanged.
        return if (maintenanceBody.isNullOrEmpty() || maintenanceBody.isNullOrBlank()) getString(R.string.maintenance_body) else maintenanceBody
    }

    private fun showMaintenanceTitle(maintenananceTitle: String?): String? {
        return if (maintenananceTitle.isNullOrEmpty() || maintenananceTitle.isNullOrBlank()) getString(R.string.maintenance_title) else maintenananceTitle
    }


    private fun handleIntent() {
        maintenanceData = intent.getParcelableExtra(DATE_INTENT_KEY)
    }
}
