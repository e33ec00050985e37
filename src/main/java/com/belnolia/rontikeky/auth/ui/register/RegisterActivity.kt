/*
 * Registration screen that collects name, email, phone, password, gender, birth date and terms
 * acceptance, checks them locally, and sends them with device metadata to the injected presenter;
 * it also offers Google and Facebook sign-in as alternatives. Click and check-change listeners
 * write the shared fields jenisKelamin, tanggalLahir and isTnCChecked, which isValid reads before
 * any request is built. The presenter answers through the RegisterContract.View callbacks, which
 * store the token and user data in PrefHandler and then route onward through doLoginAction.
 * onCreate must attach the presenter and create the Facebook callback manager and Google client
 * before any button is used, and onDestroy detaches the presenter again.
 */
package com.belnolia.rontikeky.auth.ui.register

import android.animation.ValueAnimator
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AlertDialog

import com.airbnb.lottie.LottieAnimationView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.auth.R
import com.belnolia.rontikeky.auth.ui.login.LoginActivity
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.auth.DeviceMetaData
import com.belnolia.rontikeky.data.auth.LoginResponse
import com.belnolia.rontikeky.data.auth.LoginWithFacebookParams
import com.belnolia.rontikeky.data.auth.LoginWithFacebookResponse
import com.belnolia.rontikeky.data.auth.LoginWithGoogleParams
import com.belnolia.rontikeky.data.auth.LoginWithGoogleResponse
import com.belnolia.rontikeky.data.auth.RegisterRequestParams
import com.belnolia.rontikeky.data.auth.RegisterResponse
import com.belnolia.rontikeky.data.navigation.Navigation
import com.belnolia.rontikeky.helper.ext.startIntent
import com.belnolia.rontikeky.helper.ext.startIntentByClassName
import com.belnolia.rontikeky.helper.formatter.DoubleDigitFormater
import com.belnolia.rontikeky.helper.json.Errors
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.helper.json.decodeValidationMessage
import com.belnolia.rontikeky.helper.keyboard.KeyboardUtils
import com.belnolia.rontikeky.helper.log.MetaDataDeviceHelper
import com.belnolia.rontikeky.helper.network.CheckConnection
import com.belnolia.rontikeky.helper.validate.EmailRuleId
import com.belnolia.rontikeky.helper.validate.MaxLengthV2RuleId
import com.belnolia.rontikeky.helper.validate.MinLengthV2RuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyV2RuleId
import com.belnolia.rontikeky.helper.validate.OnlyNumberRuleId
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import java.io.IOException
import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_register2.*

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.jetbrains.anko.browse
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.json.JSONException

class RegisterActivity : SubBaseCoreActivity(), RegisterContract.View {

