/*
 * Shows a profile edit form and saves it back in several steps. On creation it asks the presenter
 * for the profile. The profile callback fills the form and then asks for the profession list,
 * whose callback fills the spinner and preselects the stored category. Saving validates the form
 * and then runs a chain in which each success callback starts the next request: name, details,
 * phone, then profession. Any failure in that chain goes to validateFromApiError and the chain
 * stops. The avatar is picked with RxPaparazzo, then compressed, base64-encoded and sent on its
 * own from an IO coroutine.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileedit

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Options
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.size.ScreenSize
import com.belnolia.rontikeky.core.activity.FullScreenImageActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.common.ProfessionRequest
import com.belnolia.rontikeky.data.member.MemberProfessionList
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionRequest
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionResponse
import com.belnolia.rontikeky.helper.ext.showAvatarCircleImage
import com.belnolia.rontikeky.helper.validate.EmailRuleId
import com.belnolia.rontikeky.helper.validate.MaxLengthRuleId
import com.belnolia.rontikeky.helper.validate.MinLengthRuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyRuleId
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.network.CheckConnection
import com.belnolia.rontikeky.myacademic.request.UpdateProfileDetailRequest
import com.belnolia.rontikeky.myacademic.request.UpdateProfileRequest
import com.belnolia.rontikeky.myacademic.request.UpdateTeleponRequest
import com.belnolia.rontikeky.myacademic.response.ChangeEmailResponse
import com.belnolia.rontikeky.myacademic.response.UpdateAvatarResponse
import com.belnolia.rontikeky.myacademic.response.UpdateProfileDetailResponse
import com.belnolia.rontikeky.myacademic.response.UpdateProfileResponse
import com.belnolia.rontikeky.myacademic.response.UpdateTeleponResponse
import com.belnolia.rontikeky.myacademic.util.Bitmap2Base64
import com.belnolia.rontikeky.myacademic.util.DoubleDigitFormater
import com.belnolia.rontikeky.myacademic.util.KeyboardUtils
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import id.zelory.compressor.Compressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_edit_profile.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.json.JSONException

/**
 * Acts as the presenter's view and as the listener for the profession spinner. Form state is kept
 * in two places: the views, and fields such as jenisKelamin, tanggalLahir and categoryProfession,
 * which listeners and callbacks keep updating. The save chain reads from both.
 */
