/*
 * Login screen that sends e-mail and password, a Google ID token or a Facebook access token, each
 * with device metadata, to the injected LoginPresenter, and reacts to the presenter's callbacks
 * through LoginContract.View. onCreate reads the optional Navigation target, attaches the
 * presenter and sets up the Google and Facebook clients before it wires the buttons, so every
 * click handler finds both clients ready. Google and Facebook results come back through
 * onActivityResult. Any successful response stores the user fields and the token in PrefHandler,
 * asks the presenter for the profile, and then opens the target or the main screen. The presenter
 * is detached again in onDestroy.
 */
package com.belnolia.rontikeky.auth.ui.login

import android.content.Intent
import android.os.Bundle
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
import com.belnolia.rontikeky.auth.ui.register.RegisterActivity
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetPasswordActivity
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.auth.DeviceMetaData
import com.belnolia.rontikeky.data.auth.LoginRequestParams
import com.belnolia.rontikeky.data.auth.LoginResponse
import com.belnolia.rontikeky.data.auth.LoginWithFacebookParams
import com.belnolia.rontikeky.data.auth.LoginWithFacebookResponse
import com.belnolia.rontikeky.data.auth.LoginWithGoogleParams
import com.belnolia.rontikeky.data.auth.LoginWithGoogleResponse
import com.belnolia.rontikeky.data.navigation.Navigation
import com.belnolia.rontikeky.helper.ext.startIntent
import com.belnolia.rontikeky.helper.ext.startIntentByClassName
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.helper.keyboard.KeyboardUtils
import com.belnolia.rontikeky.helper.log.MetaDataDeviceHelper
import com.belnolia.rontikeky.helper.network.CheckConnection
import com.belnolia.rontikeky.helper.validate.EmailRuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyV2RuleId
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import java.io.IOException

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login.*

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.json.JSONException

/**
 * Log in with e-mail and password, Google or Facebook. The navigation target under "items_key"
 * is opened after a successful login, as on the register screen.
 */
class LoginActivity : SubBaseCoreActivity(), LoginContract.View {