    /**
     * Field-injected, so it must be populated before onCreate reaches init, which attaches this
     * activity as the presenter's view.
     */
    @Inject
    lateinit var presenter : RegisterPresenter
    /**
     * Optional destination read from the "items_key" extra; when it is null, doLoginAction falls
     * back to finishing and opening the main activity.
     */
    private var navData : Navigation? = null
    private lateinit var callbackManager : CallbackManager
    private var calendar : Calendar? = null
    /**
     * Initial year, month and day handed to the date picker; the picker listener overwrites them
     * with each selection.
     */
    private var year : Int = 0
    private var month : Int = 0
    private var day : Int = 0
    /**
     * Birth date as shown to the user (the presenter's friendly format); isValid requires it to be
     * non-blank and different from invalidDate.
     */
    private var tanggalLahir : String? = null
    /**
     * Set only by the gender radio buttons, so it stays null until one is checked, and isValid
     * rejects a null or empty value.
     */
    private var jenisKelamin : String? = null
    private var isTnCChecked = false
    /**
     * Sentinel date string that isValid treats the same as a missing birth date.
     */
    private var invalidDate = "0000-00-00"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register2)

        handleIntent()
        init()
        initCalendar()
        initGoogleLogin()
        initFacebookLogin()
        setOnClickListener()
    }

    /**
     * Reads the optional navigation target before init, so doLoginAction can use it once any login
     * or registration succeeds.
     */
    private fun handleIntent() {
        navData = intent.getParcelableExtra("items_key")
    }

    private fun setOnClickListener() {

        // Order matters: the keyboard is hidden first, then the network check and local validation
        // each stop the handler early, and only then is the request built.
        btn_register.setOnClickListener {

            KeyboardUtils.hideKeyboard(this)

            if (!CheckConnection.checkNetwork(this)){
                Snackbar.make(root_layout, getString(R.string.no_internet_connection), Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (!isValid()){
                return@setOnClickListener
            }

            // The field shows the friendly date, so the presenter converts it back to the normal
            // format before it is sent as birthDate.
            val date = presenter.showFromFriendlyToNormalDate(tv_tanggal_lahir.text.toString())

            val metaDataDevice = MetaDataDeviceHelper.getMetaDataDevice(this)

            val deviceParams = DeviceMetaData().apply {
                deviceName = metaDataDevice.deviceName
                device = metaDataDevice.device
                osVersion = metaDataDevice.osVersion
                versionName = metaDataDevice.versionName
                versionCode = metaDataDevice.versionCode
            }

            // gender is jenisKelamin, which isValid has already checked is non-empty, so the
            // request never carries a null gender.
            val params = RegisterRequestParams(
                    name = et_name.text.toString(),
                    password = et_password.text.toString(),
                    phone = et_phone.text.toString(),
                    email = et_email.text.toString(),
                    birthDate = date,
                    gender = jenisKelamin,
                    loginMetaData = deviceParams)
            presenter.register(params)
        }

        btn_login_google.setOnClickListener {
            siginInGoogle()
        }

        btn_login_facebook.setOnClickListener {
            signInFacebook()
        }

        fab_back.setOnClickListener {
            finish()
        }

        // showDialog calls onCreateDialog with DATE_DIALOG_ID, which builds the date picker.
        tv_tanggal_lahir.setOnClickListener {
            showDialog(DATE_DIALOG_ID)
        }

        tv_login.setOnClickListener {
            startActivity<LoginActivity>()
        }

        // Only the checked state is handled; the two buttons overwrite jenisKelamin with "L" or
        // "P", so the last one checked wins.
        rb_male.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                jenisKelamin = "L"
            }
        }

        rb_female.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                jenisKelamin = "P"
            }
        }

        // Mirrors the checkbox into isTnCChecked, which isValid checks before anything else.
        cb_term_and_condition.setOnCheckedChangeListener { buttonView, isChecked ->
            isTnCChecked = isChecked
        }

        tv_term_and_condition.setOnClickListener {
            browse(getString(R.string.url_term_and_service))
        }

    }

    /**
     * Attaches the view before any click can reach the presenter, and calls getSpotsDialog before
     * any show or hide of the loading dialog.
     */
    private fun init() {
        presenter.attachView(this)
        getSpotsDialog()
    }

    /**
     * The picker opens on the year 2000 with today's month and day; the Calendar is used only to
     * read those two values.
     */
    private fun initCalendar() {

        calendar = Calendar.getInstance()
        calendar?.apply {
            year = 2000
            month = get(Calendar.MONTH)
            day = get(Calendar.DAY_OF_MONTH)
        }

    }

    /**
     * Returns a date picker only for DATE_DIALOG_ID; any other id yields null, so no dialog is
     * shown.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        return if (id == DATE_DIALOG_ID){
            DatePickerDialog(this, datePickerListener, year, month, day)
        }else{
            null
        }
    }

    /**
     * DatePickerDialog months are zero-based, so a picked March arrives as 2 and is turned into 3
     * before the two-digit formatting.
     */
    private val datePickerListener = DatePickerDialog.OnDateSetListener() {
        view, selectedYear, selectedMonth, selectedDay ->
        year = selectedYear
        month = selectedMonth
        day = selectedDay

        tanggalLahir = presenter.showFriendlyDate("$year-${DoubleDigitFormater.monthDoubleDigit(month + 1)}-${DoubleDigitFormater.dayDoubleDigit(day)}")
        // Clears any earlier error on the field so the new date replaces it.
        tv_tanggal_lahir.error = null
        tv_tanggal_lahir.setText(tanggalLahir)
    }

    /**
     * Must run in onCreate because signInFacebook and onActivityResult both use callbackManager,
     * which is lateinit.
     */
    private fun initFacebookLogin() {
        FacebookSdk.sdkInitialize(getApplicationContext())
        callbackManager = CallbackManager.Factory.create()
    }

    private lateinit var mGoogleSignInClient : GoogleSignInClient
    /**
     * Request code that onActivityResult compares against to recognise the Google sign-in result.
     */
    private val RC_SIGN_IN = 9001

    /**
     * Requests an ID token for the server client id together with the email, since handleSignIn
     * sends the account's idToken to the backend.
     */
    private fun initGoogleLogin() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(this.getString(R.string.server_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * Every check runs even after an earlier one fails, so all bad fields show their errors at
     * once; the error callbacks clear the captured isValid flag.
     */
    private fun isValid(): Boolean {

        var isValid = true

        if (!isTnCChecked){
            Snackbar.make(root_layout, getString(R.string.message_error_tnc), Snackbar.LENGTH_SHORT).show()
            isValid = false
        }

        // Each failing validator calls requestFocus, so the focus lands on the last failing field
        // in the order password, email, phone, name.
        et_password.validator()
                .addRule(MinLengthV2RuleId(6, getString(R.string.password)))
                .addErrorCallback { message ->
                    isValid = false
                    et_password.error = message
                    et_password.requestFocus()
                }
                .check()

        et_email.validator().
                addRule(EmailRuleId())
                .addRule(NonEmptyV2RuleId(getString(R.string.email)))
                .addErrorCallback { message ->
                    isValid = false
                    et_email.error = message
                    et_email.requestFocus()
                }
                .check()

        // Phone must be non-empty, 9 to 15 characters and digits only; for example, "08123" fails
        // the minimum length rule.
        et_phone.validator()
                .addRule(NonEmptyV2RuleId(getString(R.string.hint_phone)))
                .addRule(MinLengthV2RuleId(9, getString(R.string.hint_phone)))
                .addRule(MaxLengthV2RuleId(15, getString(R.string.hint_phone)))
                .addRule(OnlyNumberRuleId())
                .addErrorCallback { message ->
                    isValid = false
                    et_phone.error = message
                    et_phone.requestFocus()
                }
                .check()

        if (jenisKelamin == null || jenisKelamin?.isEmpty()!!){
            Snackbar.make(root_layout, getString(R.string.gender_is_required), Snackbar.LENGTH_SHORT).show()
            isValid = false
        }

        // Null, empty, blank or the sentinel date all count as missing and show the same message.
        if (tanggalLahir == null || tanggalLahir?.isEmpty()!! || tanggalLahir.isNullOrBlank() || tanggalLahir.equals(invalidDate)){
            Snackbar.make(root_layout, getString(R.string.birthday_is_required), Snackbar.LENGTH_SHORT).show()
            isValid = false
        }

        et_name.validator()
                .addRule(NonEmptyV2RuleId(getString(R.string.full_name)))
                .addRule(MinLengthV2RuleId(3, getString(R.string.full_name)))
                .addErrorCallback { message ->
                    isValid = false
                    et_name.error = message
                    et_name.requestFocus()
                }
                .check()


        return isValid
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    /**
     * The token and login flag are saved right away; navigation waits until the user taps OK in
     * the success dialog.
     */
    override fun responseRegisterSuccess(body: RegisterResponse?) {

        PrefHandler.setTokenKey(body?.token)
        PrefHandler.setStatusSuccesLogin("1")

        showSuccesRegisterAnimation()

    }

    /**
     * Shows only the first email error and the first phone error, each followed by a newline, so
     * both present gives "emailMsg\nphoneMsg\n" and neither gives an empty snackbar.
     */
    override fun responseRegisterFailure(errorBody: ResponseBody?) {

            try {

                var nikMessage = ""

                val errorMessage: Errors? = decodeValidationMessage(errorBody)
                val emailMessage = errorMessage?.email?.get(0)

                val message = errorMessage?.phone?.get(0)
                emailMessage?.let {
                    nikMessage += "$it\n"
                }
                message?.let {
                    nikMessage += "$it\n"
                }

                Snackbar.make(root_layout, nikMessage, Snackbar.LENGTH_LONG).show()

            } catch (e: Exception) {
                // Decoding failures are only logged under the tag "Error"; nothing is shown to the
                // user.
                val message = e.message ?: getString(R.string.something_went_wrong)
                Log.w("Error", message)
            }

    }

    /**
     * The loading dialog is shown here and hidden in onActivityResult when the Facebook activity
     * returns.
     */
    private fun signInFacebook() {
        showSpotsDialog()

        val loginManager  = LoginManager.getInstance()
        // Asks for public_profile, user_friends and email read permissions.
        loginManager.logInWithReadPermissions(this, listOf("public_profile", "user_friends", "email"))
        // On success, the access token and device metadata go to presenter.loginFacebook, whose
        // reply arrives in showLoginFacebookResponseSuccess.
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {

                val token: String = result.accessToken.token

                val metaDataDevice = MetaDataDeviceHelper.getMetaDataDevice(this@RegisterActivity)

                val data = DeviceMetaData().apply {
                    deviceName = metaDataDevice.deviceName
                    device = metaDataDevice.device
                    osVersion = metaDataDevice.osVersion
                    versionName = metaDataDevice.versionName
                    versionCode = metaDataDevice.versionCode
                }

                val params = LoginWithFacebookParams(token, data)
                presenter.loginFacebook(params)

            }

            override fun onCancel() {

            }

            override fun onError(error: FacebookException) {


            }
        })
    }

    /**
     * Launches the Google account picker; its result comes back through onActivityResult under
     * RC_SIGN_IN.
     */
    private fun siginInGoogle(){
        showSpotsDialog()
        val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both sign-in flows show the loading dialog before leaving this screen, so it is hidden
        // on every return whatever the request code.
        hideSpotsDialog()
        // Forwarding every result lets the Facebook SDK match its own request codes and fire the
        // callback registered in signInFacebook.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)

            handleSignIn(task)

        }
    }

    /**
     * On success, the account's ID token and device metadata go to presenter.loginGoogle, whose
     * reply arrives in showLoginGoogleResponseSuccess.
     */
    private fun handleSignIn(result: Task<GoogleSignInAccount>?) {

        try {

            // getResult throws ApiException when sign-in failed. Status 12500 shows its own
            // message; other codes show the error.
            val googleSignInAccount = result?.getResult(ApiException::class.java)

            val metaDataDevice = MetaDataDeviceHelper.getMetaDataDevice(this)

            val data = DeviceMetaData().apply {
                deviceName = metaDataDevice.deviceName
                device = metaDataDevice.device
                osVersion = metaDataDevice.osVersion
                versionName = metaDataDevice.versionName
                versionCode = metaDataDevice.versionCode
            }

            // A missing idToken, or a null task, is sent as an empty string rather than stopping
            // the request.
            val params = LoginWithGoogleParams(googleSignInAccount?.idToken ?:"", data)
            presenter.loginGoogle(params)
        }catch (e : ApiException){

            if (e.statusCode == 12500){
                toast(getString(R.string.message_error_google_login_12500) + e.localizedMessage).show()
                return
            }
            showError(e)
        }

    }

    /**
     * Stores the token before getProfile uses it, then navigates at once without waiting for the
     * profile.
     */
    private fun settingSuccessLogin(responseToken : String) {
        PrefHandler.setTokenKey(responseToken)
        PrefHandler.setStatusSuccesLogin("1")
        presenter.getProfile(responseToken)
        doLoginAction()
    }

    /**
     * A missing user id is stored as the text "null" because toString is called on the nullable
     * value; accessToken must be present or the non-null assertion throws.
     */
    override fun showLoginResponseSuccess(body: LoginResponse?) {
        PrefHandler.setIdUser(body?.user?.id.toString())
        PrefHandler.setIsUserActive(body?.user?.statusAktif)
        PrefHandler.setNameUser(body?.user?.nama)
        PrefHandler.setEmailUser(body?.user?.email)
        PrefHandler.setBoardingAlreadyShown(true)
        val token = body?.accessToken

        settingSuccessLogin(token!!)
    }

    override fun showLoginGoogleResponseSuccess(body: LoginWithGoogleResponse?) {

        PrefHandler.setIdUser(body?.user?.id.toString())
        PrefHandler.setIsUserActive(body?.user?.statusAktif)
        PrefHandler.setNameUser(body?.user?.nama)
        PrefHandler.setEmailUser(body?.user?.email)
        PrefHandler.setBoardingAlreadyShown(true)

        // User fields are saved either way, but navigation happens only when the response carries
        // a token.
        body?.token?.let { settingSuccessLogin(it) }
    }

    override fun showLoginFacebookResponseSuccess(body: LoginWithFacebookResponse?) {
        PrefHandler.setIdUser(body?.user?.id.toString())
        PrefHandler.setIsUserActive(body?.user?.statusAktif)
        PrefHandler.setNameUser(body?.user?.nama)
        PrefHandler.setEmailUser(body?.user?.email)
        PrefHandler.setBoardingAlreadyShown(true)

        body?.token?.let { settingSuccessLogin(it) }
    }

    /**
     * Hides the loading dialog first, then shows the decoded server message followed by the
     * generic login failure text.
     */
    @Throws(IOException::class, JSONException::class)
    override fun showLoginResponseFailure(errorBody: ResponseBody?) {
        hideLoading()

        Snackbar.make(root_layout, decodeErroMessage(errorBody) + " : " + getString(R.string.message_failure_login), Snackbar.LENGTH_LONG).show()

    }

    override fun hideSoftKeyboard() {
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * Falls back to the common error string when the throwable has no message.
     */
    override fun showError(throwable: Throwable) {
        Snackbar.make(root_layout, throwable.message ?: getString(R.string.message_error_common), Snackbar.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Id passed to showDialog and matched in onCreateDialog.
         */
        private const val DATE_DIALOG_ID = 999
    }

    /**
     * Inflates the success layout into a dialog whose Lottie view is driven by
     * startCheckAnimation.
     */
    private fun showSuccesRegisterAnimation() {
        val inflater = layoutInflater
        val alertLayout = inflater.inflate(R.layout.dialog_show_register_succes, null)
        val btnOk = alertLayout.findViewById<FancyButton>(R.id.btn_ok)
        val animationSheet = alertLayout.findViewById<LottieAnimationView>(R.id.lottie_animation)

        val builder = AlertDialog.Builder(this)
        builder.setView(alertLayout)

        // Not cancelable, so the OK button is the only way out and always leads to doLoginAction.
        builder.setCancelable(false)
        val dialog = builder.create()

        btnOk.setOnClickListener {
            dialog.dismiss()
            toast(getString(R.string.message_sucess_register)).show()
            doLoginAction()
        }

        dialog.show()

        startCheckAnimation(animationSheet)
    }

    /**
     * Shared exit after registration or any social login; the saved token and user data are
     * already in PrefHandler by the time this runs.
     */
    private fun doLoginAction() {

        if (navData != null){

            // Open the requested destination, falling back to the main screen
            val intent = startIntentByClassName(this, navData?.destinationClassName ?: "com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")
            intent.putExtra("SLUG_TOP_EVENT", navData?.data)
            intent.putExtra("is_from_login", true)
            // CLEAR_TASK with NEW_TASK removes this screen and the screens under it, so Back
            // cannot return to registration.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

        }else{

            // Without a destination, this screen finishes first; a failure to start the main
            // activity is swallowed, leaving only the finish.
            finish()

            try {
                startIntent("com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")
            }catch (ignored : Exception){}
        }

    }

    /**
     * Animates progress from 0 to 1 over 1500 ms; it starts only when progress is at 0, otherwise
     * it just resets progress to 0 without starting.
     */
    private fun startCheckAnimation(animationView: LottieAnimationView) {
        ValueAnimator.ofFloat(0f, 1f)
                .setDuration(1500)
                .apply {
                    addUpdateListener {
                        animationView.progress = it.animatedValue as Float
                    }
                    if (animationView.progress == 0f) {
                        start()
                    } else {
                        animationView.progress = 0f
                    }
                }
    }

    /**
     * Detaches after super so the presenter no longer holds a view that is being destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

}