class EditProfileActivity : BaseActivity(), EditProfileContract.View,
    AdapterView.OnItemSelectedListener {

    /**
     * Id of the chosen profession. It is set from the profile and from spinner selections, and is
     * null when nothing valid is chosen; isValid blocks saving on null unless the screen was
     * opened from registration.
     */
    private var categoryProfession: Int? = null

    lateinit var presenter: EditProfilePresenter
    /**
     * These mirror the loaded profile. jenisKelamin and tanggalLahir are also what isValid checks,
     * so the radio buttons, the gender dialog and the date picker must keep them current.
     */
    private var name: String? = null
    private var profession: String? = null
    private var jenisKelamin: String? = null
    private var emailvar: String?= null
    private var telp: String?= null
    private var website: String?= null
    private var biodata: String?= null
    private var tanggalLahir: String?= null
    /**
     * Read from the "is_from_register" extra. When true, the profession check is skipped and a
     * successful save closes the screen.
     */
    private var isFromRegisterScreen:Boolean = false
    /**
     * Holds the last encoded avatar. It is written from the IO coroutine in processImage.
     */
    private var base64: String? = null


    /**
     * Spinner items rebuilt on each profession response. The ids are compared as strings with
     * categoryProfession.
     */
    private var listProfession: MutableList<ProfessionRequest> = mutableListOf()

    /**
     * isValid rejects a birth date equal to this value as well as a blank one.
     */
    private val invalidDate: String = "0000-00-00"
    /**
     * Stays empty until the profile response has foto.original. Clicking iv_profile passes this
     * value to FullScreenImageActivity.
     */
    private var linkUrlAvatar: String = ""

    /**
     * Touch origin of the circular reveal, read from the intent extras in init.
     */
    private var revealX: Int = 0
    private var revealY: Int = 0

    private var calendar: Calendar? = null
    /**
     * The date picker starts from these values. initCalendar fixes the year to 2000 and the picker
     * listener overwrites all three with the user's choice.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)

        // init must run before anything else, because it creates the presenter that the click
        // listeners and getProfile use.
        init(savedInstanceState)
        handleIntent()
        initCalendar()

        tv_email.setOnClickListener {
            // Compared ignoring case against the flag that showResponseProfileSuccess stores. Only
            // "0" opens the change-email dialog; any other value disables the field on the first
            // tap.
            if (PrefHandler.getIsUserActive().equals("0",true)){
                showChangeEmail()
            }else{
                tv_email.isEnabled = false
                tv_email.isFocusable = false
            }
        }

        onClickListener()

        // Loaded once: coming back from the camera, the gallery or the full-screen image keeps the
        // edits not yet saved.
        presenter.getProfile()
    }

    private fun handleIntent() {
        // Defaults to false when the extra is absent.
        isFromRegisterScreen = intent.getBooleanExtra("is_from_register", false)
    }

    private fun onClickListener() {

        iv_back.setOnClickListener {
            backAction()
        }

        iv_simpan.setOnClickListener {
            // The keyboard is hidden first so that the toast or the validation messages are not
            // covered.
            KeyboardUtils.hideKeyboard(this)
            if (!CheckConnection.checkNetwork(this)) {
                toast(getString(R.string.no_connection_toast)).show()
            } else {
                // Only the name is sent here. The details, phone and profession go out one after
                // another from the success callbacks.
                if (isValid()) {
                    presenter.doUpdateProfile(
                        UpdateProfileRequest(
                            tv_nama.text.toString()
                        )
                    )
                }
            }
        }

        tv_jenis_kelamin.setOnClickListener {
            showDialogChooseGender()
        }

        tv_tanggal_lahir.setOnClickListener {
            // Goes through the managed dialog mechanism; onCreateDialog builds the picker for
            // DATE_DIALOG_ID.
            showDialog(DATE_DIALOG_ID)
        }

        // Only the button that becomes checked writes jenisKelamin, so the field always follows
        // the current radio choice. Checking a radio from code in showResponseProfileSuccess also
        // fires this listener.
        rb_male.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                jenisKelamin = "L"
            }
        }

        rb_female.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                jenisKelamin = "P"
            }
        }

        fab_camera.setOnClickListener {
            askForPhotoAction()
        }

        iv_profile.setOnClickListener {
            startActivity<FullScreenImageActivity>("img_booking_key" to linkUrlAvatar)
        }
    }


    private fun init(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar)
        // Item selections from spn_category go to onItemSelected below.
        spn_category.onItemSelectedListener = this

        // The presenter is built from BaseActivity's dataManager and schedulers. It is attached
        // here and detached in onDestroy.
        presenter =
            EditProfilePresenter(dataManager, androidScheduler, processScheduler)
        presenter.attachView(this)
        getSpotsDialog()

        val intent = intent
        // this is for reveal the app from the origin button click position
        // note: don't touch when u don't know
        if (savedInstanceState == null
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && intent.hasExtra(EXTRA_CIRCULAR_REVEAL_X)
            && intent.hasExtra(EXTRA_CIRCULAR_REVEAL_Y)
        ) {

            // Kept invisible until the first layout pass, so the view has a size when the reveal
            // starts. Otherwise the radius would be computed from zero width and height.
            root_layout.visibility = View.INVISIBLE

            revealX = intent.getIntExtra(
                EXTRA_CIRCULAR_REVEAL_X,
                0
            )
            revealY = intent.getIntExtra(
                EXTRA_CIRCULAR_REVEAL_Y,
                0
            )

            val viewTreeObserver = root_layout.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                // Removed after its first call, so the reveal plays once even though layout passes
                // repeat.
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        revealActivity(revealX, revealY)
                        root_layout
                            .viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                })
            }
        } else {
            root_layout.visibility = View.VISIBLE

        }
    }


    private fun askForPhotoAction() {
        // Builds a cancelable chooser dialog with camera and gallery rows. Both rows share the
        // same crop options and result handlers.
        val dialogView = layoutInflater.inflate(R.layout.dialog_pick_image, null)
        val llCamera = dialogView.findViewById<LinearLayout>(R.id.ll_camera)
        val llGallery = dialogView.findViewById<LinearLayout>(R.id.ll_gallery)
        val mBuilder = this.let {
            AlertDialog.Builder(it)
                .setView(dialogView)
        }
        val setCancelable = mBuilder?.setCancelable(true)
        val mAlertDialog = setCancelable?.create()

        val options = Options()
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        // A 1 to 1 crop, so every picked avatar comes out square.
        options.setAspectRatio(1f, 1f)

        llCamera.setOnClickListener {
            // The chooser closes before the picker starts. Results come back on the main thread
            // through the two handlers below.
            mAlertDialog?.dismiss()
            RxPaparazzo.single(this)
                .size(ScreenSize())
                .crop(options)
                .usingCamera()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    handlePickFileSuccess(response)
                }, { throwable ->
                    handlePickFileFailed(throwable)
                })

        }

        llGallery.setOnClickListener {
            mAlertDialog?.dismiss()
            RxPaparazzo.single(this)
                .size(ScreenSize())
                .crop(options)
                .usingGallery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    handlePickFileSuccess(response)
                }, { throwable ->
                    handlePickFileFailed(throwable)
                })
        }

        mAlertDialog?.show()

    }

    private fun handlePickFileFailed(throwable: Throwable) {
        Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
    }

    private fun handlePickFileSuccess(response: Response<EditProfileActivity, FileData>) {
        // A result other than RESULT_OK, such as the user backing out, shows a toast and uploads
        // nothing.
        if (response.resultCode() != RESULT_OK) {
            Toast.makeText(this, "Batal ambil gambar", Toast.LENGTH_SHORT).show()
            return
        }
        // The local file is shown at once. The upload result only shows a message and does not
        // reload the image.
        iv_profile.showAvatarCircleImage(response.data().file)
        processImage(response.data()!!)
    }


    private fun processImage(selectedImage: FileData) {
        // compress, encode to base64 and upload the avatar off the main thread
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val compressedImageFile = compressImage(selectedImage)
                val bitmap = BitmapFactory.decodeFile(compressedImageFile.path)
                base64 = Bitmap2Base64.parsingImageToBase64(bitmap)

                // The request is made only when encoding produced a value. It is started from this
                // IO coroutine, which is why showLoading switches to the UI thread.
                base64?.let { presenter.doChangeAvatar(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    Toast.makeText(this@EditProfileActivity, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Suspends while Compressor writes a compressed copy of the picked file. processImage then
     * decodes that copy, not the original.
     */
    private suspend fun compressImage(selectedImage: FileData) =
         Compressor.compress(this, selectedImage.file, Dispatchers.IO)


    private fun initCalendar() {
        calendar = Calendar.getInstance()
        if (calendar != null) {
            // For example, if today is 14 June, the picker first opens on 14 June 2000, because
            // only month and day come from the calendar.
            year = 2000
            month = calendar!!.get(Calendar.MONTH)
            day = calendar!!.get(Calendar.DATE)
        }
    }

    /**
     * Only DATE_DIALOG_ID makes a dialog; any other id returns null. The dialog is created from
     * the fields as they are at that moment.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        when (id) {
            DATE_DIALOG_ID -> return DatePickerDialog(this, datePickerListener, year, month, day)
        }
        return null
    }


    private val datePickerListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            year = selectedYear
            month = selectedMonth
            day = selectedDay

            // The month is zero-based, so a choice of March with selectedMonth 2 goes to
            // monthDoubleDigit as 3. The assembled year-month-day string is then replaced by the
            // presenter's friendly form, which is what the field and the view show.
            tanggalLahir =
                "$year-" + DoubleDigitFormater.monthDoubleDigit(month + 1) + "-" + DoubleDigitFormater.dayDoubleDigit(day) + ""

            tanggalLahir = presenter.showFriendlyDate(tanggalLahir!!)
            // Clears any error shown on the field before the new date is written.
            tv_tanggal_lahir.error = null
            tv_tanggal_lahir.setText(tanggalLahir)
        }

    /**
     * Grows a circle from (x, y) over root_layout in 400 ms, accelerating as it goes.
     */
    protected fun revealActivity(x: Int, y: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The radius is 1.1 times the longer side, so a 1080 by 1920 layout gives 2112, enough
            // to cover the corners from the middle.
            val finalRadius = ((Math.max(root_layout.width, root_layout.height) * 1.1).toFloat())

            // create the animator for this view (the start radius is zero)
            val circularReveal = ViewAnimationUtils.createCircularReveal(
                root_layout,
                x,
                y,
                0f,
                finalRadius
            )
            circularReveal.duration = 400
            circularReveal.interpolator = AccelerateInterpolator()

            // make the view visible and start the animation
            root_layout.visibility = View.VISIBLE
            circularReveal.start()
        } else {
            // init calls this only when the SDK check has already passed.
            finish()
        }
    }

    override fun showResponseUpdateFotoProfileSuccess(body: UpdateAvatarResponse?) {
        body?.message?.let { Snackbar.make(root_layout, it, Snackbar.LENGTH_SHORT).show() }
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseUpdateFotoProfileFailure(errorBody: ResponseBody) {
        // The decoded error message is asserted non-null, so a body without a readable message
        // throws here.
        Snackbar.make(root_layout, errorBody.decodeErroMessage()!!, Snackbar.LENGTH_SHORT).show()
    }

    override fun showResponseProfileSuccess(body: ProfileResponse?) {
        // Copies the response into the fields first, then into the views. The save and validation
        // code read those fields, not the raw response.
        body?.apply {
            //personal information
            name = nama
            emailvar = email
            telp = this.telepon
            // Set before getProfessions is called below, so the profession callback can preselect
            // this id.
            this@EditProfileActivity.categoryProfession = this.idProfession?.id

            //user detail information
            if (userDetail != null) {
                // When userDetail is present, a missing value becomes an empty string; the date
                // goes through showFriendlyDate. When userDetail is null, these fields keep their
                // current values.
                this@EditProfileActivity.jenisKelamin = userDetail?.jenisKelamin ?: ""
                this@EditProfileActivity.website = userDetail?.website ?: ""
                this@EditProfileActivity.biodata = userDetail?.biodata ?: ""
                this@EditProfileActivity.tanggalLahir = presenter.showFriendlyDate(userDetail?.tanggalLahir) ?: ""
                if (!this@EditProfileActivity.jenisKelamin.isNullOrEmpty()){
                    this@EditProfileActivity.jenisKelamin = userDetail?.jenisKelamin
                    // Any stored value other than "L" checks
                    // rb_female.
                    if (this@EditProfileActivity.jenisKelamin == "L"){
                        rb_male.isChecked = true
                    }else{
                        rb_female.isChecked = true
                    }
                }
            }

            //check user status active
            if(body.statusAktif.equals("1",true)){
                PrefHandler.setIsUserActive("1")
                tv_email.isEnabled = false
                tv_email.setTextColor(resources.getColor(R.color.grey))
            }else{
                PrefHandler.setIsUserActive("0")
            }

            tv_nama.setText(name)
            tv_email.setText(emailvar)
            tv_telp.setText(telp ?: "")
            tv_jenis_kelamin.setText(this@EditProfileActivity.jenisKelamin ?: "")
            tv_website.setText(this@EditProfileActivity.website ?: "")
            tv_biodata.setText(this@EditProfileActivity.biodata ?: "")
            tv_tanggal_lahir.setText(this@EditProfileActivity.tanggalLahir ?: "")

        }
        // Only a non-null original photo URL replaces the avatar and the full-screen link.
        body?.foto?.original?.let {
            linkUrlAvatar = it
            iv_profile.showAvatarCircleImage(it)
        }
        // The profession list is requested only after a profile succeeds, so the spinner always
        // has categoryProfession to match against.
        presenter.getProfessions()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseProfileFailure(errorBody: ResponseBody) {
        Snackbar.make(root_layout, errorBody.decodeErroMessage()!!, Snackbar.LENGTH_LONG).show()
    }


    override fun showResponseChangeEmailSuccess(body: ChangeEmailResponse?, dialogs: AlertDialog?) {
        // The dialog passed to doChangeEmail comes back here and is closed only on success. On
        // failure it stays open while the error goes through validateFromApiError.
        Snackbar.make(root_layout, getString(R.string.change_email_successfully), Snackbar.LENGTH_LONG).show()
        dialogs?.dismiss()
    }

    override fun showResponseChangeEmailFailure(errorBody: ResponseBody) {
        presenter.validateFromApiError(errorBody)
    }

    /**
     * Second step of the save chain. Each detail is added only when its field is not blank, so
     * empty fields are left out of the request. The shown date is converted back from the friendly
     * form.
     */
    override fun showResponseUpdateProfileSuccess(body: UpdateProfileResponse?) {

            val updateProfileDetailRequest = UpdateProfileDetailRequest()
            if (tv_website.text.toString().isNotEmpty() && !tv_website.text.toString().isBlank()){
                updateProfileDetailRequest.setWebsite(tv_website.text.toString())
            }

            if (tv_biodata.text.toString().isNotEmpty() && !tv_biodata.text.toString().isBlank()){
                updateProfileDetailRequest.setBiodata(tv_biodata.text.toString())
            }

            if (tv_tanggal_lahir.text.toString().isNotEmpty() && !tv_tanggal_lahir.text.toString().isBlank()){
                updateProfileDetailRequest.setTanggalLahir(presenter.showFromFriendlyToNormalDate(tv_tanggal_lahir.text.toString()))
            }

            // jenisKelamin may hold a radio code ("L" or "P") or the text of R.string.male or
            // R.string.female from the gender dialog. Whichever was set last is sent.
            if (!this@EditProfileActivity.jenisKelamin.isNullOrEmpty()){
                updateProfileDetailRequest.setJenisKelamin(this.jenisKelamin)
            }

          presenter.doUpdateProfileDetail(updateProfileDetailRequest)


    }

    override fun showResponseUpdateProfileFailure(errorBody: ResponseBody) {
        presenter.validateFromApiError(errorBody)
    }

    /**
     * Third step: the phone is read from the view as it stands, after isValid checked it for 10 to
     * 15 characters.
     */
    override fun showResponseUpdateProfileDetailSuccess(body: UpdateProfileDetailResponse?) {
        presenter.doUpdatePhone(
            UpdateTeleponRequest(
                tv_telp.text.toString()
            )
        )
    }

    override fun showResponseUpdateProfileDetailFailure(errorBody: ResponseBody) {
        presenter.validateFromApiError(errorBody)
    }

    override fun showResponseUpdateTeleponSuccess(body: UpdateTeleponResponse?) {
        // Last step. The id is sent as a string, and a null id stays null in the request.
        val profession = this.categoryProfession?.toString()
        profession.let { category ->
            presenter.doUpdateProfession(UpdateProfileProfessionRequest(category))
        }
    }

    override fun showResponseUpdateTeleponFailure(errorBody: ResponseBody) {
        presenter.validateFromApiError(errorBody)
    }

    /**
     * The snackbar shows on every successful save. Only a save started from registration also
     * shows a toast and leaves, with the refresh result from backAction.
     */
    override fun showResponseUpdateProfessionSuccess(body: UpdateProfileProfessionResponse?) {
        Snackbar.make(root_layout, getString(R.string.message_success_profile_edit), Snackbar.LENGTH_SHORT).show()
        if (isFromRegisterScreen){
            toast(getString(R.string.message_success_profile_edit)).show()
            backAction()
        }
    }

    override fun showResponseUpdateProfessionFailure(errorBody: ResponseBody) {
        presenter.validateFromApiError(errorBody)
    }

    /**
     * Builds a cancelable dialog with one email field. Before the change is sent, the connection
     * is checked and the email must be non-empty and well formed.
     */
    private fun showChangeEmail() {
        val context= this@EditProfileActivity
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_change_email, null)
        val email = dialogView.findViewById<TextInputEditText>(R.id.tv_forgot_password)
        val llEmail = dialogView.findViewById<TextInputLayout>(R.id.ll_email)
        val btnChangeEmail = dialogView.findViewById<FancyButton>(R.id.btn_change_email)
        val mBuilder = AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(true)

        val mAlertDialog = mBuilder.create()

        btnChangeEmail.setOnClickListener {
            if (!CheckConnection.checkNetwork(context)) {
                context.toast(getString(R.string.no_internet_connection)).show()
            } else {
                // On any rule failure the field gets focus and shows the message; the request is
                // made only on success.
                email.validator()
                    .addRule(NonEmptyRuleId())
                    .addRule(EmailRuleId())
                    .addErrorCallback {
                        email.requestFocus()
                        email.error = it
                    }
                    .addSuccessCallback {
                        presenter.doChangeEmail(
                            email.text!!.toString(), mAlertDialog
                        )
                    }
                    .check()
            }
        }
        mAlertDialog.show()
    }



    /**
     * Each choice writes the same text to jenisKelamin and to the field, then closes the dialog.
     */
    private fun showDialogChooseGender() {
        val dialogView =
            LayoutInflater.from(this@EditProfileActivity)
                .inflate(R.layout.dialog_choose_gender, null)
        val male = dialogView.findViewById<TextView>(R.id.tv_pria)
        val female = dialogView.findViewById<TextView>(R.id.tv_wanita)
        val mBuilder = AlertDialog.Builder(this@EditProfileActivity)
            .setView(dialogView)

        val mAlertDialog = mBuilder.create()

        male.setOnClickListener {
            jenisKelamin = getString(R.string.male)
            tv_jenis_kelamin.setText(getString(R.string.male))
            mAlertDialog.dismiss()

        }
        female.setOnClickListener {
            jenisKelamin = getString(R.string.female)
            tv_jenis_kelamin.setText(getString(R.string.female))
            mAlertDialog.dismiss()
        }

        mAlertDialog.show()
    }

    /**
     * Every check runs even after one fails, so all problems are flagged in one pass; isValid is a
     * captured local that the error callbacks can clear. tv_nama is checked last, so its
     * requestFocus wins when both it and tv_telp fail.
     */
    private fun isValid(): Boolean {
        var isValid = true

        if (!isFromRegisterScreen){
            if (categoryProfession == null) {
                // Marks the spinner's selected row in red with the message when no category is
                // set. Skipped when the screen came from registration.
                val errorText = spn_category.selectedView as? TextView
                errorText?.error = ""
                errorText?.setTextColor(Color.RED)
                errorText?.text = getString(R.string.message_error_category_profession_empty)
                toast(getString(R.string.message_error_category_profession_empty))
                isValid = false
            }
        }

        // The phone must be non-empty and between 10 and 15 characters long.
        tv_telp.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthRuleId(10))
            .addRule(MaxLengthRuleId(15))
            .addErrorCallback {
                tv_telp.error = it
                tv_telp.requestFocus()
                isValid = false
            }
            .check()

        if (jenisKelamin.isNullOrEmpty()) {
            Snackbar.make(root_layout, getString(R.string.gender_is_required), Snackbar.LENGTH_SHORT).show()
            isValid = false
        }

        // Reads the field kept by the date picker and the profile, not the text of
        // tv_tanggal_lahir.
        if (tanggalLahir.isNullOrBlank() || tanggalLahir.equals(invalidDate)) {
            Snackbar.make(root_layout, getString(R.string.birthday_is_required), Snackbar.LENGTH_SHORT).show()
            isValid = false
        }

        // The name must be non-empty and at least 3 characters long.
        tv_nama.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthRuleId(3))
            .addErrorCallback {
                tv_nama.error = it
                tv_nama.requestFocus()
                isValid = false
            }
            .check()


        return isValid
    }

    override fun showLoading() {
        // The avatar upload starts from an IO coroutine, so the dialog is shown on the UI thread.
        runOnUiThread { showSpotsDialog() }
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseProfessionFailure(errorBody: ResponseBody) {
        Snackbar.make(root_layout, errorBody.decodeErroMessage()!!, Snackbar.LENGTH_SHORT).show()
    }

    override fun showResponseProfessionEmpty() {
        Snackbar.make(root_layout, "Data Profesi Kosong", Snackbar.LENGTH_SHORT).show()
    }

    override fun showResponseProfessionSuccess(body: MemberProfessionList?) {
        // Assumes a non-null body and data list, since the size is asserted non-null; an empty
        // list gives an empty spinner. Each item keeps its id and namaProfesi.
        listProfession.clear()
        for (index in 0 until body?.data?.size!!) {
            listProfession.add(
                ProfessionRequest(
                    body.data?.get(index)?.id,
                    body.data?.get(index)?.namaProfesi
                )
            )
        }

        val adapterSpinner = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, listProfession)
        spn_category.adapter = adapterSpinner

        // setup spinner id
        if (listProfession.isNotEmpty()) {
            // Looks for the item whose id, as a string, equals the stored category, for example
            // "12" against 12. It then selects that row and stores the id again, converted back to
            // Int.
            for (position in listProfession.indices) {
                if (listProfession[position].showProfessionId() == categoryProfession.toString()) {
                    spn_category.setSelectionCustom(position)
                    this.categoryProfession =
                        listProfession[position].showProfessionId().toInt()
                }
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spn_category -> {
                // Reads the id of the chosen item: "12" becomes 12, and an empty id becomes null,
                // which then fails isValid unless the screen came from registration.
                val professionRequest = parent.getItemAtPosition(position) as ProfessionRequest
                val groupProfessionSelectedId: String = professionRequest.showProfessionId()
                this.categoryProfession =
                    if (groupProfessionSelectedId.isEmpty()) null else groupProfessionSelectedId.toInt()
            }
        }

    }

    /**
     * Left empty, so categoryProfession keeps its last value when the selection goes away.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Errors without a message show nothing.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let { Snackbar.make(root_layout, it, Snackbar.LENGTH_LONG).show() }
    }

    override fun showErrorValidateFromApi(error: String) {
        Snackbar.make(root_layout, error, Snackbar.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached so that responses arriving after destruction are not sent to this
        // activity.
        presenter.detachView()
    }

    companion object {
        /**
         * The id that pairs showDialog with onCreateDialog for the birth date picker.
         */
        private const val DATE_DIALOG_ID = 999

        /**
         * Keys for the reveal origin. The caller passes both as Int extras; init ignores them if
         * either one is missing.
         */
        const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"
        const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"
    }

    /**
     * The system back button and iv_back both end in backAction.
     */
    override fun onBackPressed() {
        backAction()
    }

    /**
     * Always returns RESULT_OK with need_refresh set to true, whether or not anything was saved.
     */
    private fun backAction() {
        val intent = Intent()
        intent.putExtra("need_refresh", true)
        this.setResult(Activity.RESULT_OK, intent)
        finish()
    }



}
