/*
 * Lets the user request a password reset by email. A send click validates the field, hides the
 * keyboard and passes the text to the presenter, which reports back through the View callbacks
 * implemented here. The presenter is attached in onCreate and detached in onDestroy. Success opens
 * a dialog with a Lottie check animation, an HTTP failure marks the email field, and other errors
 * show their message in a Snackbar.
 */
package com.belnolia.rontikeky.auth.ui.resetpassword

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.auth.R
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.data.auth.ResetPasswordResponse
import com.belnolia.rontikeky.helper.keyboard.KeyboardUtils
import com.belnolia.rontikeky.helper.validate.EmailRuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyRuleId
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import kotlinx.android.synthetic.main.activity_reset_password.*
import mehdi.sakout.fancybuttons.FancyButton
import okhttp3.ResponseBody
import javax.inject.Inject

class ResetPasswordActivity : SubBaseCoreActivity(),
    ResetPasswordContract.View {

    /**
     * Must be injected before onCreate reaches init(); reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ResetpasswordPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)
        init()
        onListener()
    }

    private fun init() {
        presenter.attachView(this)
        // getSpotsDialog comes from SubBaseCoreActivity, which also supplies the showSpotsDialog
        // and hideSpotsDialog calls used for loading.
        getSpotsDialog()

    }

    private fun onListener() {
        findViewById<FloatingActionButton>(R.id.fab_back)
            .setOnClickListener {
                finish()
            }
        findViewById<FancyButton>(R.id.btn_send).setOnClickListener {

            // The rules are non-empty and email format. The presenter is called only when check()
            // passes; otherwise the validator's message is set as the field error and the field
            // takes focus.
            et_email.validator().addRule(NonEmptyRuleId()).addRule(EmailRuleId())
                .addSuccessCallback {
                    KeyboardUtils.hideKeyboard(this@ResetPasswordActivity)
                    presenter.resetPassword(et_email.text.toString())
                }
                .addErrorCallback {
                    et_email.error = it
                    et_email.requestFocus()
                }.check()
        }
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    override fun showResetPasswordResponseSuccess(body: ResetPasswordResponse?) {
        showSuccesAnimation()
    }

    /**
     * The error body is not read: any failure shows the same not-found string in a Snackbar and on
     * the email field.
     */
    override fun showResetPasswordResponseFailure(message: ResponseBody?) {
        Snackbar.make(root_Layout, getString(R.string.message_error_is_not_found), Snackbar.LENGTH_LONG).let {
            it.show()
        }
        et_email.error = getString(R.string.message_error_is_not_found)
        et_email.requestFocus()
    }

    override fun showError(throwable: Throwable) {
        // A throwable with a null message shows nothing.
        throwable.message?.let {
            Snackbar.make(root_Layout, it, Snackbar.LENGTH_LONG).let {
                it.show()
            }
        }
    }

    private fun showSuccesAnimation() {
        val layoutInflater = layoutInflater

        val popupView = layoutInflater.inflate(R.layout.dialog_succes_lupa_password, null)

        val btnOk = popupView.findViewById<FancyButton>(R.id.btn_ok)
        val lottieAnimation = popupView.findViewById<LottieAnimationView>(R.id.lottie_animation)

        val builder = AlertDialog.Builder(this)
        builder.setView(popupView)
        val dialog = builder.create()

        btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

        startCheckAnimation(lottieAnimation)
    }

    private fun startCheckAnimation(animationView: LottieAnimationView) {
        // Animates the Lottie progress from 0 to 1 over 1500 ms, copying the animated value into
        // progress on each frame. A view already at progress 0.5, for example, is reset to 0
        // instead of being played.
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500)
        animator.addUpdateListener {
            animationView.progress = it.animatedValue as Float
        }
        if (animationView.progress == 0f) {
            animator.start()
        } else {
            animationView.progress = 0f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
