/*
 * Lets the user confirm payment of a scholarship booking that arrives in the intent under
 * "items_key". onCreate prepares the views, then asks the presenter for payer banks and admin
 * accounts; the presenter answers through the View callbacks, which fill two spinners whose
 * selections set idBank and idBankAdmin. A proof photo from the camera or gallery is compressed
 * and base64-encoded on an IO coroutine, and the result is stored in base64 on the main thread. On
 * confirm, isValid checks the photo, both ids and two text fields before the request goes to the
 * presenter, and success shows a dialog that closes the screen.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation

import android.animation.ValueAnimator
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
import com.google.android.material.snackbar.Snackbar
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.size.ScreenSize
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.basic.BankResponse
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.helper.keyboard.KeyboardUtils
import com.belnolia.rontikeky.helper.searchablespinner.SearchableSpinner
import com.belnolia.rontikeky.helper.validate.MinLengthV2RuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyRuleId
import com.belnolia.rontikeky.helper.validate.OnlyNumberRuleId
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivityDagger
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipBookingConfirmationRequest
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipBookingConfirmationResponse
import com.belnolia.rontikeky.myacademic.request.BankAdminRequest
import com.belnolia.rontikeky.myacademic.request.BankRequest
import com.belnolia.rontikeky.myacademic.util.Bitmap2Base64
import com.belnolia.rontikeky.myacademic.util.NumberTextWatcherThousand
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import id.zelory.compressor.Compressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_scholarship_payment_confirmation.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

/**
 * Acts as both the presenter's view and the item-selection listener for both spinners.
 */
