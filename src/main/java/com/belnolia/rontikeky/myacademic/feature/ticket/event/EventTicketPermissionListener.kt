/*
 * Dexter listener that, like the inline listener in EventTicketActivity, calls the activity's
 * getLocation when all requested permissions are granted and showSettingsDialog when any is
 * permanently denied. A rationale request simply continues without explanation.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket.event

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class EventTicketPermissionListener : MultiplePermissionsListener {

    /**
     * Calls go straight to the activity's internal getLocation and showSettingsDialog.
     */
    private val activity: EventTicketActivity

    constructor(activity: EventTicketActivity) {
        this.activity = activity
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            activity.getLocation()
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied) {
            // show settings dialog
            activity.showSettingsDialog()
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
