/*
 * Shows a payment confirmation form for an open-class booking that arrives as an intent extra, and
 * submits it through the presenter. On start the presenter loads the payer bank list and the admin
 * account list, and its success callbacks fill the two spinners. The user picks a proof photo from
 * the camera or gallery, which is compressed and Base64-encoded off the main thread. On confirm,
 * the form is validated and sent as an OpenClassBookingConfirmationRequest. The presenter then
 * calls back into the View methods here, and a successful submission ends in a success dialog that
 * closes the screen.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.openclass.paymentconfirmatioopenclass

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.size.ScreenSize
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.helper.searchablespinner.SearchableSpinner
import com.belnolia.rontikeky.helper.validate.MinLengthV2RuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyRuleId
import com.belnolia.rontikeky.helper.validate.OnlyNumberRuleId
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassBookingHistory
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationRequest
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationResponse
import com.belnolia.rontikeky.myacademic.request.BankAdminRequest
import com.belnolia.rontikeky.myacademic.request.BankRequest
import com.belnolia.rontikeky.myacademic.response.BankResponse
import com.belnolia.rontikeky.myacademic.util.Bitmap2Base64
import com.belnolia.rontikeky.myacademic.util.KeyboardUtils
import com.belnolia.rontikeky.myacademic.util.NumberTextWatcherThousand
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import id.zelory.compressor.Compressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import kotlinx.android.synthetic.main.activity_payment_confirmation_open_class2.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

class PaymentConfirmationOpenClassActivity : BaseActivity(), PaymentConfirmationOpenClassContract.View, AdapterView.OnItemSelectedListener {
    /**
     * Created on first access, which is the getBankAccount call in onCreate. The view is attached
     * inside apply, so it is attached before any presenter request runs.
     */
    private val presenter by lazy {
        PaymentConfirmationOpenClassPresenter(
            getDataManager(),
            getAndroidScheduler(),
            getProcessScheduler()
        ).apply {
            attachView(this@PaymentConfirmationOpenClassActivity)
        }
    }
    /**
     * Backing list for the et_bank adapter. Each bank-list success appends to it.
     */
    private var bankAccountList = mutableListOf<BankRequest>()
    private var bankAdminAccountRequest = mutableListOf<BankAdminRequest>()
    /**
     * Base64 of the latest compressed proof photo. It stays null until the first encoding
     * finishes, and isValid rejects the form while it is null or empty.
     */
    private var base64: String? = null
    /**
     * Identity token for the most recent pick. processImage compares against it so a stale
     * encoding is discarded.
     */
    private var latestImage: FileData? = null
    /**
     * Starts as "1", so this id is sent if no selection event ever reaches onItemSelected for
     * et_bank.
     */
    private var idBank: String? = "1"
    /**
     * Stays null until an item is selected in et_bank_admin, and isValid fails while it is null.
     */
    private var idBankAdmin : String? = null
    private var items: DataOpenClassBookingHistory? = null
    /**
     * Total amount sent with the request. It is computed only when the confirm button is pressed.
     */
    private var biaya: String? = null


    /**
     * The layout must be set before init and bindView, because both touch the synthetic view
     * references.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_confirmation_open_class2)
        init()
        bindView()
        presenter.getBankAccount()
        presenter.getAdminAccountBank()
        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener {
            finish()
        }

        iv_camera.setOnClickListener {
            askForPhotoAction()
        }

        btn_confirmation.setOnClickListener {
            if (isValid()) {
                // Adds fee to totalBiaya. If fee is null, the result is null; if only totalBiaya
                // is null, the result is the string "null".
                biaya = items?.fee?.let { it -> items?.totalBiaya?.plus(it).toString() }
                // If items is null, the booking id passed here is the string "null".
                presenter.doConfirmationBooking(
                    items?.id.toString(),
                    OpenClassBookingConfirmationRequest(
                        et_an.text.toString(),
                        biaya,
                        idBank,
                        base64,
                        et_nomor_rekening.text.toString(),
                        idBankAdmin
                    )
                )
            }
        }
    }

    private fun init(){
        getSpotsDialog()
        // May be null when the extra is absent. bindView then leaves the amount field untouched.
        items = intent.getParcelableExtra("items_key")

        et_biaya.isEnabled = false

        // biaya is still null at this point, so the field starts empty; bindView fills it
        // afterwards.
        et_biaya.setText(biaya)

        et_bank.onItemSelectedListener = this
        et_bank_admin.onItemSelectedListener = this
        // The watcher is attached before bindView calls setText, so the total shown by bindView
        // passes through it.
        et_biaya.addTextChangedListener(NumberTextWatcherThousand(et_biaya))
    }

    private fun bindView() {
        et_an.setText(PrefHandler.getNameUser())
        // Shows totalBiaya plus fee only when both values are present.
        items?.fee?.let {
            items?.totalBiaya?.plus(it)
        }?.let {
            et_biaya.setText(it.toString())
        }
    }

    /**
     * Builds a two-option dialog. Each option dismisses it and starts a single RxPaparazzo pick
     * scaled to screen size, with the work on io and the result delivered on the main thread.
     */
    private fun askForPhotoAction() {
        val alertLayout = layoutInflater.inflate(
            R.layout.dialog_pick_image_2,
            null
        )
        val cameraDialog = alertLayout.findViewById<LinearLayout>(R.id.ll_camera)
        val galleryDialog = alertLayout.findViewById<LinearLayout>(R.id.ll_gallery)
        val builder = AlertDialog.Builder(this)
            .setView(alertLayout)
            .setCancelable(true).create()

        cameraDialog.setOnClickListener {
            builder.dismiss()
            RxPaparazzo.single(this)
                .size(ScreenSize())
                .usingCamera()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> handlePickFileSuccess(response) },
                    { error -> handlePickFileFailed(error) })
        }

        galleryDialog.setOnClickListener {
            builder.dismiss()
            RxPaparazzo.single(this)
                .size(ScreenSize())
                .usingGallery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> handlePickFileSuccess(response) },
                    { error -> handlePickFileFailed(error) })
        }

        builder.show()
    }

    private fun handlePickFileFailed(throwable: Throwable) {
        Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A result code other than RESULT_OK counts as a cancel, and no image is loaded.
     */
    private fun handlePickFileSuccess(response: Response<PaymentConfirmationOpenClassActivity, FileData>) {
        if (response.resultCode() != Activity.RESULT_OK) {
            Toast.makeText(this, "Batal ambil gambar", Toast.LENGTH_SHORT).show()
            return
        }

        Glide.with(this)
            .load(response.data().file)
            .into(iv_result_image)
        processImage(response.data())
    }

    /**
     * latestImage is set on the main thread before the background work starts. The encoded result
     * is applied, also on the main thread, only if no newer pick has replaced it. Until then
     * base64 keeps the previous photo's value. Only IOException is caught and shown as a toast.
     */
    private fun processImage(selectedImage: FileData) {
        latestImage = selectedImage
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val compressedImage = compressImage(selectedImage)

                val selectedImageBitmap = BitmapFactory.decodeFile(compressedImage.path)
                val encoded = Bitmap2Base64.parsingImageToBase64(selectedImageBitmap)
                runOnUiThread {
                    // Identity comparison: if the user picks twice quickly, a slower first job
                    // finishing last cannot overwrite the second photo's data.
                    if (latestImage === selectedImage) {
                        base64 = encoded
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                runOnUiThread {
                    Toast.makeText(this@PaymentConfirmationOpenClassActivity, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Suspends while Compressor writes the compressed copy, with the work run on Dispatchers.IO.
     */
    private suspend fun compressImage(selectedImage: FileData): File {
        return Compressor.compress(this, selectedImage.file, Dispatchers.IO)
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    /**
     * Shows the decoded server error and also records it in Crashlytics as a Throwable.
     */
    override fun showResponseBankFailure(errorBody: ResponseBody) {
        val snackbar = Snackbar.make(
            root_layout, errorBody.decodeErroMessage(), Snackbar.LENGTH_SHORT
        )
        snackbar.show()

        Crashlytics.logException(Throwable(errorBody.decodeErroMessage()))
    }

    override fun showResponseBankEmpty() {
        val snackbar = Snackbar.make(
            root_layout, "DataOpenClassConfirmationHistory Bank Kosong", Snackbar.LENGTH_SHORT
        )
        snackbar.show()
    }

    /**
     * Maps each returned bank to a BankRequest of id and nama, then sets a new dropdown adapter
     * over the accumulated list.
     */
    override fun showResponseBankSuccess(body: BankResponse) {
        for (i in body.data.indices) {
            bankAccountList.add(
                BankRequest(
                    body.data[i].id,
                    body.data[i].nama
                )
            )
        }

        val adapter = ArrayAdapter(
            this, android.R.layout.simple_dropdown_item_1line,
            bankAccountList
        )
        et_bank.setAdapter(adapter)
    }

    /**
     * Each admin entry becomes a BankAdminRequest whose label is "nomorRekening - bank name (an)".
     * For example, 123 with bank ABC and holder X gives "123 - ABC (X)".
     */
    override fun showResponseAdminBankSuccess(body: RekeningAdminResponse) {
        for (i in body.data.indices){
            bankAdminAccountRequest.add(
                BankAdminRequest(
                    body.data[i].id,
                    body.data[i].nomorRekening +" - "+ body.data[i].bank.nama +" ("+ body.data[i].an +")"
                ))
        }

        val adapter = ArrayAdapter(
            this, android.R.layout.simple_dropdown_item_1line,
            this.bankAdminAccountRequest
        )

        et_bank_admin.setAdapter(adapter)
    }

    override fun showResponseAdminBankEmpty() {
        val snackbar = Snackbar.make(
            root_layout, "DataParticipantOpenClass Bank Admin Kosong", Snackbar.LENGTH_SHORT
        )
        snackbar.show()
    }

    override fun showResponseAdminBankFailure(errorBody: ResponseBody) {
        val snackbar = Snackbar.make(
            root_layout, errorBody.decodeErroMessage(), Snackbar.LENGTH_SHORT
        )
        snackbar.show()

        Crashlytics.logException(Throwable(errorBody.decodeErroMessage()))
    }

    override fun showBookingConfirmationSuccess(body: OpenClassBookingConfirmationResponse?) {
        showSuccesRegisterAnimation()
    }

    /**
     * Uses LENGTH_LONG, unlike the other failure snackbars, and is not logged to Crashlytics.
     */
    override fun showBookingConfirmationFailure(errorBody: ResponseBody) {
        val snackbar = Snackbar.make(
            root_layout, errorBody.decodeErroMessage(), Snackbar.LENGTH_LONG
        )
        snackbar.show()
    }

    /**
     * The snackbar appears only when the throwable has a message, but the throwable is logged
     * either way.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let {
            val snackbar = Snackbar.make(
                root_layout,
                it,
                Snackbar.LENGTH_SHORT
            )
            snackbar.show()
        }

        Crashlytics.logException(throwable)
    }

    /**
     * Both spinners share this listener, so the parent's view id decides which id is updated. Each
     * item is cast to the type its adapter was built from.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.et_bank -> {
                idBank = (parent.getItemAtPosition(position) as BankRequest).idBank.toString()
                KeyboardUtils.hideKeyboard(this)
            }
            R.id.et_bank_admin -> {
                idBankAdmin = (parent.getItemAtPosition(position) as BankAdminRequest).idBank.toString()
                KeyboardUtils.hideKeyboard(this)
            }
        }
    }

    /**
     * Nothing is cleared here, so idBank and idBankAdmin keep their last selected values.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * The dialog is not cancelable, so the OK button is its only exit, and that button also
     * finishes the activity.
     */
    private fun showSuccesRegisterAnimation() {
        val alertLayout = layoutInflater.inflate(
            R.layout.dialog_success_booking_event,
            null
        )

        val btnOke = alertLayout.findViewById<FancyButton>(R.id.btn_ok)
        val tvMessageSucces = alertLayout.findViewById<TextView>(R.id.tv_message_success_booking)
        val lottieView = alertLayout.findViewById<LottieAnimationView>(R.id.lottie_animation)
        tvMessageSucces.text = getString(R.string.message_success_payment_confirmation_open_class)

        val builder = AlertDialog.Builder(this)

        builder.setView(alertLayout).setCancelable(false)

        val dialog = builder.create()

        btnOke.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        dialog.show()

        startCheckAnimation(lottieView)
    }

    /**
     * Drives the Lottie progress from 0 to 1 over 1500 ms. If progress is not 0 at call time, it
     * is reset to 0 instead of playing.
     */
    private fun startCheckAnimation(animationView: LottieAnimationView) {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500)
        animator.addUpdateListener { animation ->
            val progressValue = animation.animatedValue as Float
            animationView.progress = progressValue
        }
        if (animationView.progress == 0f) {
            animator.start()
        } else {
            animationView.progress = 0f
        }
    }

    /**
     * Runs every check without stopping early, so all errors show at once. The lambdas below
     * change the captured valid flag. Earlier field errors are cleared first so corrected fields
     * stop showing them.
     */
    private fun isValid() : Boolean{
        var valid = true

        et_nomor_rekening.error = null
        et_biaya.error = null
        et_an.error = null

        if (base64.isNullOrEmpty()){
            Toast.makeText(this, getString(R.string.message_error_photo_proof_payment_required), Toast.LENGTH_SHORT).show()
            valid = false
        }

        if (idBankAdmin.isNullOrEmpty()){
            (et_bank_admin.selectedView as? TextView)?.also {
                // The error text and colour are written into the spinner's selected row view,
                // replacing the label it shows.
                it.error = ""
                it.setTextColor(Color.RED)
                it.text = getString(R.string.message_error_account_bank_required)
            }
            valid = false
        }

        if (idBank.isNullOrEmpty()){
            (et_bank.selectedView as TextView).also {
                it.error = ""
                it.setTextColor(Color.RED)
                it.text = getString(R.string.message_error_bank_required)
            }
            valid = false
        }

        // Account number must be non-empty, at least 5 characters and digits only. Any failing
        // rule runs the callback, which sets one shared message.
        et_nomor_rekening.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthV2RuleId(5, getString(R.string.label_number_account_payer_account)))
            .addRule(OnlyNumberRuleId())
            .addErrorCallback {
                et_nomor_rekening.error =
                    getString(R.string.message_error_account_number_required)
                et_nomor_rekening.requestFocus()
                valid = false
            }.check()

        // The payer name must be non-empty and at least 3 characters. This check runs after the
        // account-number check, so if both fail, focus ends on et_an.
        et_an.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthV2RuleId(3, getString(R.string.the_payment_party)))
            .addErrorCallback {
                et_an.error =
                    getString(R.string.message_error_an_required)
                et_an.requestFocus()
                valid = false
            }.check()
        return valid
    }
}
