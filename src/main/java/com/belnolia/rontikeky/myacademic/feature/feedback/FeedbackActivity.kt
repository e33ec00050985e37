/*
 * Collects a feedback message and a category from a spinner, validates the message, and passes
 * both to a FeedbackPresenter. The presenter is built and attached in init and reports back
 * through showLoading, hideLoading and the success, failure or error methods. A successful send
 * opens a non-cancelable dialog with a check animation, and its OK button closes both the dialog
 * and this screen. The presenter is detached in onDestroy.
 */
package com.belnolia.rontikeky.myacademic.feature.feedback

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.helper.validate.MinLengthRuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyRuleId
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.config.enum_.FeedbackType
import com.belnolia.rontikeky.myacademic.model.feedback.FeedbackResponse
import com.belnolia.rontikeky.myacademic.util.KeyboardUtils
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import java.io.IOException

import kotlinx.android.synthetic.main.activity_feedback.*

import okhttp3.ResponseBody

import org.json.JSONException

import mehdi.sakout.fancybuttons.FancyButton

class FeedbackActivity : BaseActivity(), FeedbackContract.View {

    private lateinit var presenter: FeedbackPresenter
    /**
     * Stays at the expired value until the spinner reports a selection.
     */
    private var type : String = FeedbackType.EXPIRED.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        init()
        onClickListener()
    }

    private fun onClickListener() {
        iv_close.setOnClickListener { finish() }
        btn_send.setOnClickListener {
            if (isValid()) {
                KeyboardUtils.hideKeyboard(this)
                // The text is sent only after isValid passes, so it is always non-empty and at
                // least 10 characters long.
                presenter.doSendFeedback(type, et_feedback.text.toString())
            }
        }
        spn_trouble_type.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only spinner position 0 maps to EXPIRED. Any other position, for example 2, maps
                // to TROUBLE.
                if (position == 0) {
                    type = FeedbackType.EXPIRED.value
                } else {
                    type = FeedbackType.TROUBLE.value
                }
            }

        }
    }

    /**
     * The flag starts true, and only the error callback clears it when a rule fails. The callback
     * also puts the message on the field and focuses it. For example, "too short" has 9 characters
     * and fails the minimum length of 10.
     */
    private fun isValid(): Boolean {
        var valid = true
        et_feedback.validator()
                .addRule(MinLengthRuleId(10))
                .addRule(NonEmptyRuleId())
                .addErrorCallback {
                    et_feedback.error = it
                    et_feedback.requestFocus()
                    valid = false
                }
                .check()
        return valid
    }

    private fun init() {
        // The data manager and both schedulers come from BaseActivity. attachView must follow so
        // that the presenter's getView returns this activity.
        presenter = FeedbackPresenter(
                dataManager = getDataManager(),
                androidScheduler = getAndroidScheduler(),
                processScheduler = getProcessScheduler()
        )
        presenter.attachView(this)
    }

    /**
     * Hiding the send button also keeps it from being pressed again until hideLoading shows it.
     */
    override fun showLoading() {
        btn_send.setGone()
        iv_loading.setVisible()
    }

    override fun hideLoading() {
        btn_send.setVisible()
        iv_loading.setGone()
    }

    /**
     * A throwable with no message shows no snackbar at all.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let { message ->
            Snackbar.make(root_layout, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun showResponseSuccess(body: FeedbackResponse?) {
        showSuccesRegisterAnimation()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseFailure(errorBody: ResponseBody?) {
        // Shows the message that decodeErroMessage extracts from the server's error body.
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
    }

    private fun showSuccesRegisterAnimation(){
        val inflater: LayoutInflater = layoutInflater
        // Reuses the booking-success dialog layout and replaces its message with the feedback
        // text.
        val dialogView: View = inflater.inflate(R.layout.dialog_success_booking_event, null)
        val button = dialogView.findViewById<View>(R.id.btn_ok) as FancyButton
        val tvSuccessBookingEvent = dialogView.findViewById<View>(R.id.tv_message_success_booking) as TextView
        val animation = dialogView.findViewById<View>(R.id.lottie_animation) as LottieAnimationView
        tvSuccessBookingEvent.text = getString(R.string.message_success_send_feedback)
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        // Because the dialog can't be cancelled, only the OK button closes it, and that button
        // also finishes the activity.
        dialogBuilder.setView(dialogView).setCancelable(false)
        val dialog = dialogBuilder.create()
        button.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
        // The animation starts after the dialog is shown, so it plays while visible.
        startCheckAnimation(animation)
    }

    /**
     * Drives the Lottie progress from 0 to 1 over 1500 ms. The animator starts only when the
     * progress is still 0; otherwise the progress is just reset to 0.
     */
    private fun startCheckAnimation(animation: LottieAnimationView) {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500L)
        animator.addUpdateListener { valueAnimator -> animation.progress = valueAnimator.animatedValue as Float}
        if (animation.progress == 0f) {
            animator.start()
        } else {
            animation.progress = 0f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling back into this destroyed activity through
        // getView.
        presenter.detachView()
    }

}
