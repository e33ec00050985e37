/*
 * Shows one scholarship application from the history: its title, its partner, and a status icon,
 * heading and HTML message chosen from the participant status. The record arrives as a parcelable
 * under items_key and is required. From it, the screen can open the scholarship detail by slug or
 * pass the whole record to the renderer. Closing by the close icon or by system back always
 * returns RESULT_OK with RESULT_ACTIVITY set to true.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detailhistory

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.Toast
import com.bumptech.glide.Glide
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.common.renderer.RendererActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import kotlinx.android.synthetic.main.activity_scholarship_history_detail.*
import org.jetbrains.anko.startActivity

class ScholarshipHistoryDetailActivity : BaseActivity() {

    var items: DataScholarship? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scholarship_history_detail)
        init()
        onClickListener()
    }

    private fun onClickListener() {

        tv_see_detail.setOnClickListener {
            // Blocks navigation while the record is null and shows a short toast instead.
            if(items == null) {
                Toast.makeText(this, "Tunggu hingga data dimuat sempurna", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            startActivity<ScholarshipDetailActivity>(Pair("slug_key", items?.beasiswa?.slug))
        }

        btn_see_cv.setOnClickListener {
            // Passes the record as it stands, even if it is null.
            startActivity<RendererActivity>(Pair("items_key", items))
        }


        iv_close.setOnClickListener { backAction() }
    }

    private fun backAction() {
        val intent = Intent()
        intent.putExtra(RESULT_ACTIVITY, true)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun init() {
        // The extra must be present, because handlerState below is given items with !!, which
        // throws otherwise.
        items = intent.getParcelableExtra("items_key")
        tv_title.text = items?.beasiswa?.judul
        tv_partner.text = items?.beasiswa?.partner?.nama
        handlerState(items!!)
    }

    private fun handlerState(historyScholarship: DataScholarship) {
        // These defaults stay in place for any status other than "0", "1" or "2"; for example, a
        // status of "3" shows the waiting title and description with the cogwheel.
        var title = getString(R.string.waiting_for_confirmation_scholarship)
        var description = getString(R.string.waiting_for_confirmation_desc)
        var imageResource = R.drawable.cogwheel
        // Built before the switch but used only for status "1".
        val passDescription = "<font color=#2E2E2E> Selamat! kamu telah <b>lulus</b> seleksi pada Beasiswa</font> <font color=#00AEF0>${items?.beasiswa?.judul.toString()}</font>"

        when(historyScholarship.statusPeserta) {
            "0" -> {
                imageResource = R.drawable.cogwheel
                title = getString(R.string.waiting_for_confirmation_scholarship)
                description = "<font color=#2E2E2E> Hai, mohon tunggu hingga partner beasiswa memverifikasi cv mu ya</font>"
            }
            "1" -> {
                imageResource = R.drawable.checked
                title = resources.getString(R.string.accept_confirmation)
                description = passDescription
            }
            "2" -> {
                imageResource = R.drawable.error
                title = resources.getString(R.string.reject_confirmation)
                description = "<font color=#2E2E2E> Maaf, kamu belum lulus untuk beasiswa kali ini. Jangan patah semangat untuk terus mengasah kemampuan kamu ya, Terima kasih.</font>"
            }
        }

        Glide.with(this).load(imageResource).into(iv_status)
        tv_status.text = title
        // Every description goes through Html.fromHtml, so the font tags set the colours; the
        // default taken from string resources is parsed the same way.
        tv_status_desc.text = Html.fromHtml(description)
    }

    override fun onBackPressed() {
        backAction()
    }


}
