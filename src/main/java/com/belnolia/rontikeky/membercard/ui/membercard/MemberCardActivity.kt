/*
 * Shows a member card passed in the intent as a QR code with the holder's name and an active or
 * inactive badge. It also raises the window's brightness and offers an info dialog. Everything is
 * driven from onCreate, and the order matters because the card must be read from the intent before
 * anything renders it.
 */
package com.belnolia.rontikeky.membercard.ui.membercard

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.google.zxing.MultiFormatWriter
import com.belnolia.rontikeky.core.activity.BaseCoreNonDaggerActivity
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.helper.ext.setBackgroundColorExt
import com.belnolia.rontikeky.helper.ext.generateQrCode
import com.belnolia.rontikeky.membercard.R
import kotlinx.android.synthetic.main.activity_member_card.*
import kotlinx.android.synthetic.main.dialog_member_card.view.*

class MemberCardActivity : BaseCoreNonDaggerActivity() {

    // Stays null when the "items_key" extra is missing; the QR code and badge are then skipped.
    private var items: MemberCard? = null
    private var multiFormatWriter: MultiFormatWriter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_card)

        // Must run first, since showQrCode and bindName read items.
        getIntentExtra()
        init()
        showQrCode()
        bindName()
        showOnClickListener()
        increaseBrightnessValue()
    }

    // The badge follows active: a value of 1 gives the active label on emerald, while 0 or any
    // negative value gives the inactive label on alizarin. If active is null, the button keeps its
    // layout defaults.
    private fun bindName() {
        tv_email.text = items?.user?.nama
        items?.active?.let {
            if (it.toInt() > 0){
                btn_active.text = getString(R.string.label_member_card_active)
                btn_active.setBackgroundColorExt(R.color.fbutton_color_emerald)
            }else
            {
                btn_active.text = getString(R.string.label_member_card_inactive)
                btn_active.setBackgroundColorExt(R.color.fbutton_color_alizarin)
            }

        }

    }

    private fun getIntentExtra() {
        items = intent.getParcelableExtra("items_key")
    }

    private fun init() {
        multiFormatWriter = MultiFormatWriter()
    }

    private fun showQrCode() {
        items?.code?.let { code->
            findViewById<ImageView>(R.id.iv_qr_code).generateQrCode(code)
        }
    }

    // A screenBrightness of 1f means full brightness and applies only to this window. Any
    // exception is swallowed so a failure here does not stop the screen from opening.
    private fun increaseBrightnessValue(){
        try {
            val layoutParams = window.attributes
            layoutParams.screenBrightness = 1f
            window.attributes = layoutParams
        }catch (e:Exception){
        }
    }

    private fun showOnClickListener() {
        iv_close.setOnClickListener {
            finish()
        }

        iv_info_qr.setOnClickListener {
            showDialogWhyMemberCard()
        }
    }

    // The dialog is cancelable, so it closes on back or an outside tap as well as through
    // tv_close.
    private fun showDialogWhyMemberCard() {

        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_member_card, null)
        //AlertDialogBuilder
        val mBuilder = AlertDialog.Builder(this).setView(dialogView).setCancelable(true)
        val  mAlertDialog = mBuilder.create()

        //tv_close
        dialogView.tv_close.setOnClickListener {
            mAlertDialog.dismiss()
        }

        mAlertDialog.show()
    }

}
