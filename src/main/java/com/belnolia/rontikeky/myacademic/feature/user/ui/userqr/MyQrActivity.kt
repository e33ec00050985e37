/*
 * Shows a QR code that encodes the email passed in the launching intent; the screen is reachable
 * through a deep link. onCreate runs init first, which creates the writer and the presenter and
 * reads the email extra, then asks the presenter to build the code. The presenter calls back
 * showQrBitmap with the finished bitmap, which fills both the image and the email text. The info
 * icon opens a dismissible explanation dialog, and the close icon finishes the activity.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userqr

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.airbnb.deeplinkdispatch.DeepLink
import com.google.zxing.MultiFormatWriter
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import kotlinx.android.synthetic.main.activity_my_qr.*
import kotlinx.android.synthetic.main.dialog_my_qr.view.*

@DeepLink("ngampooz://{buildenv}.myqr.detail")
class MyQrActivity : BaseActivity(), MyQrContract.View {

    private val TAG = this::class.java.simpleName
    private var multiFormatWriter: MultiFormatWriter? = null
    private var presenter: MyQrPresenter? = null
    private var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_qr)
        init()
        // init() must run first because both nullable fields are set there; with no email extra
        // the let blocks skip, and no code or email is shown.
        email?.let { multiFormatWriter?.let { it1 -> presenter?.buildQrCode(it, it1) } }
        onClickListener()
    }

    private fun onClickListener() {
        iv_close.setOnClickListener {
            finish()
        }

        iv_info_qr.setOnClickListener {
            showDialogWhyMyQr()
        }
    }

    private fun init() {
        multiFormatWriter = MultiFormatWriter()
        presenter = MyQrPresenter(this, this)
        // A missing extra under this key leaves email null, which stops the QR build in onCreate.
        email = intent.getStringExtra("editprofileemail")
    }

    private fun increaseBrightnessValue() {
        try {
            val layout = window.attributes
            layout.screenBrightness = 1F
            window.attributes = layout
        } catch (e: Exception) {
        }
    }

    // Called back by the presenter, so the email text only appears once encoding has succeeded.
    override fun showQrBitmap(bitmap: Bitmap) {
        iv_qr_code.setImageBitmap(bitmap)
        tv_email.text = email
    }

    private fun showDialogWhyMyQr() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_my_qr, null)
        val termAndPrivacy = dialogView.tv_term1

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
                .setCancelable(true)
        val dialog = builder.create()
        // The dialog is created before this listener is attached so that the close text can
        // dismiss that same instance.
        dialogView.tv_close.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
