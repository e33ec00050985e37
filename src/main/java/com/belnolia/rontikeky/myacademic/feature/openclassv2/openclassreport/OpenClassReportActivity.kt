/*
 * Shows a report form for one open-class event and sends the user's report about it. onCreate
 * reads the event and a report list item from the intent. When the event has a slug and a user id
 * is stored, it asks the presenter for any earlier report by this user, and a report that is found
 * fills the title and description fields. Tapping send hides the keyboard, validates both fields
 * and passes their text to the presenter. The presenter answers through the View methods here, and
 * a successful send opens a dialog whose button closes the screen.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassreport

import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.helper.validate.MaxLengthRuleId
import com.belnolia.rontikeky.helper.validate.MinLengthRuleId
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.report.DataReportList
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportList
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportRequest
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportResponse
import com.belnolia.rontikeky.myacademic.util.KeyboardUtils
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import kotlinx.android.synthetic.main.activity_open_class_report.*
import mehdi.sakout.fancybuttons.FancyButton
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

class OpenClassReportActivity : BaseActivity(), OpenClassReportContract.View {

    /**
     * Filled from the "items_key" extra in init; nothing else in this class reads it.
     */
    private var items: DataReportList? = null
    /**
     * Event taken from the "op_items" extra; its slug keys both the lookup and the report request,
     * and when it is null the lookup in onCreate is skipped.
     */
    private var itemsOpenClass: DataOpenClassV2? = null

    /**
     * Built on first access and attached to this activity at once, so the first request it makes
     * already has a view to call back.
     */
    private val presenter: OpenClassReportPresenter by lazy {
        OpenClassReportPresenter(dataManager, androidScheduler, processScheduler).apply {
            attachView(this@OpenClassReportActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_class_report)
        // init must run before the lookup below, since it is what fills itemsOpenClass from the
        // intent.
        init()
        onClickListener()

        // The lookup runs only when the event, its slug and the stored user id are all non-null;
        // otherwise tv_message keeps its layout text.
        itemsOpenClass?.let {
            it.slug?.let { slug ->
                PrefHandler.getIdUser()?.let { idUser ->
                    presenter.getOpenClassReport(slug, idUser)
                }

            }
        }
    }

    private fun onClickListener() {
        btn_send.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            // Nothing is sent unless both fields pass their rules.
            if (isValid()) {
                val req = OpenClassReportRequest(
                        et_desc.text.toString(),
                        et_title_.text.toString()
                )
                // A null slug is passed through as is; the presenter then returns at once without
                // showing loading.
                presenter.doReportOpenClass(itemsOpenClass?.slug, req)
            }
        }
    }

    private fun init() {
        spotsDialog
        items = intent.getParcelableExtra("items_key")
        itemsOpenClass = intent.getParcelableExtra("op_items")
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    /**
     * A throwable with no message shows no Snackbar at all.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let {
            Snackbar.make(root_layout, it, BaseTransientBottomBar.LENGTH_SHORT).show()
        }
    }

    /**
     * Called only when the lookup returned at least one entry; the first entry's body and title
     * prefill the form, and the message is set to the already-reported text.
     */
    override fun showResponseListSuccess(body: OpenClassReportList?) {
        body?.data?.let {
            it[0]?.let { rw ->
                et_desc.setText(rw.body)
                et_title_.setText(rw.title)
            }
        }
        tv_message.text = "Kamu sudah mengirimpkan laporan untuk acara ini"
    }

    /**
     * Reached when the lookup succeeds but its data list has zero entries.
     */
    override fun showResponseListEmpty() {
        tv_message.text = "Silahkan laporkan pada kami jika hal yang tidak mengenakan tentang acara ini."
    }

    /**
     * Shows the message that decodeErroMessage reads from the lookup's error body.
     */
    @Throws(IOException::class, JSONException::class)
    override fun showResponseListFailure(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), BaseTransientBottomBar.LENGTH_SHORT).show()
    }

    override fun showResponseDoReportSuccess(body: OpenClassReportResponse?) {
        showSuccesRegisterAnimation()
    }

    /**
     * Same Snackbar handling as the lookup failure, here for a failed send.
     */
    @Throws(IOException::class, JSONException::class)
    override fun showResponseDoReportFailure(errorBody: ResponseBody?) {

        Snackbar.make(root_layout, decodeErroMessage(errorBody), BaseTransientBottomBar.LENGTH_SHORT).show()
    }

    /**
     * The dialog is not cancelable, so its ok button is the only way to close it, and that button
     * also finishes the activity.
     */
    private fun showSuccesRegisterAnimation() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_success_booking_event, null)
        val ok = dialogView.findViewById<FancyButton>(R.id.btn_ok)
        val message = dialogView.findViewById<TextView>(R.id.tv_message_success_booking)
        val anim = dialogView.findViewById<LottieAnimationView>(R.id.lottie_animation)

        message.text = getString(R.string.message_success_send_report)


        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
                .setCancelable(false)

        val alertDialog = builder.create()

        ok.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }

        alertDialog.show()

        // Started after show so the animation plays in the dialog that is already on screen.
        startCheckAnimation(anim)
    }

    /**
     * Drives the Lottie progress from 0 to 1 over 1500 ms; with the default accelerate-decelerate
     * timing the progress is 0.5 at 750 ms.
     */
    private fun startCheckAnimation(animView: LottieAnimationView) {
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                .setDuration(1500)

        valueAnimator.addUpdateListener {
            animView.progress = it.animatedValue as Float
        }

        // Only a view at progress 0 is animated; a view that has already advanced is reset to 0
        // and does not play.
        if (animView.progress == 0.0f) {
            valueAnimator.start()
        } else {
            animView.progress = 0.0f
        }
    }

    /**
     * Both validators always run, so both fields can show errors at the same time; when both fail,
     * the title's focus request comes last and wins.
     */
    private fun isValid(): Boolean {
        var isValid = true

        // The description is checked only against MinLengthRuleId(5); a failure sets the field
        // error, focuses the field and clears the flag.
        et_desc.validator()
                .addRule(MinLengthRuleId(5))
                .addErrorCallback {
                    et_desc.error = it
                    et_desc.requestFocus()
                    isValid = false
                }.check()

        // The title is checked against the same minimum rule plus MaxLengthRuleId(50) and
        // nonEmpty.
        et_title_.validator()
                .addRule(MinLengthRuleId(5))
                .addRule(MaxLengthRuleId(50))
                .nonEmpty()
                .addErrorCallback {
                    et_title_.error = it
                    et_title_.requestFocus()
                    isValid = false
                }.check()

        return isValid
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the presenter once the activity is destroyed.
        presenter.detachView()
    }
}
