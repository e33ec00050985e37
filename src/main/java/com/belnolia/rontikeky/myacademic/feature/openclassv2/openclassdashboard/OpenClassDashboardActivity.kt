/*
 * Shows a dashboard for one open class. The class item comes from the "items_key" extra, and on
 * every resume or pull-to-refresh the presenter is asked for the class detail and a page of
 * participants by the class slug. The presenter's callbacks store their results in items and
 * itemsParticipant, then call bindToview, which redraws from those two fields. Participant counts
 * and revenue are drawn only after a participant response has arrived. The presenter is created
 * lazily, attached to this view on first use and detached in onDestroy.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdashboard

import android.os.Bundle
import android.widget.Toast

import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.config.enum_.ManageOPState
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscrud.OpenClassCreateUpdateActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openlclassparticipant.OpenClassParticipantActivity
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.participant.OpenClassParticipantResponse
import com.belnolia.rontikeky.myacademic.util.NumberFormatter
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage

import kotlinx.android.synthetic.main.activity_open_class_dashboard2.*

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity

class OpenClassDashboardActivity: BaseActivity(),OpenClassDashboardContract.View {

    /**
     * Starts as the intent's item and is replaced by each successful detail response, which may be
     * null.
     */
    private var items: DataOpenClassV2? = null

    /**
     * Stays null until the first participant response, and bindToview checks it to decide whether
     * to fill the participant-based fields.
     */
    private var itemsParticipant: OpenClassParticipantResponse ? = null

    /**
     * page, keyword and email are sent unchanged with every participant request, because nothing
     * in this class changes them.
     */
    private var page = 1

    private var keyword = ""

    private var email = ""

    private val presenter by lazy {
        OpenClassDashboardPresenter(dataManager,androidScheduler,processScheduler).apply { attachView(this@OpenClassDashboardActivity) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_class_dashboard2)

        // This is read before bindToview, so the first render uses the intent data while the
        // participant fields stay blank.
        items = intent.getParcelableExtra("items_key")

        bindToview()
        onClickListener()
    }

    override fun onResume() {
        super.onResume()
        // This runs after onCreate and again on each return to the screen, such as coming back
        // from the edit screen, so the data reloads. Nothing is requested when items or its slug
        // is null.
        items?.let { it ->
            it.slug?.let {
                presenter.getDetailOpenClass(it)

                presenter.getOpenClassParticipant(it,page,keyword,email)
            }
        }
    }

    private fun onClickListener() {
        iv_back.setOnClickListener {
            finish()
        }

        iv_edit.setOnClickListener {
            startActivity<OpenClassCreateUpdateActivity>("STATE" to ManageOPState.UPDATE_OP_FULL.value,"slug_key" to items?.slug)
        }

        btn_presence.setOnClickListener {
            startActivity<OpenClassParticipantActivity>("items_key" to items,"items2" to itemsParticipant?.data)
        }

        rl_participant.setOnClickListener {
            startActivity<OpenClassParticipantActivity>("items_key" to items,"items2" to itemsParticipant?.data)
        }

        rl_download_presence.setOnClickListener {
            Toast.makeText(this@OpenClassDashboardActivity,getString(R.string.coming_soon),Toast.LENGTH_SHORT).show()
        }

        swipe_refresh_layout.setOnRefreshListener {
            items?.let { it ->
                it.slug?.let {
                    presenter.getDetailOpenClass(it)

                    presenter.getOpenClassParticipant(it,page,keyword,email)

                }
            }

            // Both requests have already called showLoading synchronously by this point, so this
            // line clears the spinner straight away instead of waiting for the responses.
            swipe_refresh_layout.isRefreshing = false
        }
    }

    private fun bindToview() {
        tv_op_title.text = items?.judul
        tv_summery_like.text = items?.likeCount.toString()

        tv_summery_revenue.text = formatPrice(items?.biaya.toString())

        if (itemsParticipant != null) {
            tv_summery_participant.text = itemsParticipant?.total.toString()

            tv_presence_value.text = "Hadir "+showPresenceValue()

            tv_absence_value.text = "Tidak Hadir "+showAbsenceValue()

            tv_summery_revenue.text = showRevanueValue()
        }

    }

    // Free classes show "Gratis"; otherwise revenue is the fee times the participant total.
    private fun showRevanueValue(): String {

        // The revenue uses the response's total, not the size of the data list. For example, biaya
        // 50000 with total 12 gives "Rp. 600000", biaya 0 gives "Gratis", and an empty data list
        // gives "Rp. 0".
        return if (items?.biaya == 0) "Gratis" else if (itemsParticipant?.data?.isEmpty()!!) "Rp. 0" else "Rp. "+items?.biaya?.let { biaya -> itemsParticipant?.total?.times(biaya) }

    }

    /**
     * This counts only entries in the current page whose statusAbsensi is "0". Entries with any
     * value other than "0" or "1" fall into neither this count nor the presence count.
     */
    private fun showAbsenceValue(): CharSequence {
        var absence = 0
        for (item in itemsParticipant?.data!!) {
            if (item?.statusAbsensi?.equals("0")!!) {
                absence++
            }
        }

        return absence.toString()
    }

    private fun showPresenceValue(): String {
        var presence = 0
        for (item in itemsParticipant?.data!!) {
            if (item?.statusAbsensi?.equals("1")!!) {
                presence++
            }
        }

        return presence.toString()
    }

    /**
     * The price is compared in string form. A price of "0" becomes "Gratis", and anything else
     * gets the "IDR " prefix plus thousand separators from NumberFormatter.
     */
    private fun formatPrice(price: String): String {
        return if (price.equals("0", ignoreCase = true)) {
            "Gratis"
        } else "IDR " + NumberFormatter.thousandSeparator(price)
    }

    override fun showLoading() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun hideLoading() {
        swipe_refresh_layout.isRefreshing = false
    }

    /**
     * This replaces items, so later edit, participant and refresh actions use the fresh slug and
     * data.
     */
    override fun showDetailSuccess(body: DataOpenClassV2?) {
        items = body

        bindToview()
    }

    override fun showDetailFailure(errorBody: ResponseBody?) {
        Snackbar.make(swipe_refresh_layout,decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
    }

    override fun showResponseParticipantSuccess(body: OpenClassParticipantResponse?) {
        itemsParticipant = body

        bindToview()
    }

    /**
     * Unlike a detail failure, a participant failure is also logged to Crashlytics, using the
     * decoded message.
     */
    override fun showResponseParticipantFailure(errorBody: ResponseBody?) {
        Snackbar.make(swipe_refresh_layout,decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()

        Crashlytics.logException(Throwable(decodeErroMessage(errorBody)))
    }

    /**
     * The Snackbar appears only when the throwable has a message, but the throwable is always
     * logged.
     */
    override fun showError(throwable: Throwable) {

        throwable.message?.let {
            Snackbar.make(swipe_refresh_layout,it, Snackbar.LENGTH_SHORT).show()
        }

        Crashlytics.logException(throwable)
    }

    /**
     * Detaching leaves the presenter's view null, and because the presenter reaches the view
     * through safe calls, later results do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
