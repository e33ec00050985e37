/*
 * Drives the account screens end to end under Robolectric. Each test taps and types into real
 * views through the app runner, then checks both what the screens show and what the runner's
 * backend has stored. It reads that backend state only while holding its monitor. The tests cover
 * guest access, e-mail, Google and Facebook sign-in, registration, password reset, logout, and
 * e-mail and password changes. Helpers at the end read visible text, drain the backend's request
 * log, and answer the Google and Facebook sign-in activities with results in the forms those SDKs
 * read.
 */
package com.belnolia.rontikeky.auth

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.belnolia.rontikeky.auth.ui.boarding.BoardingActivity
import com.belnolia.rontikeky.auth.ui.login.LoginActivity
import com.belnolia.rontikeky.auth.ui.register.RegisterActivity
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetPasswordActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashScreenActivity
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import com.belnolia.rontikeky.myacademic.service.DeleteTokenService
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.Permission
import java.util.Base64
import com.belnolia.rontikeky.myacademic.R as AppR

/** Account jobs (JOBS.md 8 to 14) through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * JUnit creates a new instance of this class for each test, so every test gets its own runner,
     * started and stopped around it.
     */
    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    @Test
    fun guestMeetsTheLoginWallWhosePagesShowAndButtonsLeadOn() {
        val main = runner.launch()
        assertTrue(main is MainActivity)
        assertFalse(PrefHandler.isTokenExist())

        // The notification bell needs a user: a guest is routed through ngampooz://release.auth.boarding.
        val wall = runner.click(main, AppR.id.rl_notification)
        assertTrue(wall is BoardingActivity)
        val pager = wall.findViewById<ViewPager>(R.id.pager)
        // The pager has four pages and opens on index 3, the last, which holds the welcome text
        // and the buttons. The loop then visits pages 0 to 2, and the test returns to 3 before
        // tapping.
        assertEquals(4, pager.adapter!!.count)
        assertEquals(3, pager.currentItem)
        assertTrue(text(wall).contains(wall.getString(R.string.auth_boarding_welcome)))
        val pages = listOf(R.string.auth_boarding_find_interest, R.string.auth_boarding_easier, R.string.auth_boarding_share_knowledge)
        pages.forEachIndexed { i, page ->
            pager.currentItem = i
            // Each page is settled before its text is read, since text skips views that are not
            // shown.
            runner.settle(wall, 100)
            assertTrue(text(wall).contains(wall.getString(page)))
        }
        pager.currentItem = 3
        runner.settle(wall, 100)

        assertTrue(runner.click(wall, R.id.btn_login) is LoginActivity)
        assertTrue(runner.click(wall, R.id.btn_register) is RegisterActivity)
        assertTrue(runner.click(wall, R.id.rl_skip) is MainActivity)
        assertTrue(PrefHandler.isBoardingAlreadyShown())
    }

    @Test
    fun logInWithEmailAndPasswordReachesTheMainScreen() {
        // With no arguments, runner.login uses its default account; the assertions tie that
        // account to user id 1 and to its stored token and name.
        val screen = runner.login()
        assertTrue(screen is MainActivity)
        assertEquals("token-budi-1", PrefHandler.getTokenKey())
        assertEquals("1", PrefHandler.getIdUser())
        assertEquals("Budi Santoso", PrefHandler.getNameUser())
    }

    @Test
    fun googleLogsInAKnownUserAndFacebookSignsUpANewOne() {
        // Google on the login screen: the sign-in host hands back an account whose ID token names budi.
        val login = runner.follow(Intent(runner.app, LoginActivity::class.java))
        // The click starts the Google sign-in activity for a result, and deliverGoogleSignIn takes
        // that pending start and answers it.
        login.findViewById<View>(R.id.btn_login_google).performClick()
        deliverGoogleSignIn(login, "budi@mail.example", "Budi Santoso")
        assertTrue(runner.settle(login) is MainActivity)
        assertEquals("1", PrefHandler.getIdUser())
        assertEquals("token-budi-1", PrefHandler.getTokenKey())

        // Facebook on the register screen: the Facebook host hands back an access token for a new person.
        PrefHandler.setLogout()
        val register = runner.follow(Intent(runner.app, RegisterActivity::class.java))
        register.findViewById<View>(R.id.btn_login_facebook).performClick()
        deliverFacebookLogin(register, "fb-access-100")
        assertTrue(runner.settle(register) is MainActivity)
        // The new user is looked up by e-mail; single also fails if the sign-up made more than one
        // record for that address.
        val fajar = synchronized(runner.backend.state) {
            runner.backend.state.records("users").single { it.get("email").asString == "fajar@mail.example" }
        }
        assertEquals("Fajar Nugroho", fajar.get("nama").asString)
        assertEquals(fajar.get("id").asString, PrefHandler.getIdUser())
        assertEquals(fajar.get("token").asString, PrefHandler.getTokenKey())
        // The Facebook SDK's current token is the one deliverFacebookLogin handed back.
        assertEquals("fb-access-100", AccessToken.getCurrentAccessToken()!!.token)

        // The other way round: Facebook on the login screen logs the same person in, Google on the register screen signs up a new one.
        PrefHandler.setLogout()
        val again = runner.follow(Intent(runner.app, LoginActivity::class.java))
        again.findViewById<View>(R.id.btn_login_facebook).performClick()
        deliverFacebookLogin(again, "fb-access-100")
        assertTrue(runner.settle(again) is MainActivity)
        // Logging in with the same access token yields the id created at the earlier sign-up, not
        // a new user.
        assertEquals(fajar.get("id").asString, PrefHandler.getIdUser())
        PrefHandler.setLogout()
        val signUp = runner.follow(Intent(runner.app, RegisterActivity::class.java))
        signUp.findViewById<View>(R.id.btn_login_google).performClick()
        deliverGoogleSignIn(signUp, "gita@mail.example", "Gita Permata")
        assertTrue(runner.settle(signUp) is MainActivity)
        val gita = synchronized(runner.backend.state) { runner.backend.state.records("users").single { it.get("email").asString == "gita@mail.example" } }
        assertEquals("Gita Permata", gita.get("nama").asString)
        assertEquals(gita.get("id").asString, PrefHandler.getIdUser())
    }

    /** Plays Google's sign-in host for [screen]: hands back an account whose ID token names [email]. */
    private fun deliverGoogleSignIn(screen: Activity, email: String, name: String) {
        // This pops the newest start-for-result recorded by the shadow. It must run once per
        // click, after the click and before anything else starts an activity.
        val google = shadowOf(screen).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.intent.component!!.className)
        // Built by the SDK's own reader of an account in its stored JSON form.
        val account = GoogleSignInAccount.zaa(JsonObject().apply {
            addProperty("id", "g-$email")
            addProperty("tokenId", idToken(email, name))
            addProperty("email", email)
            addProperty("displayName", name)
            // The expiry is the current time in seconds plus 3600, one hour ahead, so the account
            // reads as still valid.
            addProperty("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
            addProperty("obfuscatedIdentifier", "g-$email")
            add("grantedScopes", com.google.gson.JsonArray().apply { add("email"); add("profile") })
        }.toString())
        // The result is sent back against the same intent that was started, with a success status
        // alongside the account.
        shadowOf(screen).receiveResult(google.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
    }

    @Test
    fun registerWithEmailCreatesAUserWhoCanThenLogIn() {
        // The register screen is reached through the link on the login screen, not started
        // directly.
        val register = runner.click(runner.follow(Intent(runner.app, LoginActivity::class.java)), R.id.tv_register)
        assertTrue(register is RegisterActivity)
        runner.type(register, R.id.et_name, "Citra Ayu")
        runner.type(register, R.id.et_email, "citra.ayu@mail.example")
        runner.type(register, R.id.et_phone, "081234567890")
        runner.type(register, R.id.et_password, "citra123")
        register.findViewById<View>(R.id.tv_tanggal_lahir).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, so the 4 here appears as 05 in the stored birth date.
        picker.updateDate(2001, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runner.settle(register, 100)
        register.findViewById<View>(R.id.rb_female).performClick()
        register.findViewById<View>(R.id.cb_term_and_condition).performClick()
        runner.click(register, R.id.btn_register)

        // This dialog is checked before its OK button is tapped, and by then the user is already
        // stored, inactive, and logged in with the stored token.
        val done = ShadowDialog.getLatestDialog()
        assertTrue(done.isShowing)
        val citra = synchronized(runner.backend.state) {
            runner.backend.state.records("users").first { it.get("email").asString == "citra.ayu@mail.example" }
        }
        assertEquals("Citra Ayu", citra.get("nama").asString)
        assertEquals("2001-05-17", citra.get("tanggal_lahir").asString)
        assertEquals("P", citra.get("jenis_kelamin").asString)
        assertEquals("0", citra.get("status_aktif").asString)
        assertEquals(citra.get("token").asString, PrefHandler.getTokenKey())
        assertTrue(mails("activation").contains("citra.ayu@mail.example"))
        done.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(runner.settle(register) is MainActivity)
        assertTrue(ShadowToast.showedToast(register.getString(R.string.message_sucess_register)))

        PrefHandler.setLogout()
        // After logout, the new account's password works through the ordinary login form.
        assertTrue(runner.login("citra.ayu@mail.example", "citra123") is MainActivity)
        assertEquals(citra.get("id").asString, PrefHandler.getIdUser())
    }

    @Test
    fun resetPasswordFromTheLoginScreenMailsAKnownUser() {
        val reset = runner.click(runner.follow(Intent(runner.app, LoginActivity::class.java)), R.id.tv_forgot_password)
        assertTrue(reset is ResetPasswordActivity)
        runner.type(reset, R.id.et_email, "budi@mail.example")
        runner.click(reset, R.id.btn_send)
        val done = ShadowDialog.getLatestDialog()
        assertTrue(done.isShowing)
        // The confirmation is a dialog, so its text is read from the dialog window's decor view
        // rather than the activity's.
        assertTrue(text(done.window!!.decorView).contains(reset.getString(R.string.auth_reset_password_success)))
        // mails returns every reset mail recorded, so equality with one address shows exactly one
        // was sent, to this user.
        assertEquals(listOf("budi@mail.example"), mails("reset_password"))
    }

    @Test
    fun logOutClearsTheUserAndRestartsAtTheSplashAsAGuest() {
        // A Facebook session from an earlier sign-in, as the SDK keeps it.
        AccessToken.setCurrentAccessToken(facebookToken("fb-access-100", listOf("public_profile", "email")))
        val main = runner.login()
        assertTrue(main is MainActivity)
        // Tab positions count from 0, so 4 is the fifth item of the bottom bar.
        selectTab(main, 4)
        // Empties the queue of started services, so the next read of nextStartedService after
        // logout returns the one the logout starts.
        while (shadowOf(runner.app).nextStartedService != null) Unit

        main.findViewById<View>(AppR.id.rl_signout).performClick()
        val ask = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The main looper is idled inside the block, so an exit that the tap triggers on the main
        // thread happens while the trap is in place.
        val exit = trapExit {
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(0, exit)
        // Clears the request log, so the later check on Authorization headers sees only requests
        // made after logout.
        drainRequests()
        assertTrue(ShadowToast.showedToast("Anda Berhasil Logout"))
        assertFalse(PrefHandler.isTokenExist())
        assertNull(AccessToken.getCurrentAccessToken())

        val service = shadowOf(runner.app).nextStartedService
        assertEquals(DeleteTokenService::class.java.name, service.component!!.className)
        // The service is run directly from the intent that started it: created, given the intent,
        // then destroyed.
        Robolectric.buildIntentService(DeleteTokenService::class.java, service).create().handleIntent().destroy()

        // The process is gone; Android starts the splash intent anew, which routes a guest to the main screen.
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(runner.app).peekNextStartedActivity().component!!.className)
        val guest = runner.settle(main)
        assertTrue(guest is MainActivity)
        // A different instance shows the main screen was started anew rather than reused.
        assertTrue(guest !== main)
        selectTab(guest, 4)
        assertTrue(guest.findViewById<View>(AppR.id.rl_login).isShown)
        // At least one request was made after logout, and none carries the logged-out user's token
        // in its Authorization header, so the check cannot pass on an empty log.
        val calls = generateSequence { runner.backend.takeRequest() }.toList()
        assertTrue(calls.isNotEmpty() && calls.none { it.getHeader("Authorization").orEmpty().contains("token-budi-1") })
    }

    @Test
    fun changeEmailOnHomeThenResendTheActivationFromTheProfile() {
        // This account's e-mail is not yet activated, so the home screen shows the activation
        // strip with its change link.
        val main = runner.login("ani@mail.example", "rahasia456")
        assertTrue(main is MainActivity)
        assertTrue(main.findViewById<View>(AppR.id.ll_activating_email).isShown)

        main.findViewById<View>(AppR.id.iv_change_email).performClick()
        val change = ShadowDialog.getLatestDialog()
        change.findViewById<EditText>(AppR.id.et_email).setText("ani.baru@mail.example")
        change.findViewById<View>(AppR.id.btn_change_email).performClick()
        // A successful change restarts the main screen, so settle returns a new MainActivity, not
        // the one tapped.
        val again = runner.settle(main)
        assertTrue(again is MainActivity && again !== main)
        assertTrue(ShadowToast.showedToast(main.getString(AppR.string.change_email_successfully)))
        synchronized(runner.backend.state) {
            // user(100) reads the backend record by id: the new address is stored and the account
            // is inactive again.
            val ani = runner.backend.state.user(100)!!
            assertEquals("ani.baru@mail.example", ani.get("email").asString)
            assertEquals("0", ani.get("status_aktif").asString)
        }

        // The next profile read gives the new address (the resend dialog shows it; the member card hides it
        // until the e-mail is activated), and the activation mail goes there.
        selectTab(again, 4)
        assertEquals(again.getString(AppR.string.label_not_active), again.findViewById<TextView>(AppR.id.tv_email_member_card).text.toString())
        again.findViewById<View>(AppR.id.btn_register_ngampooz_card).performClick()
        val resend = ShadowDialog.getLatestDialog()
        assertEquals("ani.baru@mail.example", resend.findViewById<TextView>(AppR.id.tv_email).text.toString())
        resend.findViewById<View>(AppR.id.btn_send_email_activation).performClick()
        runner.settle(again, 500)
        assertTrue(ShadowToast.showedToast(again.getString(AppR.string.success_resend_email_activating)))
        // The list has exactly two entries, both to the new address: one sent before the resend
        // and the resend itself. No activation mail went to the old address.
        assertEquals(listOf("ani.baru@mail.example", "ani.baru@mail.example"), mails("activation"))

        // The profile editor offers the same change while the e-mail is not active.
        val editor = runner.click(again, AppR.id.rl_edit_profile)
        editor.findViewById<View>(AppR.id.tv_email).performClick()
        val edit = ShadowDialog.getLatestDialog()
        // In this dialog the e-mail field has the id tv_forgot_password, so it is looked up by
        // that id.
        edit.findViewById<EditText>(AppR.id.tv_forgot_password).setText("ani.lagi@mail.example")
        edit.findViewById<View>(AppR.id.btn_change_email).performClick()
        runner.settle(editor, 500)
        assertEquals("ani.lagi@mail.example", synchronized(runner.backend.state) { runner.backend.state.user(100)!!.get("email").asString })
    }

    @Test
    fun changePasswordThenOnlyTheNewOneLogsIn() {
        val main = runner.login()
        selectTab(main, 4)
        changePassword(main, "rahasiaBaru1", "rahasiaBaru1")
        assertTrue(text(main).contains(main.getString(AppR.string.message_success_update_password)))
        // Matching entries pass the check on the device, and the backend stores the new password
        // as typed.
        assertEquals("rahasiaBaru1", synchronized(runner.backend.state) { runner.backend.state.user(1)!!.get("password").asString })

        PrefHandler.setLogout()
        // The old password is refused: the login screen stays and no token is stored.
        val refused = runner.login(password = "rahasia123")
        assertTrue(refused is LoginActivity)
        assertFalse(PrefHandler.isTokenExist())
        assertTrue(runner.login(password = "rahasiaBaru1") is MainActivity)
        assertEquals("1", PrefHandler.getIdUser())
    }

    @Test
    fun loginRegisterAndResetFormsRefuseBadInputAndShowTheServersErrors() {
        val login = runner.follow(Intent(runner.app, LoginActivity::class.java))
        // Requests made while opening the login screen are drained first, so the check below sees
        // only what the form sent.
        drainRequests()
        // An empty address and a malformed one are both refused on the device: the e-mail field
        // gets an error, the screen stays, and no auth request reaches the backend.
        for (email in listOf("", "budi@mail")) {
            runner.type(login, R.id.et_email, email)
            runner.type(login, R.id.et_password, "rahasia123")
            assertTrue(runner.click(login, R.id.btn_login, 300) is LoginActivity)
            assertNotNull(login.findViewById<EditText>(R.id.et_email).error)
        }
        assertTrue(drainRequests().none { it.contains("auth/") })

        val wrong = runner.login(password = "salah")
        assertTrue(wrong is LoginActivity)
        // A wrong password reaches the server, and the shown message joins the server's text with
        // the app's failure string.
        assertTrue(text(wrong).contains("Email atau password salah : " + login.getString(R.string.message_failure_login)))
        assertFalse(PrefHandler.isTokenExist())

        val register = runner.follow(Intent(runner.app, RegisterActivity::class.java))
        runner.type(register, R.id.et_name, "Budi Lain")
        runner.type(register, R.id.et_email, "budi@mail.example")
        runner.type(register, R.id.et_phone, "081299999999")
        runner.type(register, R.id.et_password, "budi1234")
        register.findViewById<View>(R.id.tv_tanggal_lahir).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runner.settle(register, 100)
        register.findViewById<View>(R.id.rb_male).performClick()
        register.findViewById<View>(R.id.cb_term_and_condition).performClick()
        // A taken address keeps the register screen, shows the server's message, and leaves
        // exactly one record with that address.
        assertTrue(runner.click(register, R.id.btn_register) is RegisterActivity)
        assertTrue(text(register).any { it.contains("The email has already been taken.") })
        assertEquals(1, synchronized(runner.backend.state) {
            runner.backend.state.records("users").count { it.get("email").asString == "budi@mail.example" }
        })

        val reset = runner.follow(Intent(runner.app, ResetPasswordActivity::class.java))
        runner.type(reset, R.id.et_email, "siapa@mail.example")
        runner.click(reset, R.id.btn_send)
        // An unknown address puts the not-found message on the e-mail field and sends no reset
        // mail.
        assertEquals(reset.getString(R.string.message_error_is_not_found), reset.findViewById<EditText>(R.id.et_email).error)
        assertTrue(mails("reset_password").isEmpty())
    }

    @Test
    fun emailAndPasswordChangesRefuseATakenAddressAndAMismatchedConfirmation() {
        val main = runner.login("ani@mail.example", "rahasia456")
        main.findViewById<View>(AppR.id.iv_change_email).performClick()
        val change = ShadowDialog.getLatestDialog()
        change.findViewById<EditText>(AppR.id.et_email).setText("budi@mail.example")
        change.findViewById<View>(AppR.id.btn_change_email).performClick()
        runner.settle(main, 500)
        assertTrue(ShadowToast.showedToast(main.getString(AppR.string.message_error_email_has_already_been_used)))
        // The taken address is refused and the stored e-mail stays as it was.
        assertEquals("ani@mail.example", synchronized(runner.backend.state) { runner.backend.state.user(100)!!.get("email").asString })

        selectTab(main, 4)
        drainRequests()
        // Mismatched entries are stopped on the device: the confirmation field gets an error, no
        // password request reaches the backend, and the stored password is unchanged.
        val dialog = changePassword(main, "rahasiaBaru1", "rahasiaBaru2")
        assertNotNull(dialog.findViewById<EditText>(AppR.id.et_confirmation).error)
        assertTrue(drainRequests().none { it.contains("profile/me/password") })
        assertEquals("rahasia456", synchronized(runner.backend.state) { runner.backend.state.user(100)!!.get("password").asString })
    }

    // Helpers

    /** Texts shown on [activity]'s screen (a snackbar included). */
    private fun text(activity: Activity): List<String> = text(activity.window.decorView)

    /**
     * Collects texts depth first in child order; a view that is not shown hides its whole subtree,
     * and blank texts are skipped. Buttons and EditTexts are TextViews, so their labels and
     * contents count. For example, a shown layout holding a title A and a hidden row with B gives
     * just A.
     */
    private fun text(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { text(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun selectTab(main: Activity, position: Int) {
        // The first child of the bottom navigation is the row of items, which position indexes
        // from 0.
        val bar = main.findViewById<ViewGroup>(AppR.id.bottom_navigation).getChildAt(0) as ViewGroup
        bar.getChildAt(position).performClick()
        runner.settle(main, 300)
    }

    /**
     * The dialog is returned after OK so callers can read field errors when it stays open.
     */
    private fun changePassword(main: Activity, password: String, confirmation: String): android.app.Dialog {
        main.findViewById<View>(AppR.id.rl_change_password).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(AppR.id.et_password).setText(password)
        dialog.findViewById<EditText>(AppR.id.et_confirmation).setText(confirmation)
        dialog.findViewById<View>(AppR.id.btn_ok).performClick()
        runner.settle(main, 500)
        return dialog
    }

    /** Addresses of the mails of [type] the server has sent. */
    private fun mails(type: String): List<String> = synchronized(runner.backend.state) {
        // Keeps the stored order and any repeats, so two mails to one address give that address
        // twice.
        runner.backend.state.records("mails").filter { it.get("type").asString == type }.map { it.get("email").asString }
    }

    /**
     * takeRequest is called until it returns null, which ends generateSequence. This empties the
     * log and returns the paths in order, with a missing path given as empty.
     */
    private fun drainRequests(): List<String> = generateSequence { runner.backend.takeRequest() }.map { it.path.orEmpty() }.toList()

    /** An unsigned Google ID token (JWT) with the e-mail and name claims the server reads. */
    private fun idToken(email: String, name: String): String {
        // The token is three URL-safe base64 parts without padding, joined by dots: a header, the
        // claims and a literal signature text.
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val claims = JsonObject().apply { addProperty("email", email); addProperty("name", name); addProperty("sub", "g-1") }
        return listOf("""{"alg":"RS256"}""", claims.toString(), "signature")
            .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
    }

    /**
     * The user id is fixed, so every token built here belongs to the same Facebook user.
     */
    private fun facebookToken(token: String, permissions: Collection<String>) = AccessToken(token, FacebookSdk.getApplicationId(),
        "fb-user-100", permissions, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)

    /**
     * Plays the Facebook login host: reads the request the SDK put in the FacebookActivity intent and
     * hands back the SDK's own success result with an access token for it.
     */
    private fun deliverFacebookLogin(activity: Activity, accessToken: String) {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", started.intent.component!!.className)
        // The login request is read from the bundle in the FacebookActivity intent, under the keys
        // the SDK puts it in.
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        // getPermissions is called by reflection, and the token grants exactly the permissions the
        // request asked for.
        val permissions = request.javaClass.getDeclaredMethod("getPermissions").apply { isAccessible = true }
            .invoke(request) as Set<*>
        val token = facebookToken(accessToken, permissions.map { it.toString() })
        // The success result is made by the SDK's own createTokenResult, also by reflection, so
        // the screen receives a result in the form it unpacks.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))
    }

    /** Runs [block], which ends the process: the exit is stopped and its status returned (null if none). */
    private fun trapExit(block: () -> Unit): Int? {
        // Only checkExit sets status, so null means the block finished without trying to exit.
        var status: Int? = null
        val previous = System.getSecurityManager()
        // Both checkPermission overrides allow everything, so this manager blocks only exits.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(code: Int) {
                status = code
                // Throwing keeps System.exit from ending the test JVM, and the exception unwinds
                // out of block.
                throw SecurityException("exit $code")
            }
        })
        try {
            block()
        } catch (e: SecurityException) {
            // A SecurityException with no exit recorded came from elsewhere and is passed on.
            if (status == null) throw e
        } finally {
            // The earlier manager is put back on every path, so later tests run without the trap.
            System.setSecurityManager(previous)
        }
        return status
    }
}
