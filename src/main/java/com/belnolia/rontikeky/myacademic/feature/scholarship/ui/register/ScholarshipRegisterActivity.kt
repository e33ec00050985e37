/*
 * Runs a scholarship registration screen. It shows the chosen scholarship's title and schedule,
 * fills name, email and phone from the user's profile, lets the user attach a PDF CV, checks the
 * form and submits it through the injected presenter. The presenter answers through the View
 * callbacks below. If the profile had no phone number, the number is updated first, and that
 * update's success callback sends the registration. A registration success shows a dialog that
 * opens either the payment screen or the status screen, depending on the scholarship's fee; a
 * positive result from that screen closes this one.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateTeleponResponse
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.helper.validate.EmailRuleId
import com.belnolia.rontikeky.helper.validate.MaxLengthRuleId
import com.belnolia.rontikeky.helper.validate.MinLengthRuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyRuleId
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivityDagger
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detailhistory.ScholarshipHistoryDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailActivity
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.BeasiswaBookingData
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarshipList
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipRegisterV2
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import kotlinx.android.synthetic.main.activity_scholarship_register.*
import mehdi.sakout.fancybuttons.FancyButton
import okhttp3.ResponseBody
import org.jetbrains.anko.alert
import javax.inject.Inject

class ScholarshipRegisterActivity : BaseActivityDagger(), ScholarshipRegisterContract.View {


    /**
     * Gets its view from init() before the profile request is made, so every callback below has a
     * screen to act on.
     */
    @Inject
    lateinit var presenter: ScholarshipRegisterPresenter
    /**
     * Scholarship read from the intent under "items_key". Its slug is sent with the registration,
     * and its biaya picks the screen shown after success.
     */
    private var items: DataScholarshipList? = null
    /**
     * Picked CV, stored only after the PDF and size checks in handlePickFileSuccess pass. Null
     * means no CV yet, which isValid rejects.
     */
    private var file: FileData? = null
    /**
     * Phone number from the profile. Null or empty means the profile had none, so the confirm
     * dialog updates the number before registering.
     */
    private var telephone: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scholarship_register)
        // init must run before getProfile: it attaches the view and reads the intent that the
        // profile callback and the header rely on.
        init()
        presenter.getProfile()
        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener {
            showDialogExit()
        }

        btn_upload_cv.setOnClickListener {
            // The picker works on processScheduler and delivers on androidScheduler, so both
            // handlers can touch views directly.
            RxPaparazzo.single(this).usingFiles().subscribeOn(processScheduler)
                    .observeOn(androidScheduler)
                    .subscribe({ response ->
                        handlePickFileSuccess(response)
                    }, { error ->
                        handlePickFileFailed(error)
                    })
        }
        btn_register.setOnClickListener {
            if (isValid()) {
                showDialogAskForRegistration()
            }
        }

    }

    private fun showDialogAskForRegistration() {
        val bodyAlertDialog = getString(R.string.booking_term_scholarship)
        alert(bodyAlertDialog) {
            positiveButton(getString(R.string.message_registration)) {
                it.dismiss()
                // Without a stored number, only the phone update is sent here; registration
                // follows in showResponseUpdatePhoneNumberSuccess with the same field values.
                if (telephone.isNullOrEmpty()) {
                    presenter.doUpdatePhoneNumber(et_phone.text.toString())
                    return@positiveButton
                }
                // Sends the current field text, not the profile values, so edits the user made to
                // name or email are what gets registered.
                presenter.registerRegisterScholarshipLoading(et_name.text.toString(),
                        et_email.text.toString(), file, items?.slug, et_phone.text.toString())
            }
            negativeButton(getString(R.string.message_cancle)) {
                it.dismiss()
            }
        }.show()
    }

    /**
     * Runs every check without stopping at the first failure, so each bad field shows its own
     * error. Each error callback clears the flag. Focus ends on the last failing field, checked in
     * the order email, name, phone.
     */
    private fun isValid(): Boolean {
        var isValid = true

        // CHECK IF FILE CV IS NOT EMPTY
        if (file == null) {
            // A missing CV only shows a snackbar; the text fields are still checked, so their
            // errors show at the same time.
            Snackbar.make(root_layout, getString(R.string.message_error_file_cv_empty), Snackbar.LENGTH_LONG).show()
            isValid = false
        }
        et_email.validator()
                .addRule(EmailRuleId())
                .addRule(NonEmptyRuleId())
                .addErrorCallback {
                    et_email.error = it
                    et_email.requestFocus()
                    isValid = false
                }
                .check()
        et_name.validator()
                .addRule(NonEmptyRuleId())
                .addRule(MinLengthRuleId(3))
                .addErrorCallback {
                    et_name.error = it
                    et_name.requestFocus()
                    isValid = false
                }
                .check()
        // Phone must be non-empty and between 10 and 15 characters long.
        et_phone.validator()
                .addRule(NonEmptyRuleId())
                .addRule(MinLengthRuleId(10))
                .addRule(MaxLengthRuleId(15))
                .addErrorCallback {
                    et_phone.error = it
                    et_phone.requestFocus()
                    isValid = false
                }
                .check()
        return isValid
    }

    private fun handlePickFileFailed(error: Throwable?) {
        Snackbar.make(root_layout, error?.message ?: error.toString(), Snackbar.LENGTH_LONG).show()
    }

    /**
     * Checks run in order: cancelled pick, then a name not ending in ".pdf", then size. Any
     * failure leaves the earlier chosen file in place. For example, a 6,000,000-byte PDF is
     * rejected and the previous CV stays.
     */
    private fun handlePickFileSuccess(response: Response<ScholarshipRegisterActivity, FileData>?) {
        if (response?.resultCode() != Activity.RESULT_OK) {
            Snackbar.make(root_layout, getString(R.string.message_cancel_pick_file), Snackbar.LENGTH_LONG).show()
            return
        }
        // The suffix test is case-sensitive, so "cv.PDF" is rejected.
        if (!response?.data()?.filename?.endsWith(".pdf")!!) {
            Snackbar.make(root_layout, getString(R.string.message_error_pick_file_pdf_only), Snackbar.LENGTH_LONG).show()
            return
        }
        // Length is in bytes; a file of exactly 5,000,000 bytes is still accepted.
        if (response.data().file.length() > 5000000) {
            Snackbar.make(root_layout, getString(R.string.message_error_pick_file_exceed_size), Snackbar.LENGTH_LONG).show()
            return
        }
        this.file = response.data()
        tv_file_name.text = this.file?.filename
    }

    private fun showDialogExit() {
        val bodyMessage: String = getString(R.string.message_ask_for_exit_registration_scholarship)
        alert(bodyMessage) {
            positiveButton(getString(R.string.message_yes)) {
                finish()
            }
            negativeButton(getString(R.string.message_continue_registration_scholarship)) {
                it.dismiss()
            }
        }.show()
    }


    private fun init() {
        presenter.attachView(this)
        getSpotsDialog()

        items = intent.getParcelableExtra("items_key")
        tv_title.text = items?.judul
        // The date is parsed as yyyy-MM-dd and shown as weekday, day, month name and year,
        // followed by the start and end times without seconds. Missing items leave the header
        // built from null parts.
        tv_date_time.text = "${DateConverter.convertDateDynamic(items?.tanggal, "yyyy-MM-dd", "EEEE, dd MMMM yyyy")} " +
                "dari ${items?.jamMulai?.showTimeWithoutSecond()} sampai ${items?.jamAkhir?.showTimeWithoutSecond()}"
    }

    override fun showLoading() {
        // The register button is hidden while loading, so it cannot be tapped again until
        // hideLoading.
        rl_loading_progress.setVisible()
        btn_register.setGone()
    }

    override fun hideLoading() {
        rl_loading_progress.setGone()
        btn_register.setVisible()
    }

    override fun showSpotsDialogLoading() {
        showSpotsDialog()
    }

    override fun hideSpotsDialogLoading() {
        hideSpotsDialog()
    }

    /**
     * A null percentage is ignored. The label is set through runOnUiThread, while the bar is set
     * on the calling thread. Values are truncated, so 42.7 shows "42 %".
     */
    override fun updateProgress(percentage: Float?) {
        percentage?.let { loading ->
            runOnUiThread {
                tv_progress_bar.text = "${percentage.toInt()} %"
            }
            progress_bar_horizontal.progress = percentage.toInt()
        }
    }

    override fun showProfileResponseSuccess(body: ProfileResponse?) {
        et_email.setText(body?.email)
        et_name.setText(body?.nama)
        et_phone.setText(body?.telepon)
        // A phone number already on the profile cannot be edited here
        if (!body?.telepon.isNullOrEmpty()) {
            et_phone.isLongClickable = false
            et_phone.isCursorVisible = false
            et_phone.isFocusableInTouchMode = false
            et_phone.isFocusable = false
            et_phone.setTextColor(resources.getColor(R.color.defaultColor))
        }
        // Stored for the confirm dialog, which uses it to choose between updating the phone and
        // registering directly.
        telephone = body?.telepon
        et_phone.setText(body?.telepon)
    }

    override fun showProfileResponseError(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, errorBody.decodeErroMessage(), Snackbar.LENGTH_LONG).show()
    }

    override fun showRegisScholarshipResponseSuccess(response: ScholarshipRegisterV2?) {
        showSuccesRegisterAnimation(response)

    }

    override fun showRegisScholarshipResponseFailure(errorBody: ResponseBody?) {
        // Both API failures go to the presenter for parsing; a readable message comes back through
        // showErrorValidateFromApi.
        presenter.validateFromApiError(errorBody)
    }

    override fun showResponseUpdatePhoneNumberSuccess(body: UpdateTeleponResponse?) {
        // Second half of the no-phone path: the number is now saved, so the registration goes out
        // with the current fields and CV.
        presenter.registerRegisterScholarshipLoading(et_name.text.toString(),
                et_email.text.toString(), file, items?.slug, et_phone.text.toString())
    }

    override fun showResponseUpdatePhoneNumberFailure(errorBody: ResponseBody?) {
        presenter.validateFromApiError(errorBody)
    }

    override fun showError(throwable: Throwable) {
        Snackbar.make(root_layout, throwable.message ?: throwable.toString(), Snackbar.LENGTH_LONG).show()
    }

    override fun showErrorValidateFromApi(error: String) {
        Snackbar.make(root_layout, error, Snackbar.LENGTH_SHORT).show()
    }


    /**
     * The dialog cannot be cancelled, so only OK closes it. OK then routes by fee: a null biaya
     * stays here, 0 opens the status screen, and any other value, such as 50000, opens payment.
     */
    private fun showSuccesRegisterAnimation(response: ScholarshipRegisterV2?) {
        val inflater = this.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_success_booking_event, null)
        val buttonOk = dialogLayout.findViewById<FancyButton>(R.id.btn_ok)
        val tvMessageSuccess = dialogLayout.findViewById<TextView>(R.id.tv_message_success_booking)
        val animationView = dialogLayout.findViewById<LottieAnimationView>(R.id.lottie_animation)
        tvMessageSuccess.text = getString(R.string.message_success_registration_scholarship)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogLayout).setCancelable(false)
        val dialog = builder.create()
        buttonOk.setOnClickListener {
            dialog.dismiss()
            when (items?.biaya) {
                null -> Unit
                0 -> directToScholarshipStatusResult(response)
                else -> directToScholarshipPayment(response)
            }
        }
        dialog.show()
        //start animation Check
        startCheckAnimation(animationView)
    }

    private fun directToScholarshipPayment(response: ScholarshipRegisterV2?) {
        val intent = Intent(this, ScholarshipPaymentDetailActivity::class.java)
        intent.putExtra("items_key", mapScholarshipRegisterToDataScholarship(response))
        // Request code 121 is the one onActivityResult checks to decide whether to close this
        // screen.
        startActivityForResult(intent, 121)
    }

    private fun directToScholarshipStatusResult(response: ScholarshipRegisterV2?) {
        val intent = Intent(this, ScholarshipHistoryDetailActivity::class.java)
        intent.putExtra("items_key", mapScholarshipRegisterToDataScholarship(response))
        startActivityForResult(intent, 121)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    /**
     * Rebuilds the registration response in the DataScholarship shape that the next screens read
     * from "items_key". Any missing part of the response becomes null, and three booking fields
     * are filled with empty strings.
     */
    private fun mapScholarshipRegisterToDataScholarship(response: ScholarshipRegisterV2?): DataScholarship {
        return DataScholarship(
                response?.beasiswaBooking?.beasiswa,
                BeasiswaBookingData(
                        response?.beasiswaBooking?.beasiswa?.createdAt,
                        response?.beasiswaBooking?.eventType,
                        response?.beasiswaBooking?.fee,
                        response?.beasiswaBooking?.id,
                        response?.peserta?.idBeasiswa,
                        response?.peserta?.idUser,
                        "",
                        response?.beasiswaBooking?.jumlah,
                        response?.beasiswaBooking?.konfirmasiCount,
                        response?.beasiswaBooking?.konfirmasiFail,
                        response?.beasiswaBooking?.konfirmasiPending,
                        response?.beasiswaBooking?.konfirmasiPending,
                        "",
                        response?.beasiswaBooking?.statusBayar,
                        "",
                        response?.beasiswaBooking?.totalBiaya,
                        response?.peserta?.updatedAt),
                response?.beasiswaBooking?.createdAt,
                response?.peserta?.cv,
                response?.peserta?.email,
                response?.peserta?.id,
                response?.peserta?.kode,
                response?.peserta?.nama,
                response?.peserta?.note,
                response?.peserta?.statusAbsensi,
                response?.peserta?.statusPeserta,
                response?.beasiswaBooking?.user)

    }

    /**
     * Drives the Lottie progress from 0 to 1 over 1500 ms, but only when it starts at 0. Otherwise
     * it only resets the progress to 0 and does not play.
     */
    private fun startCheckAnimation(animationView: LottieAnimationView) {
        val anim = ValueAnimator.ofFloat(0f, 1f).setDuration(1500)
        anim.addUpdateListener { animation -> animationView.progress = animation.animatedValue as Float }
        if (animationView?.progress == 0f) {
            anim.start()
        } else {
            animationView?.progress = 0f
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This screen closes only when request 121 returns RESULT_OK with "result_activity" set to
        // true. Any other result keeps the form open.
        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            val result = data?.getBooleanExtra("result_activity", false)
            if (result == true) {
                finish()
            }
        }

    }

    override fun onBackPressed() {
        // The system back action goes through the same exit confirmation as the back icon instead
        // of closing the screen at once.
        showDialogExit()
    }

}
