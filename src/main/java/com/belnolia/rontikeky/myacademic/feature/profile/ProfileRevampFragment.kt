/*
 * Shows the signed-in user's profile screen and sends each of its taps to another screen, a dialog
 * or the presenter. On first view creation it chooses between the login panel and the profile
 * content, based on whether a token is stored, and asks the presenter for the profile. The
 * presenter answers through the show and hide callbacks here. A profile answer then triggers the
 * follower-count and member-card requests. A new avatar goes through a pick dialog, a square crop,
 * compression on an IO coroutine and a Base64 upload, and a successful upload reloads the profile.
 * Logout clears the Google and Facebook sessions and the stored preferences, restarts at the
 * splash screen in a cleared task, and ends the process.
 */
package com.belnolia.rontikeky.myacademic.feature.profile

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.crashlytics.android.Crashlytics
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.snackbar.Snackbar
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Options
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.size.ScreenSize
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.helper.ext.ColorUtils
import com.belnolia.rontikeky.helper.ext.generateQrCode
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.intent.deeplink.deeplinkIntent
import com.belnolia.rontikeky.helper.validate.MinLengthRuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyRuleId
import com.belnolia.rontikeky.helper.validate.PasswordConfirmationRuleId
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.feature.checkcertificate.CheckCertificateActivity
import com.belnolia.rontikeky.myacademic.feature.common.setting.SettingsActivity
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashScreenActivity
import com.belnolia.rontikeky.myacademic.feature.faq.FAQActivity
import com.belnolia.rontikeky.myacademic.feature.feedback.FeedbackActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscreated.OpenClassCreatedActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered.OpenClassRegisteredActivity
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileedit.EditProfileActivity
import com.belnolia.rontikeky.myacademic.feature.user.ui.userqr.MyQrActivity
import com.belnolia.rontikeky.myacademic.network.CheckConnection
import com.belnolia.rontikeky.myacademic.response.FollowersResponse
import com.belnolia.rontikeky.myacademic.response.UpdateAvatarResponse
import com.belnolia.rontikeky.myacademic.response.UpdatePasswordResponse
import com.belnolia.rontikeky.myacademic.service.DeleteTokenService
import com.belnolia.rontikeky.myacademic.util.Bitmap2Base64
import com.belnolia.rontikeky.myacademic.util.KeyboardUtils
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerActivity
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerSelectType
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import dmax.dialog.SpotsDialog

import id.zelory.compressor.Compressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import kotlin.system.exitProcess

import kotlinx.android.synthetic.main.fragment_profile_revamp.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.jetbrains.anko.alert
import org.jetbrains.anko.support.v4.startActivity
import org.json.JSONException

/**
 * Acts as the presenter's view. The presenter is attached in init() during onCreate and detached
 * in onDestroy, so every presenter call made from view callbacks falls inside that window.
 */
class ProfileRevampFragment : BaseFragment(), ProfileContract.View, GoogleApiClient.OnConnectionFailedListener {


    /**
     * Created and attached in init(). Because it is lateinit, touching it before onCreate would
     * throw.
     */
    private lateinit var presenter: ProfilePresenter
    /**
     * Reset to 0 on each pull-to-refresh, before the profile is requested again.
     */
    private var jumlah: Int = 0
    /**
     * Holds the last Base64 avatar payload. It is written from the IO coroutine in processImage.
     */
    private var base64: String? = null
    /**
     * The last member card the presenter delivered. It stays null until
     * showResponseMemberCardSuccess runs. The QR and more-info taps refuse to open while it is
     * null or while its user status is "0".
     */
    private var itemsMemberCard: MemberCard? = null
    /**
     * Working flag for valid(). Each call resets it to true, and the error callback of any failing
     * rule sets it to false.
     */
    var valid: Boolean = false
    /**
     * Email from the last bound profile. It is passed as the "editprofileemail" extra to
     * MyQrActivity and, from the menu, to SettingsActivity.
     */
    private var email: String? = null
    /**
     * Set when an activation email is requested. onResume reloads the profile once and clears the
     * flag, so coming back to this screen picks up a changed activation status.
     */
    private var emailActivatedClicked = false


