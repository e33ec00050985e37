/*
 * Confirms payment for an event booking. The fee comes from intent extras, the sender bank and
 * admin account come from spinners filled by the view model, and a photo of the transfer proof is
 * attached. Camera or gallery photos from RxPaparazzo are compressed and Base64-encoded on a
 * background coroutine into base64, which validation requires before the request is sent. LiveData
 * from the view model drive the spinners, the loading dialog, error toasts, the network snackbar
 * and a success dialog that closes the activity. onCreate order matters: views are set up before
 * extras fill the fee, and the view model is created before it is observed.
 */
package com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.size.ScreenSize
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.data.basic.BankResponse
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.ext.showSnackBarIndefinite
import com.belnolia.rontikeky.helper.network.CheckConnection
import com.belnolia.rontikeky.helper.searchablespinner.SearchableSpinner
import com.belnolia.rontikeky.helper.validate.Validate
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivityDagger
import com.belnolia.rontikeky.myacademic.request.BankAdminRequest
import com.belnolia.rontikeky.myacademic.request.BankRequest
import com.belnolia.rontikeky.myacademic.request.ConfirmationBookingRequest
import com.belnolia.rontikeky.myacademic.response.ConfirmationBookingResponse
import com.belnolia.rontikeky.myacademic.util.Bitmap2Base64
import com.belnolia.rontikeky.myacademic.util.KeyboardUtils
import com.belnolia.rontikeky.myacademic.util.NumberTextWatcherThousand
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_payment_confirmation.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mehdi.sakout.fancybuttons.FancyButton
import org.jetbrains.anko.alert
import org.jetbrains.anko.longToast
import org.jetbrains.anko.toast

class PaymentConfirmationEventActivity : BaseActivityDagger(), AdapterView.OnItemSelectedListener {

    private lateinit var viewModel: PaymentConfirmationEventViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Backs the sender-bank spinner adapter and is refilled on each bank-list emission.
     */
    private val listBank: MutableList<BankRequest> = arrayListOf()
    private val listBankAdmin: MutableList<BankAdminRequest> = arrayListOf()
    /**
     * Starts at "1", so the sender-bank check in isValid passes before any selection; each
     * selection in et_bank overwrites it.
     */
    private var idBank: String? = "1"
    private var idBookingEvent: String? = null
    /**
     * Stays empty until an admin account is selected, and isValid treats empty as not chosen.
     */
    private var idBankAdmin: String? = ""
    /**
     * Base64 of the compressed proof photo. It is null while there is no photo or while an
     * encoding is running, and isValid rejects the form in that case.
     */
    private var base64: String? = null
    /**
     * Counts photo picks so that only the newest encoding result is stored in base64.
     */
    private var imageRequest = 0
    private var snackBar: Snackbar? = null
    /**
     * Fee string taken from the intent extras.
     */
    private var biaya: String? = null

    /**
     * init runs before getIntentExtras, so its setText(biaya) still sees null and the fee is
     * filled later. initViewModel must come before observeViewModel because viewModel is lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_confirmation)
        init()
        onClickListener()
        getIntentExtras()
        initViewModel()
        observeViewModel()
    }


    private fun onClickListener() {
        iv_foto.setOnClickListener {
            askForPhotoAction()
        }

        iv_camera.setOnClickListener {
            askForPhotoAction()
        }

        // Sending needs network, then a valid form, then a booking id. With a null idBookingEvent
        // the click does nothing.
        btn_confirmation.setOnClickListener {
            if (CheckConnection.checkNetwork(this)) {
                if (isValid()) {
                    idBookingEvent?.let { showDialogConfirmationToSend(it) }
                }
            } else {
                Toast.makeText(this, resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
        }

        iv_back.setOnClickListener { finish() }
    }

    private fun showDialogConfirmationToSend(idBooking: String) {
        // Nothing is sent unless the user presses the positive button.
        alert(getString(R.string.confirmation_for_sending)){
            positiveButton(getString(R.string.send)){
                sendBookingConfirmation(idBooking)
                it.dismiss()
            }
            negativeButton(getString(R.string.cancel)){it.dismiss()}
        }.show()
    }

    /**
     * Reads the current field values into the request. The fee goes through
     * NumberTextWatcherThousand.trimCommaOfString, the same conversion isValid applies before
     * parsing it.
     */
    fun sendBookingConfirmation(idBooking: String) {

        val nomorRekening = et_nomor_rekening.text.toString()
        val biaya = NumberTextWatcherThousand.trimCommaOfString(et_biaya.text.toString())
        val an = et_an.text.toString()
        val model = ConfirmationBookingRequest(base64, idBank, nomorRekening, biaya, an, idBankAdmin)
        // The outcome returns through the paymentConfirmation LiveData, which
        // handlePaymentConfirmation observes.
        viewModel.doPaymentConfirmation(idBooking, model)
    }