    /**
     * Filled by LoginActivity_MembersInjector. init reads it, so it must be set before onCreate
     * reaches init.
     */
    @Inject
    lateinit var presenter: LoginPresenter
    /**
     * Null when the intent has no "items_key" extra. doLoginAction then opens the main screen
     * instead of a target.
     */
    private var navData: Navigation? = null
    /**
     * Created in initFacebookLogin. onActivityResult forwards every result to it, so it must exist
     * before any result can arrive.
     */
    private lateinit var callbackManager: CallbackManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // handleIntent runs before the listeners are set, so navData is known before any click can
        // pass it to the register screen.
        handleIntent()
        init()
        initGoogleLogin()
        initFacebookLogin()
        setOnClickListener()
    }

    private fun handleIntent() {
        navData = intent.getParcelableExtra("items_key")
    }

    private fun init() {
        presenter.attachView(this)
        getSpotsDialog()
    }

    private fun setOnClickListener() {

        btn_login.setOnClickListener {

            KeyboardUtils.hideKeyboard(this)

            // Without a network no request is made, and a short Snackbar on root_layout says so.
            if (!CheckConnection.checkNetwork(this)) {
                Snackbar.make(root_layout, getString(R.string.no_internet_connection), Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // isValid has already put the error on each failing field, so the handler only stops
            // here.
            if (!isValid()) {
                return@setOnClickListener
            }

            val params = LoginRequestParams(
                    email = et_email.text.toString(),
                    password = et_password.text.toString(),
                    loginMetaData = getDeviceMetaData())
            presenter.login(params)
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

        // The navigation target goes on to register, so it is opened after signing up too.
        tv_register.setOnClickListener {
            startActivity<RegisterActivity>("items_key" to navData)
        }

        tv_forgot_password.setOnClickListener {
            startActivity<ResetPasswordActivity>()
        }
    }

    /**
     * Copies the helper's metadata into the request type field by field. deviceInfo is given the
     * device name, the same value that deviceName gets.
     */
    private fun getDeviceMetaData(): DeviceMetaData {
        val metaDataDevice = MetaDataDeviceHelper.getMetaDataDevice(this)

        return DeviceMetaData().apply {
            deviceName = metaDataDevice.deviceName
            device = metaDataDevice.device
            osVersion = metaDataDevice.osVersion
            versionName = metaDataDevice.versionName
            versionCode = metaDataDevice.versionCode
            ipAddress = metaDataDevice.ipAddress
            userAgent = metaDataDevice.userAgent
            deviceInfo = metaDataDevice.deviceName
        }
    }

    private fun isValid(): Boolean {

        // Every check runs, so both field errors show at once.
        var isValid = true

        // The password is checked before the e-mail. When both fail, the e-mail field asks for
        // focus last and keeps it.
        et_password.validator()
                .addRule(NonEmptyV2RuleId(getString(R.string.password)))
                .addErrorCallback { message ->
                    isValid = false
                    et_password.error = message
                    et_password.requestFocus()
                }
                .check()

        // The e-mail must be non-empty and must pass EmailRuleId.
        et_email.validator()
                .addRule(NonEmptyV2RuleId(getString(R.string.email)))
                .addRule(EmailRuleId())
                .addErrorCallback { message ->
                    isValid = false
                    et_email.error = message
                    et_email.requestFocus()
                }
                .check()

        return isValid
    }

    private fun initFacebookLogin() {
        // Initializes the Facebook SDK with the application context before it creates the
        // CallbackManager that receives login results.
        FacebookSdk.sdkInitialize(getApplicationContext())
        callbackManager = CallbackManager.Factory.create()
    }

    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Request code for the Google sign-in intent. onActivityResult compares against it to choose
     * the Google path.
     */
    private val RC_SIGN_IN = 9001

    private fun initGoogleLogin() {
        // Asks for an ID token for the server client id stored in resources, and for the e-mail.
        // handleSignIn sends that token on.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(this.getString(R.string.server_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun signInFacebook() {
        // The loading dialog goes up before the Facebook flow starts. onActivityResult takes it
        // down when the result returns.
        showSpotsDialog()

        val loginManager = LoginManager.getInstance()
        loginManager.logInWithReadPermissions(this, listOf("public_profile", "user_friends", "email"))
        // The callback is registered on the same CallbackManager that onActivityResult feeds, so
        // onSuccess runs when that result is delivered.
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Only the access token string and the device metadata go to the presenter.
                val params = LoginWithFacebookParams(result.accessToken.token, getDeviceMetaData())
                presenter.loginFacebook(params)
            }

            override fun onCancel() {

            }

            override fun onError(error: FacebookException) {

            }
        })
    }

    private fun siginInGoogle() {
        showSpotsDialog()
        val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
        // The result comes back to onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both sign-in buttons show the loading dialog; every result hides it.
        hideSpotsDialog()
        // Every result is forwarded to the Facebook CallbackManager, which acts only on its own
        // request codes. The Google case is chosen below by RC_SIGN_IN.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)

            handleSignIn(task)
        }
    }

    private fun handleSignIn(result: Task<GoogleSignInAccount>?) {

        try {
            // getResult(ApiException::class.java) rethrows a failed sign-in as ApiException. If
            // the task is null, the account is null and the presenter gets an empty string as the
            // token.
            val googleSignInAccount = result?.getResult(ApiException::class.java)

            val params = LoginWithGoogleParams(googleSignInAccount?.idToken ?: "", getDeviceMetaData())
            presenter.loginGoogle(params)
        } catch (e: ApiException) {

            // Status 12500 gets a toast with its own message plus the exception's text, then
            // returns. Every other status goes to the common Snackbar in showError.
            if (e.statusCode == 12500) {
                toast(getString(R.string.message_error_google_login_12500) + e.localizedMessage).show()
                return
            }
            showError(e)
        }
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    override fun hideSoftKeyboard() {
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * Stores the token and login flag, then leaves for the navigation target.
     */
    private fun settingSuccessLogin(responseToken: String) {
        // The token and the login flag are written first, before the profile request and the
        // navigation begin.
        PrefHandler.setTokenKey(responseToken)
        PrefHandler.setStatusSuccesLogin("1")
        presenter.getProfile(responseToken)
        doLoginAction()
    }

    override fun showLoginResponseSuccess(body: LoginResponse?) {
        // Kotlin's toString on a nullable value gives "null", so a missing body or user stores the
        // text "null" as the id.
        PrefHandler.setIdUser(body?.user?.id.toString())
        PrefHandler.setIsUserActive(body?.user?.statusAktif)
        PrefHandler.setNameUser(body?.user?.nama)
        PrefHandler.setEmailUser(body?.user?.email)
        PrefHandler.setBoardingAlreadyShown(true)

        // E-mail login reads accessToken, while the Google and Facebook responses use token.
        // Without a token nothing further happens, and the screen stays open.
        body?.accessToken?.let { settingSuccessLogin(it) }
    }

    override fun showLoginGoogleResponseSuccess(body: LoginWithGoogleResponse?) {
        PrefHandler.setIdUser(body?.user?.id.toString())
        PrefHandler.setIsUserActive(body?.user?.statusAktif)
        PrefHandler.setNameUser(body?.user?.nama)
        PrefHandler.setEmailUser(body?.user?.email)
        PrefHandler.setBoardingAlreadyShown(true)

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

    @Throws(IOException::class, JSONException::class)
    override fun showLoginResponseFailure(errorBody: ResponseBody?) {
        hideLoading()

        // The decoded error message is joined to the generic failure text, giving "<decoded
        // message> : <failure text>".
        Snackbar.make(root_layout, decodeErroMessage(errorBody) + " : " + getString(R.string.message_failure_login), Snackbar.LENGTH_LONG).show()
    }

    override fun showError(throwable: Throwable) {
        // Falls back to the common error message when the throwable has no message.
        Snackbar.make(root_layout, throwable.message ?: getString(R.string.message_error_common), Snackbar.LENGTH_LONG).show()
    }

    /**
     * With a navigation target its screen opens in a new task with the target's data; otherwise
     * the main screen does.
     */
    private fun doLoginAction() {

        if (navData != null) {

            // A null destinationClassName falls back to the main activity's class name.
            val intent = startIntentByClassName(this, navData?.destinationClassName ?: "com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")
            intent.putExtra("SLUG_TOP_EVENT", navData?.data)
            intent.putExtra("is_from_login", true)
            // CLEAR_TASK with NEW_TASK clears the current task, this screen included, so Back does
            // not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

        } else {

            // The screen finishes first. If starting the main screen by name throws, the exception
            // is dropped and no screen is opened.
            finish()

            try {
                startIntent("com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")
            } catch (ignored: Exception) {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in init.
        presenter.detachView()
    }
}