    /**
     * Built in initGoogleLogin during onCreate. signOut relies on it being set.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Captures the fragment's tag at construction time and uses it as the log tag.
     */
    private val TAG = tag

    /**
     * One progress dialog shared by both loading pairs. onDestroyView dismisses it if it is still
     * showing.
     */
    private lateinit var spotsDialog: SpotsDialog

    /**
     * init() runs before initGoogleLogin and before any view callback, so PrefHandler and the
     * presenter are ready when onViewCreated requests the profile. setHasOptionsMenu is what makes
     * onCreateOptionsMenu get called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        init()

        initGoogleLogin()
    }

    /**
     * The layout comes from BaseFragment's getPersistentView. Setup in onViewCreated is guarded
     * separately.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getPersistentView(inflater, container, R.layout.fragment_profile_revamp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is set before any work, so every later onViewCreated call skips both the
        // profile request and the listener wiring.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true

            // Without a stored token, the login panel replaces the scroll content and the app bar.
            // The profile is still requested either way, and an unauthorized reply leads to
            // showResponseUnauthorized, which shows the same panel.
            if (!PrefHandler.isTokenExist()) {
                showNeedLogin()
            } else {
                hideNeedLogin()
            }

            presenter.getProfile()

            onListener()
        }
    }

    /**
     * Wires every tap target in the profile layout. It runs once, from the guarded block in
     * onViewCreated.
     */
    private fun onListener() {
        swipe_refresh_layout.setOnRefreshListener {
            jumlah = 0
            presenter.getProfile()
            // The refresh indicator is cleared as soon as the request is sent, not when the
            // response arrives.
            swipe_refresh_layout.isRefreshing = false
        }

        iv_profile_member_card.setOnClickListener {
            // When offline, an avatar tap only shows a toast and never opens the picker.
            if (!CheckConnection.checkNetwork(activity)) {
                Toast.makeText(requireActivity(), getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT).apply {
                    show()
                    show()
                }
                return@setOnClickListener
            }


            askForPhotoAction()
        }

        btn_login.setOnClickListener {
            // Starts the login flow through an implicit VIEW intent on a custom-scheme URI, marked
            // as opened from home.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding"))
            intent.putExtra("is_open_from_home", true)
            startActivity(intent)
        }

        // The follower and following entries open the same activity with the stored user id and
        // name. Only the type key differs between them.
        ll_follower.setOnClickListener {
            startActivity<FollowingFollowerActivity>(
                    "ID_USER" to PrefHandler.getIdUser(),
                    "name" to PrefHandler.getNameUser(),
                    "following_follower_type_key" to FollowingFollowerSelectType.FOLLOWER_TYPE.value
            )
        }

        ll_following.setOnClickListener {
            startActivity<FollowingFollowerActivity>(
                    "ID_USER" to PrefHandler.getIdUser(),
                    "name" to PrefHandler.getNameUser(),
                    "following_follower_type_key" to FollowingFollowerSelectType.FOLLOWING_TYPE.value
            )
        }

        // The guards run in order. A card that is still null gives the loading toast, and a user
        // status of "0" asks for email activation. Only a loaded card with an active user opens
        // MyQrActivity, with a slide-up transition.
        ll_more_info.setOnClickListener {
            if (itemsMemberCard == null) {
                Toast.makeText(requireActivity(), getString(R.string.waiting_for_completly_loaded), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (itemsMemberCard?.user?.statusAktif == "0") {
                Toast.makeText(requireActivity(), getString(R.string.activating_email_required), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            startActivity<MyQrActivity>("editprofileemail" to email)
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }

        rl_profession.setOnClickListener {
            // Request code 404 pairs this launch with onActivityResult, which reloads the member
            // card when the result says need_refresh is true.
            startActivityForResult(deeplinkIntent("ngampooz://release.user.education"), 404)
        }

        rl_open_class_created.setOnClickListener {
            startActivity<OpenClassCreatedActivity>()
        }

        rl_open_class_booked.setOnClickListener {
            startActivity<OpenClassRegisteredActivity>()
        }

        rl_manage_event.setOnClickListener {
            openPartnerApp()
        }

        rl_edit_profile.setOnClickListener {
            // Shares the toolbar as the scene-transition element. b stays null when there is no
            // activity.
            val b = activity?.let { it1 ->
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                        it1, toolbar,
                        "transtition")
            }
            // Reveal centre is the toolbar's midpoint. For example, a toolbar at x=0 with width
            // 1080 gives 0 + 540 = 540 for cx, and cy is computed the same way from y and height.
            val cx = (toolbar.x + toolbar.width / 2).toInt()
            val cy = (toolbar.y + toolbar.height / 2).toInt()
            val intent = Intent(activity, EditProfileActivity::class.java)
            intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", cx)
            intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", cy)
            // Nothing starts if the fragment has no activity.
            activity?.let { ActivityCompat.startActivity(it, intent, b?.toBundle()) }
        }

        rl_settings.setOnClickListener {
            startActivity<SettingsActivity>()
        }

        rl_change_password.setOnClickListener {
            showChangePasswordDialog()
        }

        rl_signout.setOnClickListener {
            showLogoutDialog()
        }

        rl_check_certificate.setOnClickListener {
            startActivity<CheckCertificateActivity>()
        }

        rl_faq.setOnClickListener {
            startActivity<FAQActivity>()
        }

        // Opens the same SettingsActivity as rl_settings, without the email extra that the menu
        // entry adds.
        rl_about.setOnClickListener {
            startActivity<SettingsActivity>()
        }

        // Same two guards as ll_more_info, in the same order, before the QR screen opens.
        member_card_qr.setOnClickListener {
            if (itemsMemberCard == null) {
                Toast.makeText(requireActivity(), getString(R.string.waiting_for_completly_loaded), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (itemsMemberCard?.user?.statusAktif == "0") {
                Toast.makeText(requireActivity(), getString(R.string.activating_email_required), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            startActivity<MyQrActivity>("editprofileemail" to email)
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }

        rl_contact_us.setOnClickListener {
            startActivity<FeedbackActivity>()
        }

        // Opens the dialog for resending the activation email.
        btn_register_ngampooz_card.setOnClickListener {
            showDialogResendEmailActivating()
        }
    }

    /**
     * Builds a dialog that shows the stored email. Tapping send while online sets
     * emailActivatedClicked and gives the shown address and the dialog itself to the presenter.
     */
    private fun showDialogResendEmailActivating() {

        val inflater = LayoutInflater.from(activity)
        val subView = inflater.inflate(R.layout.dialog_resend_email_activation, null)
        // This view's id comes from the promotion module's R class, not this module's.
        val email = subView.findViewById<TextView>(com.belnolia.rontikeky.promotion.R.id.tv_email)
        val btnSendEmail = subView.findViewById<FancyButton>(R.id.btn_send_email_activation)

        // With no activity, alert and dialogs stay null. Nothing is shown, and a send tap does no
        // more than its network check.
        val alert = activity?.let {
            AlertDialog.Builder(it)
        }

        alert?.setView(subView)?.setCancelable(true)
        email.text = PrefHandler.getEmailUser()

        val dialogs = alert?.create()
        btnSendEmail.setOnClickListener {
            if (!CheckConnection.checkNetwork(activity)) {
                Toast.makeText(requireActivity(), getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT).apply {
                    show()
                    show()
                }
                return@setOnClickListener
            }
            dialogs?.let { it1 ->
                emailActivatedClicked = true

                presenter.doSendEmailActivating(email.text.toString(), it1)
            }
        }
        dialogs?.show()

    }

    /**
     * PrefHandler and SpotsDialog both take the activity, which is present during onCreate. The
     * presenter gets its data manager and both schedulers from BaseFragment.
     */
    private fun init() {
        PrefHandler.init(activity)
        spotsDialog = SpotsDialog(activity)

        presenter = ProfilePresenter(getDataManager(), getAndroidScheduler(), getProcessScheduler())
        presenter.attachView(this)
    }

    /**
     * Requests an ID token for the server client id held in resources, plus the email. The !!
     * throws if the fragment has no activity at onCreate.
     */
    private fun initGoogleLogin() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = activity?.let {
            GoogleSignIn.getClient(it, gso)
        }!!

    }

    /**
     * Exact inverse of showNeedLogin: it shows the scroll content and app bar and hides the login
     * panel.
     */
    override fun hideNeedLogin() {
        rl_login.setGone()
        nested_scroll.setVisible()
        app_bar_layout.setVisible()
    }

    override fun showNeedLogin() {
        rl_login.setVisible()
        nested_scroll.setGone()
        app_bar_layout.setGone()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.profile_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Suspends while Compressor writes a compressed copy of the picked file on Dispatchers.IO,
     * then returns that copy.
     */
    private suspend fun compressImage(selectedImage: FileData): File {
        return Compressor.compress(requireActivity(), selectedImage.file, Dispatchers.IO)

    }

    /**
     * Runs in a new IO-dispatched scope that is not tied to the fragment lifecycle. The Base64
     * string is stored in base64 and handed to doChangeAvatar from that IO thread. Any exception
     * from compression or encoding turns into a toast.
     */
    private fun processImage(selectedImage: FileData) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var compressedImageFile = compressImage(selectedImage)
                // Decodes the compressed copy, not the original file, into the bitmap to be
                // encoded.
                val bmp = BitmapFactory.decodeFile(compressedImageFile.path)

                base64 = Bitmap2Base64.parsingImageToBase64(bmp)
                // The upload request is sent only when encoding produced a non-null string.
                base64?.let {

                    presenter.doChangeAvatar(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Toasts need the main thread, so the message is posted through runOnUiThread.
                activity?.runOnUiThread {
                    Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Each handled item returns true, except logout, which opens its confirm dialog and still
     * passes the item to super. Only the settings entry carries the email extra.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_chat -> {
                Toast.makeText(requireActivity(), "Coming soon..", Toast.LENGTH_SHORT).apply {
                    show()
                    show()
                }
                return true
            }
            R.id.navigation_setting -> {
                val intent = Intent(activity, SettingsActivity::class.java)
                intent.putExtra("editprofileemail", email)
                startActivity(intent)
                return true
            }
            R.id.navigation_ubah_password -> {
                showChangePasswordDialog()
                return true
            }
            R.id.navigation_logout -> {
                showLogoutDialog()
                return super.onOptionsItemSelected(item)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The presenter hands back the password dialog so it can be dismissed here. A null dialog just
     * leaves only the snackbar.
     */
    override fun showResponseChangePasswordSuccess(body: UpdatePasswordResponse?, dialogs: AlertDialog?) {

        dialogs?.dismiss()
        val snackbar = Snackbar
                .make(root_layout, getString(R.string.message_success_update_password), Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    override fun showResponseChangePasswordFailure(errorBody: ResponseBody?) {

        val snackbar = Snackbar
                .make(root_layout, getString(R.string.message_failure_update_password), Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    override fun showResponseChangeAvatarSuccess(body: UpdateAvatarResponse?) {
        val snackbar = Snackbar
                .make(root_layout, getString(R.string.message_success_update_foto_profile), Snackbar.LENGTH_SHORT)
        snackbar.show()

        // Reloads the profile so the new thumbnail URL from the server is bound.
        presenter.getProfile()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseChangeAvatarFailure(errorBody: ResponseBody?) {
        val snackbar = Snackbar
                .make(root_layout, getString(R.string.message_failure_update_foto_profile),
                        Snackbar.LENGTH_SHORT)
        snackbar.show()

        // Also records the decoded server error message in Crashlytics as a non-fatal exception.
        Crashlytics.logException(Exception(decodeErroMessage(errorBody)))
    }

    override fun showResponseFollowersSuccess(body: FollowersResponse?) {

        // When body or a count is null, toString() puts the text "null" in the counter.
        tv_content_follower.text = body?.followers.toString()
        tv_content_following.text = body?.following.toString()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseFollowersFailure(errorBody: ResponseBody?) {
        val snackbar = Snackbar
                .make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * runOnUiThread lets the presenter call this from any thread. requireActivity throws if the
     * fragment is detached.
     */
    override fun showLoading() {
        requireActivity().runOnUiThread {
            spotsDialog.show()
        }
    }

    override fun hideLoading() {
        requireActivity().runOnUiThread {
            spotsDialog.dismiss()
        }
    }

    /**
     * Path for an active user: the activation group is hidden, followers are requested when body
     * and id are present, the profile is bound, and then the member card is requested.
     */
    override fun showResponseProfileSuccess(body: ProfileResponse?) {
        groupFieldToActivateUser.setGone()

        body?.id?.let { presenter.getFollowers(it.toString()) }

        bindProfileDataToView(body)

        presenter.getMemberCardUser()

    }

    /**
     * Same steps as the success path, but the activation group is shown, and the member card is
     * requested before the followers.
     */
    override fun showResponseUserNeedToBeActivating(body: ProfileResponse?) {
        groupFieldToActivateUser.setVisible()
        bindProfileDataToView(body)

        presenter.getMemberCardUser()
        body?.id?.let { presenter.getFollowers(it.toString()) }
    }

    /**
     * Binds name and email and also caches the email for the QR and settings extras.
     */
    private fun bindProfileDataToView(body: ProfileResponse?) {
        tv_name_member_card.text = body?.nama
        tv_email_member_card.text = body?.email
        email = body?.email



        // Memory and disk caching are off, so a freshly uploaded avatar appears after reload even
        // if the thumbnail URL is unchanged.
        activity?.let {
            Glide.with(it)
                    .load(body?.foto?.thumb)
                    .apply(bitmapTransform(CircleCrop())
                            .placeholder(R.drawable.circle_profile)
                            .error(R.drawable.circle_profile)
                            .skipMemoryCache(true))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv_profile_member_card)

            Glide.with(it)
                    .load(body?.foto?.thumb)
                    .apply(bitmapTransform(CircleCrop())
                            .placeholder(R.drawable.circle_profile)
                            .error(R.drawable.circle_profile)
                            .skipMemoryCache(true))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv_profile_member_card)

        }
    }

    /**
     * Stores "1" only for a case-insensitive match on "1". Null or any other value stores "0"; for
     * example, " 1" with a space stores "0".
     */
    private fun checkIsUserActive(statusActive: String?) {
        if (statusActive.equals("1", ignoreCase = true))
            PrefHandler.setIsUserActive("1")
        else PrefHandler.setIsUserActive("0")
    }


    /**
     * Caches the card, binds its user's name and email, and draws the QR when a code is present.
     * The card's active field and then the stored user-active flag each choose a state. The second
     * choice is applied last, so an active card with a stored "0" ends up shown as inactive.
     */
    override fun showResponseMemberCardSuccess(body: MemberCard?) {
        itemsMemberCard = body
        bindUserView()

        body?.code?.let { member_card_qr.generateQrCode(it) }

        if (body?.active == "1") {
            showMemberCardActive()
        } else {
            showMemberCardInActive()
        }

        if (PrefHandler.getIsUserActive() == "1") {
            showMemberCardActive()
        } else {
            showMemberCardInActive()
        }
    }

    /**
     * Overwrites the profile's name and email with the card user's fields. Both become null when
     * the card or its user is null.
     */
    private fun bindUserView() {
        tv_name_member_card.text = itemsMemberCard?.user?.nama
        tv_email_member_card.text = itemsMemberCard?.user?.email
    }

    /**
     * Active state: hides the cover, shows the active label in emerald, and rebinds the name and
     * email that showCardNotActiveField replaced.
     */
    private fun showMemberCardActive() {
        rl_member_card_cover.setGone()

        tv_status_active_card.text = getString(R.string.label_active)
        tv_status_active_card.setTextColor(ColorUtils.getColor(requireActivity(),
                R.color.fbutton_color_emerald))

        bindUserView()
    }

    /**
     * Inactive state: replaces name and email with the not-active label, shows the cover, and
     * colours the status alizarin.
     */
    private fun showMemberCardInActive() {
        showCardNotActiveField()
        rl_member_card_cover.setVisible()

        tv_status_active_card.text = getString(R.string.label_not_active)
        tv_status_active_card.setTextColor(ColorUtils.getColor(requireActivity(),
                R.color.fbutton_color_alizarin))

    }

    private fun showCardNotActiveField() {
        tv_name_member_card.text = getString(R.string.label_not_active)
        tv_email_member_card.text = getString(R.string.label_not_active)
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseMemberCardFailure(errorBody: ResponseBody?) {
        val snackbar = Snackbar
                .make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseProfileFailure(errorBody: ResponseBody?) {
        val snackbar = Snackbar
                .make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Swaps the card for the shimmer placeholder while the card loads. hideLoadingMemberCard
     * reverses the swap.
     */
    override fun showLoadingMemberCard() {
        ll_loading_shimmer.setVisible()
        cv_card_member.setGone()
    }

    override fun hideLoadingMemberCard() {
        ll_loading_shimmer.setGone()
        cv_card_member.setVisible()
    }

    /**
     * Errors appear only while a token is stored, so a logged-out user sees no snackbar. A
     * throwable with a null message is ignored too.
     */
    override fun showError(throwable: Throwable) {
        if (PrefHandler.isTokenExist()) {
            throwable.message?.let {
                val snackbar = Snackbar
                        .make(root_layout, it, Snackbar.LENGTH_SHORT)
                snackbar.show()
            }
        }
    }

    /**
     * Offers camera or gallery in a dialog. Both choices share one Options with a 1:1 crop and the
     * dark primary toolbar colour. Each choice dismisses the dialog first, then picks one
     * screen-sized image into internal storage. The work subscribes on IO and observes on the main
     * thread, so the handlers can touch views.
     */
    private fun askForPhotoAction() {
        val subView = layoutInflater.inflate(R.layout.dialog_pick_image, null)
        val camera = subView.findViewById<LinearLayout>(R.id.ll_camera)
        val gallery = subView.findViewById<LinearLayout>(R.id.ll_gallery)

        val alert = activity?.let {
            AlertDialog.Builder(it)
        }

        alert?.setView(subView)
        alert?.setCancelable(true)
        val dialog = alert?.create()

        val options = Options()
        activity?.let {
            options.setToolbarColor(ContextCompat.getColor(it, R.color.colorPrimaryDark))
        }
        options.setAspectRatio(1.toFloat(), 1.toFloat())

        camera.setOnClickListener {
            dialog?.dismiss()

            // The chain after usingCamera uses safe calls, so no subscription happens if that step
            // yields null.
            RxPaparazzo.single(activity)
                    .size(ScreenSize())
                    .useInternalStorage()
                    .crop(options)
                    .usingCamera()
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ response ->
                        handlePickFileSuccess(response)
                    }, { throwable ->
                        handlePickFileFailed(throwable)
                    })
        }

        gallery.setOnClickListener {
            dialog?.dismiss()

            RxPaparazzo.single(activity)
                    .size(ScreenSize())
                    .useInternalStorage()
                    .crop(options)
                    .usingGallery()
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ response ->
                        handlePickFileSuccess(response)
                    }, { throwable ->
                        handlePickFileFailed(throwable)
                    })
        }

        dialog?.show()
    }

    private fun handlePickFileFailed(throwable: Throwable) {
        Toast.makeText(activity, throwable.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A non-OK result, such as a cancelled pick or crop, shows a toast and uploads nothing.
     * Otherwise the local file is shown at once as a preview before processImage compresses and
     * uploads it.
     */
    private fun handlePickFileSuccess(response: Response<FragmentActivity, FileData>) {
        if (response.resultCode() != RESULT_OK) {
            Toast.makeText(activity, "Batal ambil gambar", Toast.LENGTH_SHORT).show()
            return
        }

        activity?.let {
            Glide.with(it)
                    .load(response.data().file)
                    .apply(bitmapTransform(CircleCrop())
                            .placeholder(R.drawable.circle_profile)
                            .error(R.drawable.circle_profile)
                            .skipMemoryCache(true))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv_profile_member_card)

        }
        processImage(response.data())

    }

    /**
     * The order matters. Google and Facebook sign-out run first, then DeleteTokenService is
     * started, the preferences are cleared and the logout status is stored. The activity is
     * finished, the splash screen starts in a new cleared task, and the process exits. An
     * exception from startActivity is swallowed, so exitProcess is still reached.
     */
    fun logout() {

        signOut()

        facebookSignOut()

        activity?.startService(Intent(activity, DeleteTokenService::class.java))

        PrefHandler.setLogout()

        PrefHandler.setStatusSuccessLogout("1")

        Toast.makeText(requireActivity(), "Anda Berhasil Logout", Toast.LENGTH_SHORT).apply {
            show()
            show()
        }

        val p = Intent(activity, SplashScreenActivity::class.java)
        p.action = Intent.ACTION_MAIN
        p.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        p.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        activity?.finish()
        try {
            startActivity(p)
        } catch (e: Exception) {
        }

        exitProcess(0)
    }

    private fun facebookSignOut() {

        /*
        * FACEBOOK
        * */
        val accessToken = AccessToken.getCurrentAccessToken()
        // Facebook logout runs only when a current token exists and has not expired.
        val isLoggedIn = accessToken != null && !accessToken.isExpired
        if (isLoggedIn) {
            LoginManager.getInstance().logOut()
        }
    }

    private fun signOut() {

        /*
        * GOOGLE SIGNIN
        * */
        activity?.let {
            // Sign-out is asynchronous. The completion listener is tied to the activity and only
            // logs on success.
            mGoogleSignInClient.signOut().addOnCompleteListener(it) {
                if (it.isSuccessful) Log.d(TAG, "onComplete: Signout")
            }
        }
    }

    /**
     * Only logs the connection error message.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.d(TAG, "onConnectionFailed: ${connectionResult.errorMessage}")
    }

    private fun dismissProgressDialog() {
        // Dismisses only when the dialog is actually showing.
        if (spotsDialog.isShowing)
            spotsDialog.dismiss()
    }

    private fun showLogoutDialog() {
        // The !! operators throw if the fragment has no context. Only the positive button leads to
        // logout; cancel does nothing.
        requireActivity().alert(context?.getString(R.string.ask_for_logout_message)!!, getString(R.string.exit_from_ngampooz)) {
            positiveButton(context?.getString(R.string.exit)!!) {
                logout()
            }
            negativeButton(context?.getString(R.string.cancel)!!) { }
        }.show()
    }

    /**
     * Starts the partner app's launch intent when one exists. Otherwise, if the package lookup
     * throws NameNotFoundException, it opens the store page for that package. An installed package
     * with no launch intent leads to nothing.
     */
    private fun openPartnerApp() {
        val `in` = activity?.packageManager
                ?.getLaunchIntentForPackage(getString(R.string.app_partner_package))
        if (`in` != null) {
            `in`.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(`in`)

        } else {
            try {
                activity?.packageManager?.getPackageInfo(getString(R.string.app_partner_package), PackageManager.GET_META_DATA)
            } catch (e: PackageManager.NameNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getString(R.string.app_partner_package))))
            }

        }

    }

    /**
     * On each tap, the keyboard is hidden and the network is checked, then both fields are
     * validated. When validation passes, the update is sent with the dialog attached and the
     * dialog is dismissed straight away.
     */
    private fun showChangePasswordDialog() {

        val inflater = LayoutInflater.from(activity)
        val subView = inflater.inflate(R.layout.dialog_ubah_password, null)
        val password = subView.findViewById<EditText>(R.id.et_password)
        val confirmationPassword = subView.findViewById<EditText>(R.id.et_confirmation)
        val btnChange = subView.findViewById<FancyButton>(R.id.btn_ok)

        val alert = activity?.let { AlertDialog.Builder(it) }
        alert?.setView(subView)?.setCancelable(true)

        val dialogs = alert?.create()
        btnChange.setOnClickListener {
            KeyboardUtils.hideKeyboard(activity)
            if (!CheckConnection.checkNetwork(activity)) {
                Toast.makeText(requireActivity(), "Internet Bermasalah, Silahkan cek " +
                        "koneksi internet anda..", Toast.LENGTH_SHORT).apply {
                    show()
                    show()
                }
                return@setOnClickListener
            }
            if (valid(password, confirmationPassword)) {
                presenter.doUpdatePassword(password.text.toString(), confirmationPassword.text.toString(), dialogs)
                dialogs?.dismiss()
            }
        }
        dialogs?.show()
    }

    /**
     * Unlike showLoading, this calls the dialog directly, so it must be called on the main thread;
     * the same holds for hideLoadingChangeEmail.
     */
    override fun showLoadingChangeEmail() {
        spotsDialog.show()
    }

    override fun hideLoadingChangeEmail() {
        spotsDialog.dismiss()
    }

    override fun showSendEmailActivatingResposeSuccess() {
        // Stops any refresh indicator and confirms the resend with a toast.
        swipe_refresh_layout.isRefreshing = false
        val snackBar = activity?.getString(R.string.success_resend_email_activating)
        snackBar?.let {
            val toast = Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT)
            toast.show()
            toast.show()
        }
    }


    @Throws(IOException::class, JSONException::class)
    override fun showSendEmailActivatingResposeFailure(errorBody: ResponseBody?, code: Int) {
        // Shows the decoded server error as a toast, but only while an activity is attached.
        val snackBar = activity
        snackBar?.apply {
            Toast.makeText(this, decodeErroMessage(errorBody), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both validators always run, confirmation first, so both fields can show errors at once. The
     * confirmation must be non-empty, at least 6 characters, and equal to the password text. The
     * password must be non-empty and at least 6 characters. For example, "abcdef" with "abcdeg"
     * fails only the confirmation check, while "abc" with "abc" fails the length rule in both
     * fields.
     */
    private fun valid(password: EditText, confirmationPassword: EditText): Boolean {
        valid = true

        confirmationPassword.validator()
                .addRule(NonEmptyRuleId())
                .addRule(MinLengthRuleId(6))
                .addRule(PasswordConfirmationRuleId(password.text.toString()))
                .addErrorCallback {
                    confirmationPassword.error = it
                    valid = false
                }
                .check()

        password.validator()
                .addRule(NonEmptyRuleId())
                .addRule(MinLengthRuleId(6))
                .addErrorCallback {
                    password.error = it
                    valid = false
                }
                .check()

        return valid
    }

    /**
     * An unauthorized reply shows the login panel in place of the profile.
     */
    override fun showResponseUnauthorized() {
        showNeedLogin()
    }

    override fun onDestroyView() {

        // Closes a still-showing progress dialog as the view is torn down.
        dismissProgressDialog()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Reloads the profile only once after an activation email was requested, then clears the
        // flag.
        if (emailActivatedClicked) {
            presenter.getProfile()
            emailActivatedClicked = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaches in onDestroy, matching the attach done in onCreate through init().
        presenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only code 404 is handled. Missing data or a missing need_refresh extra means no card
        // reload.
        if (requestCode == 404) {
            val refreshState = data?.getBooleanExtra("need_refresh", false)
            if (refreshState == true) {
                presenter.getMemberCardUser()
            }
        }
    }
}