    private fun getIntentExtras() {
        val bundle = this.intent.extras
        // Without extras idBookingEvent stays null, which blocks sending.
        if (bundle != null) {
            idBookingEvent = bundle.getString("id_booking_key")
            biaya = bundle.getString("biaya_event_key")
            et_biaya.setText(biaya)
        }
    }

    private fun init() {
        getSpotsDialog()
        // The indefinite snackbar is built once here, and its retry action reloads both spinner
        // sources through fetchData.
        snackBar = root_layout.showSnackBarIndefinite(getString(R.string.no_internet_connection_root_layout))
                .setAction(getString(R.string.retry)) { fetchData() }
        // The fee field is disabled, so its value comes only from the intent extras.
        et_biaya.isEnabled = false

        et_biaya.setText(biaya)
        et_bank.setOnItemSelectedListener(this)
        et_bank_admin.setOnItemSelectedListener(this)
        // The watcher is attached after this setText, but the later setText in getIntentExtras
        // passes through it.
        et_biaya.addTextChangedListener(NumberTextWatcherThousand(et_biaya))
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentConfirmationEventViewModel::class.java)
    }

    private fun observeViewModel() {
        // Null admin responses are dropped here, although the handler also accepts null.
        viewModel.bankAdmin.observe(this, Observer { model -> if (model != null) handleBankAdminResponse(model) })
        viewModel.bankList.observe(this, Observer { model -> handleBankList(model) })
        viewModel.state.observe(this, Observer { state -> handleLoadingState(state) })
        viewModel.paymentConfirmation.observe(this, Observer { model -> handlePaymentConfirmation(model) })
        viewModel.error.observe(this, Observer { error ->
            longToast(error).show()
        })
        // Only a false value triggers any action in the handler.
        viewModel.network.observe(this, Observer { b -> if (b != null) handleNetworkAvailibity(b) })
    }

    /**
     * Loads the sender banks and the admin accounts for the two spinners.
     */
    private fun fetchData() {
        viewModel.getBanks()
        viewModel.getAdmin()
    }

    private fun handleNetworkAvailibity(networkAvailable: Boolean) {
        if (!networkAvailable) {
            // The isShown guard keeps the snackbar from being shown again while visible. After
            // showing it, the status is reported back to the view model as true.
            if (snackBar != null && !snackBar!!.isShown) {
                snackBar!!.show()
                viewModel.updateNetworkStatus(true)
            }
        }
    }

    /**
     * The response content is not read. Any emission shows the success dialog.
     */
    private fun handlePaymentConfirmation(paymentConfirmationResponse: ConfirmationBookingResponse?) {
        showDialogConfirmation()
    }

    /**
     * A fresh adapter is set over the refilled list on each emission.
     */
    private fun handleBankList(bankList: BankResponse) {
        // listBank is cleared first, so a second emission replaces the earlier entries.
        listBank.clear()
        bankList.data?.forEach { listBank.add(BankRequest(it.id, it.nama)) }

        val bankAdapterAdapter = ArrayAdapter(this,
                android.R.layout.simple_dropdown_item_1line, listBank)

        et_bank.adapter = bankAdapterAdapter
    }

    /**
     * listBankAdmin is cleared even when the response is null, which leaves the spinner empty.
     */
    private fun handleBankAdminResponse(bankAdminList: RekeningAdminResponse?) {

        listBankAdmin.clear()
        if (bankAdminList != null)
            if (bankAdminList.data != null)
                bankAdminList.data?.forEach {
                    // Label example: account "0011", bank "X" and holder "Y" give "0011 - X  (Y)",
                    // with two spaces before the parenthesis.
                    listBankAdmin.add(BankAdminRequest(it.id, it.nomorRekening + " - " + it.bank.nama + "  (" + it.an + ")"))
                }

        val bankAdapterAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, listBankAdmin)

        et_bank_admin.adapter = bankAdapterAdapter
    }

    /**
     * Any state other than ShowLoading hides the dialog.
     */
    private fun handleLoadingState(loadingState: LoaderState) {
        if (loadingState is LoaderState.ShowLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    fun showLoading() {
        showSpotsDialog()
    }

    fun hideLoading() {
        hideSpotsDialog()
    }

    /**
     * Both spinners share this listener, and the parent view id picks the branch. Each item is
     * cast to the type held by that spinner's list. A Spinner with items also reports its initial
     * selection, so the first entry's id replaces the defaults once a list loads.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.et_bank -> {

                val model = parent?.getItemAtPosition(position) as BankRequest
                val idCountry = model.idBank
                idBank = model.idBank.toString()
                KeyboardUtils.hideKeyboard(this)
            }

            R.id.et_bank_admin -> {

                val modelAdmin = parent?.getItemAtPosition(position) as BankAdminRequest
                val idBankAdminModel = modelAdmin.idBank
                idBankAdmin = modelAdmin.idBank.toString()
                KeyboardUtils.hideKeyboard(this)
            }
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Every check runs even after a failure, so all fields show their errors. Focus ends on the
     * last failing field in check order, so the fee wins over the account number, which wins over
     * the holder name.
     */
    fun isValid(): Boolean {
        var validate = true
        et_nomor_rekening.error = null
        et_biaya.error = null
        et_an.error = null

        if (et_an.text.toString().isEmpty()) {
            et_an.error = "Atas Nama harus diisi"
            et_an.requestFocus()
            validate = false
        }

        if (et_nomor_rekening.text.toString().isEmpty()) {
            et_nomor_rekening.error = "Nomor rekening harus diisi"
            et_nomor_rekening.requestFocus()
            validate = false
        }

        // The bank checks and the photo check report through toasts, because those inputs have no
        // text field to mark.
        if (idBankAdmin == null || idBankAdmin!!.isEmpty()) {
            Toast.makeText(this, "Bank Admin harus dipilih", Toast.LENGTH_SHORT).show()
            validate = false
        }

        if (base64 == null || base64!!.isEmpty()) {
            Toast.makeText(this, "Foto bukti pembayaran harus diisi", Toast.LENGTH_SHORT).show()
            validate = false
        }

        if (idBank == null || idBank!!.isEmpty()) {
            Toast.makeText(this, "Bank peneransfer harus dipilih", Toast.LENGTH_SHORT).show()
            validate = false
        }

        // The holder name needs at least 4 characters; "Ana" has length 3 and fails.
        if (et_an.text.length <= 3) {
            et_an.error = "Panjang karakter minimal 4"
            et_an.requestFocus()
            validate = false
        }

        // The account number needs at least 6 characters and must also pass Validate.isNumber
        // below.
        if (et_nomor_rekening.text.length <= 5) {
            et_nomor_rekening.error = "Panjang karakter minimal 6"
            et_nomor_rekening.requestFocus()
            validate = false
        }

        if (!Validate.isNumber(et_nomor_rekening.text.toString())) {
            et_nomor_rekening.error = "Nomor rekening harus angka"
            et_nomor_rekening.requestFocus()
            validate = false
        }

        // A fee that cannot be parsed as an Int counts as 0. Empty text, or a value too large for
        // Int, therefore fails the check.
        val biaya = NumberTextWatcherThousand.trimCommaOfString(et_biaya.text.toString()).toIntOrNull() ?: 0
        if (biaya <= 0 || et_biaya.text.toString().isEmpty()) {
            et_biaya.error = "Biaya harus diisi dan lebih besar dari 0"
            et_biaya.requestFocus()
            validate = false
        }

        return validate
    }

    /**
     * The success dialog cannot be cancelled, so OK is the only way out; it dismisses the dialog
     * and finishes the activity.
     */
    private fun showDialogConfirmation() {
        val view = layoutInflater.inflate(R.layout.dialog_show_success_common, null)

        val mOkButton = view.findViewById<FancyButton>(R.id.btn_ok)

        val mBuilder = AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(false)

        val dialog = mBuilder.create()

        mOkButton.setOnClickListener {
            dialog.dismiss()
            this.finish()
        }
        dialog.show()
    }

    /**
     * Both choices dismiss the chooser and run the same RxPaparazzo pipeline, differing only in
     * camera versus gallery. Results come back on the main thread.
     */
    private fun askForPhotoAction() {
        val view = layoutInflater.inflate(R.layout.dialog_pick_image_2, null)

        val camera: LinearLayout = view.findViewById(R.id.ll_camera)
        val gallery: LinearLayout = view.findViewById(R.id.ll_gallery)

        val mBuilder = AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(true)

        val dialog = mBuilder.create()

        camera.setOnClickListener {
            dialog.dismiss()
            RxPaparazzo.single(this)
                    .size(ScreenSize())
                    .useInternalStorage()
                    .usingCamera()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response -> handlePickFileSuccess(response) },
                            { throwable -> handlePickFileFailed(throwable) }
                    )
        }

        gallery.setOnClickListener {
            dialog.dismiss()
            RxPaparazzo.single(this)
                    .size(ScreenSize())
                    .useInternalStorage()
                    .usingGallery()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response -> handlePickFileSuccess(response) },
                            { throwable -> handlePickFileFailed(throwable) }
                    )
        }

        dialog.show()
    }


    /**
     * Failures without a message are ignored silently.
     */
    private fun handlePickFileFailed(throwable: Throwable) {
        val msg = throwable.message
        if (msg != null) {
            toast(msg).show()
        }
    }

    private fun handlePickFileSuccess(response: Response<PaymentConfirmationEventActivity, FileData>) {

        // A non-OK result means the pick was cancelled. The previous preview and base64 stay
        // unchanged.
        if (response.resultCode() != Activity.RESULT_OK) {
            Toast.makeText(this, getString(R.string.cancel_take_photo), Toast.LENGTH_SHORT).show()
            return
        }

        // The preview appears at once, while encoding continues in the background.
        iv_foto.showImage(this, response.data().file)
        processImage(response.data())
    }


    @SuppressLint("CheckResult")
    private fun processImage(selectedImage: FileData) {
        // Clearing base64 makes validation fail until this encoding finishes. An older job that
        // finishes later is discarded: after picks 1 and 2, imageRequest is 2, so job 1's result
        // fails the comparison.
        val request = ++imageRequest
        base64 = null

        // Parsing Image to Base64
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val bitmapCompress = compressImage(selectedImage)
                val imageCompressedPath = bitmapCompress.path
                val bitmapBase64: Bitmap = BitmapFactory.decodeFile(imageCompressedPath)
                val result = Bitmap2Base64.parsingImageToBase64(bitmapBase64)
                // The write and the comparison run on the main thread, the same thread that
                // increments imageRequest.
                runOnUiThread { if (request == imageRequest) base64 = result }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    Toast.makeText(this@PaymentConfirmationEventActivity, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Suspends on the IO dispatcher and returns the compressed file, whose path processImage
     * decodes into a bitmap.
     */
    private suspend fun compressImage(selectedImage: FileData) = Compressor.compress(this, selectedImage.file, Dispatchers.IO)

    override fun onDestroy() {
        // Clears the view model before the activity is torn down.
        viewModel.clear()
        super.onDestroy()
    }
}
