/*
 * Shows a scholarship ticket from the record passed in the launching intent. The record fills the
 * name, date, time, place and user photo views, and its code is drawn as a QR image. onCreate sets
 * the layout before init because init reaches the views through synthetic layout references. The
 * back button then finishes the screen.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.ticket

import android.os.Bundle

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.belnolia.rontikeky.helper.ext.showRoundedImage
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.belnolia.rontikeky.myacademic.util.DateConverter

import kotlinx.android.synthetic.main.activity_scholarship_ticket.*

class ScholarshipTicketActivity : BaseActivity() {

    // Stays null when the intent carries no record, in which case init leaves every view at its
    // layout default.
    private var items: DataScholarship? = null
    private lateinit var multiWrite: MultiFormatWriter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scholarship_ticket)
        init()
        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        multiWrite = MultiFormatWriter()

        // Reads the record under the extra key items_key, the same key the search screen uses when
        // it opens its own detail screen.
        items = intent.getParcelableExtra("items_key")
        items?.let { data ->
            tv_name.text = data.beasiswa?.judul
            // Reorders the stored year-month-day date into day-month-year for display.
            tv_date.text = DateConverter.convertDateDynamic(data.beasiswa?.tanggal, "yyyy-MM-dd", "dd-MM-yyyy")
            // Start and end times are shown without seconds and joined by a dash.
            tv_time.text = "${data.beasiswa?.jamMulai?.showTimeWithoutSecond()} - ${data.beasiswa?.jamAkhir?.showTimeWithoutSecond()}"
            tv_place.text = data.beasiswa?.tempat
            // The photo is loaded only when an original image URL is present; otherwise the view
            // keeps its layout image.
            data.user?.foto?.original?.let {
                iv_user.showRoundedImage(this, it)
            }

            val value = data.kode
            // An empty code is encoded as a placeholder so a QR code is still shown
            val codeToEncrypt = if (value.isNullOrEmpty()) "not_found" else value

            try {
                // Builds a 300 by 300 QR matrix that BarcodeEncoder turns into a bitmap; any
                // encoding or bitmap error is only printed, and the QR view keeps whatever it
                // held.
                val bitmatrix = multiWrite.encode(codeToEncrypt, BarcodeFormat.QR_CODE, 300, 300)
                val barcodeEncoder = BarcodeEncoder()
                val bitmap = barcodeEncoder.createBitmap(bitmatrix)
                iv_qr_code.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


}