class ScholarshipPaymentConfirmationActivity : BaseActivityDagger(), ScholarshipPaymentConfirmationContract.View,
    AdapterView.OnItemSelectedListener{

    @Inject
    lateinit var presenter: ScholarshipPaymentConfirmationPresenter

    /**
     * Encoded proof image; it is null while no image is picked, while an encode runs, or after one
     * fails, and isValid refuses to continue in those cases.
     */
    private var base64: String? = null
    /**
     * The latest picked file, compared by identity to drop encode results from an earlier pick
     * that finish late.
     */
    private var pendingImage: FileData? = null
    /**
     * Starts as "1", so the payer bank check in isValid passes even before any selection arrives.
     */
    private var idBank: String? = "1"
    /**
     * Stays null until the admin spinner reports a selection, which isValid requires.
     */
    private var idBankAdmin: String? = null
    /**
     * Total amount as text; it is still null when init writes it to et_biaya, and it is recomputed
     * on each confirm.
     */
    private var biaya: String? = null
    private var items: DataScholarship? = null

    /**
     * Filled by the bank callbacks; each response appends to the list and gets a new adapter,
     * which shows each element's toString.
     */
    private val bankAccountList: MutableList<BankRequest> = ArrayList()
    private val bankAdminAccountRequest: MutableList<BankAdminRequest> = ArrayList()

    /**
     * init must run first, because it attaches the view to the presenter before the requests below
     * and reads items before bindView uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scholarship_payment_confirmation)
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
            if (isValid()){
                // biaya is null when fee is null; when fee is set but totalBiaya is null, the safe
                // call yields null and toString turns it into the text "null".
                biaya = items?.beasiswaBooking?.fee?.let { fee ->
                    items?.beasiswaBooking?.totalBiaya?.plus(fee).toString()
                }
                val request = ScholarshipBookingConfirmationRequest(
                    et_an.text.toString(),
                    biaya,
                    base64,
                    idBank,
                    idBankAdmin,
                    et_nomor_rekening.text.toString()
                )

                // The booking id goes through toString, so a missing id or missing items send the
                // text "null".
                presenter.doConfirmationBooking(items?.beasiswaBooking?.id.toString(),request)
            }
        }
    }

    private fun init() {
        getSpotsDialog()
        presenter.attachView(this)
        items = intent.getParcelableExtra("items_key")
        // The amount is read-only; its value comes only from the booking data.
        et_biaya.isEnabled = false
        et_biaya.setText(biaya)
        // One listener serves both spinners, and onItemSelected tells them apart by view id.
        et_bank.onItemSelectedListener = this
        et_bank_admin.onItemSelectedListener = this
        // The watcher is added before bindView writes the amount, so it sees that text.
        et_biaya.addTextChangedListener(NumberTextWatcherThousand(et_biaya))
    }

    /**
     * Fills in the payer name from the stored user name and shows totalBiaya plus fee only when
     * both are present; otherwise the amount stays empty.
     */
    private fun bindView() {
        et_an.setText(PrefHandler.getNameUser())
        items?.beasiswaBooking?.fee?.let { fee ->
            items?.beasiswaBooking?.totalBiaya?.let { totalBiaya ->
                et_biaya.setText((totalBiaya + fee).toString())
            }
        }
    }

    /**
     * Shows a cancelable chooser; each option closes it and then starts a single RxPaparazzo pick
     * sized to the screen, handled on the main thread.
     */
    private fun askForPhotoAction() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_pick_image_2, null)
        val llCamera = dialogView.findViewById<LinearLayout>(R.id.ll_camera)
        val llGallery = dialogView.findViewById<LinearLayout>(R.id.ll_gallery)

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(true)

        val alertDialog = dialogBuilder.create()

        llCamera.setOnClickListener {
            alertDialog.dismiss()
            RxPaparazzo.single(this)
                .size(ScreenSize())
                .usingCamera()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        handlePickFileSuccess(it)
                    },
                    {
                        handlePickFileFailed(it)
                    }
                )
        }

        llGallery.setOnClickListener {
            alertDialog.dismiss()
            RxPaparazzo.single(this)
                .size(ScreenSize())
                .usingGallery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        handlePickFileSuccess(it)
                    },
                    {
                        handlePickFileFailed(it)
                    }
                )
        }

        alertDialog.show()
    }

    /**
     * The message may be null, which gives an empty toast.
     */
    private fun handlePickFileFailed(throwable: Throwable?) {
        Toast.makeText(this, throwable?.message, Toast.LENGTH_SHORT).show()
    }

    private fun handlePickFileSuccess(response: Response<ScholarshipPaymentConfirmationActivity, FileData>) {
        // Any result other than RESULT_OK counts as a cancelled pick and leaves the current image
        // and base64 unchanged.
        if (response.resultCode() != RESULT_OK) {
            Toast.makeText(this@ScholarshipPaymentConfirmationActivity, "Batal ambil gambar", Toast.LENGTH_SHORT)
                .show()
            return
        }
        // The preview appears at once. base64 is set later by the IO coroutine, so until it
        // finishes isValid sees null.
        Glide.with(this).load(response.data().file).into(iv_result_image)
        processImage(response.data())
    }

    /**
     * Clearing base64 first makes isValid reject confirmation until this image is encoded, so a
     * stale encoding of an earlier photo can't be sent.
     */
    private fun processImage(selectedImage: FileData) {
        base64 = null
        pendingImage = selectedImage
        // Compression, decoding and encoding all run off the main thread in a new scope.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // compress
                val compressImage = compressImage(selectedImage)
                // create bitmap
                val bitmap = BitmapFactory.decodeFile(compressImage.path)
                // convert to base64
                val encoded = Bitmap2Base64.parsingImageToBase64(bitmap)
                withContext(Dispatchers.Main) {
                    // Written on the main thread, where isValid reads it, and only if no newer
                    // pick replaced pendingImage; after picks A then B, A's late result is
                    // dropped.
                    if (pendingImage === selectedImage) base64 = encoded
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@ScholarshipPaymentConfirmationActivity, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Compressor.compress suspends on the IO dispatcher and returns the compressed file, which
     * processImage then decodes.
     */
    private suspend fun compressImage(selectedImage: FileData): File {
        val image = selectedImage.file
        val compress = Compressor.compress(this, image, Dispatchers.IO)
        return compress
    }

    override fun showLoading() {
       showSpotsDialog()
    }

    override fun hideLoading() {
       hideSpotsDialog()
    }

    override fun showResponseBankFailure(errorBody: ResponseBody?) {
        val snackBar = Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    override fun showResponseBankEmpty() {
        val snackBar = Snackbar.make(root_layout, "Data Bank Kosong", Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    /**
     * A null body or data adds nothing but still sets an adapter over the current list.
     */
    override fun showResponseBankSuccess(body: BankResponse?) {
        body?.data?.forEach {
            bankAccountList.add(BankRequest(it.id, it.nama))
        }
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line, bankAccountList
        )

        et_bank.adapter = adapter
    }

    override fun showResponseAdminBankSuccess(body: RekeningAdminResponse?) {
        body?.data?.forEach {
            // Each label reads "account number - bank name (holder)", and the entry keeps the
            // account id for the request.
            bankAdminAccountRequest.add(BankAdminRequest(it.id, "${it.nomorRekening} - ${it.bank.nama} (${it.an})"))
        }
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line, bankAdminAccountRequest
        )
        et_bank_admin.adapter = adapter
    }

    override fun showResponseAdminBankEmpty() {
        val snackBar = Snackbar.make(root_layout, "Data Bank Admin Kosong", Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    override fun showResponseAdminBankFailure(errorBody: ResponseBody?) {
        val snackBar = Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    /**
     * The response body is not used; success only shows the dialog.
     */
    override fun showBookingConfirmationSuccess(body: ScholarshipBookingConfirmationResponse?) {
        showSuccesRegisterAnimation()
    }

    override fun showBookingConfirmationFailure(errorBody: ResponseBody?) {
        val snackBar = Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_LONG)
        snackBar.show()
    }

    /**
     * A throwable with no message shows nothing.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let {
            val snackBar = Snackbar.make(root_layout, it, Snackbar.LENGTH_SHORT)
            snackBar.show()
        }
    }


    /**
     * The casts rely on each spinner's adapter holding only the request type set in its success
     * callback.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id){
            R.id.et_bank -> {
                val bank = parent.getItemAtPosition(position) as BankRequest
                idBank = bank.idBank.toString()
                KeyboardUtils.hideKeyboard(this)
            }
            R.id.et_bank_admin -> {
                val bankAdmin = parent.getItemAtPosition(position) as BankAdminRequest
                idBankAdmin = bankAdmin.idBank.toString()
                KeyboardUtils.hideKeyboard(this)
            }
        }
    }

    /**
     * With no selection the ids keep their last values.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * The dialog can't be cancelled; only its button closes it and finishes the activity.
     */
    private fun showSuccesRegisterAnimation(){
        val dialogView = layoutInflater.inflate(R.layout.dialog_success_booking_event, null)
        val btnSubmitDialog = dialogView.findViewById<FancyButton>(R.id.btn_ok)
        val title = dialogView.findViewById<TextView>(R.id.tv_message_success_booking)
        val animationView = dialogView.findViewById<LottieAnimationView>(R.id.lottie_animation)

        title.text = this@ScholarshipPaymentConfirmationActivity.getString(R.string.message_success_payment_confirmation_open_class)

        val builder = AlertDialog.Builder(this).setView(dialogView).setCancelable(false)
        val dialog = builder.create()

        btnSubmitDialog.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
        startCheckAnimation(animationView)
    }

    /**
     * Drives the animation's progress from 0 to 1 over 1500 ms; if progress is already past 0, it
     * only resets to 0 and does not start.
     */
    private fun startCheckAnimation(animationView: LottieAnimationView) {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500)
        animator.addUpdateListener { animation -> animationView.progress = animation.animatedValue as Float }
        if (animationView.progress == 0f) {
            animator.start()
        } else {
            animationView.progress = 0f
        }
    }

    /**
     * Each check runs even after a failure, so all errors show at once; old errors are cleared
     * first so fixed fields lose their marks.
     */
    private fun isValid(): Boolean {
        var isValid = true

        et_nomor_rekening.error = null
        et_biaya.error = null
        et_an.error = null

        if (base64.isNullOrEmpty()){
            Toast.makeText(this, getString(R.string.message_error_photo_proof_payment_required), Toast.LENGTH_SHORT).show()
            isValid = false
        }
        // Marks the admin spinner's shown item in red with the required-field message; the safe
        // casts skip this when no item view exists.
        if (idBankAdmin.isNullOrEmpty()){
            (et_bank_admin.selectedView as? TextView)?.error = ""
            (et_bank_admin.selectedView as? TextView)?.setTextColor(Color.RED)
            (et_bank_admin.selectedView as? TextView)?.text = getString(R.string.message_error_account_bank_required)
            isValid = false
        }
        // idBank starts as "1" and is only replaced by a toString result, so it is never null
        // here.
        if (idBank.isNullOrEmpty()){
            (et_bank.selectedView as TextView).error = ""
            (et_bank.selectedView as TextView).setTextColor(Color.RED)
            (et_bank.selectedView as TextView).text = getString(R.string.message_error_bank_required)
            isValid = false
        }
        // The account number must be non-empty, at least 5 characters and digits only; any failed
        // rule sets the same message.
        et_nomor_rekening.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthV2RuleId(5, getString(R.string.label_number_account_payer_account)))
            .addRule(OnlyNumberRuleId())
            .addErrorCallback {
                et_nomor_rekening.error = getString(R.string.message_error_account_number_required)
                et_nomor_rekening.requestFocus()
                isValid = false
            }
            .check()
        // The name must be non-empty and at least 3 characters; since this check runs last, its
        // requestFocus wins when both text fields fail.
        et_an.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthV2RuleId(3, getString(R.string.the_payment_party)))
            .addErrorCallback {
                et_an.error = getString(R.string.message_error_an_required)
                et_an.requestFocus()
                isValid = false
            }
            .check()
        return isValid
    }
}
