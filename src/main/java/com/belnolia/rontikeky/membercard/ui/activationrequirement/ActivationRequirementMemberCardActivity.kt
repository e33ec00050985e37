/*
 * Screen that checks whether the user's profile and profession data are complete and, once both
 * are, lets them activate a member card. The activity attaches itself to the injected presenter,
 * asks it for profile and profession data, and gets results back through the View callbacks.
 * checkProfileAvailability turns the profile response into two completion flags, which drive the
 * status rows and the activation button. Tapping a requirement row opens an edit screen for a
 * result, and a returned need_refresh extra triggers a refetch. After a successful activation a
 * dialog is shown and the screen finishes with a need_refresh result for its caller.
 */
package com.belnolia.rontikeky.membercard.ui.activationrequirement

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.member.MemberCardActivateRequest
import com.belnolia.rontikeky.data.member.MemberCardActivateResponse
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.helper.ext.setBackgroundColorExt
import com.belnolia.rontikeky.helper.ext.setTextColorExt
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.intent.deeplink.deeplinkIntent
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.membercard.R
import java.io.IOException
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_activation_requirement_member_card.*
import mehdi.sakout.fancybuttons.FancyButton
import okhttp3.ResponseBody
import org.json.JSONException

/**
 * Registers this activity with DeepLinkDispatch; the braced segment is a placeholder, so the route
 * matches whatever value appears there.
 */
@DeepLink("ngampooz://{buildenv}.membercard.activation")
class ActivationRequirementMemberCardActivity : SubBaseCoreActivity(),
    ActivationRequirementMemberCardContract.View {

    /**
     * Used as early as onCreate, so injection must have run before initPresenter and the fetch
     * calls.
     */
    @Inject
    lateinit var presenter: ActivationRequirementMemberCardPresenter

    /**
     * Set only by checkProfileAvailability; false until the first profile response arrives.
     */
    private var isProfileFilled: Boolean = false
    /**
     * Also derived from the profile response, not from the profession callback.
     */
    private var isProfessionFilled: Boolean = false
    /**
     * Lets the back arrow return the same need_refresh result as the dialog's OK button.
     */
    private var isActivationSuccess: Boolean = false

    /**
     * The layout must be set before the synthetic view accessors are touched, and attachView must
     * run before the two fetches so their callbacks have a view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activation_requirement_member_card)
        init()
        iniToolbar()
        initPresenter()
        presenter.getProfileUser()
        presenter.getProfessionUser()
        onListener()
    }

    private fun onListener() {
        cv_requirement_profile.setOnClickListener {
            // Request code 404 is the one onActivityResult checks before refetching.
            startActivityForResult(deeplinkIntent("ngampooz://release.user.edit_detail").apply {
                putExtra("is_first_time_create_member_card", true)
            }, 404)
        }
        cv_requirement_profession.setOnClickListener {
            // Profession can't be edited here once complete; only a message is shown.
            if (isProfessionFilled) {
                Snackbar.make(
                    root_layout,
                    getString(R.string.label_already_fill_profession),
                    Snackbar.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            startActivityForResult(deeplinkIntent("ngampooz://release.user.education").apply {
                putExtra("is_first_time_create_member_card", true)
            }, 404)
        }

        swipe_refresh_layout.setOnRefreshListener {
            presenter.getProfileUser()
            presenter.getProfessionUser()
            // The spinner is cleared at once; progress is shown by the per-section loading views
            // instead.
            swipe_refresh_layout.isRefreshing = false
        }

        iv_back.setOnClickListener {
            if (isActivationSuccess) {
                needRefreshWhenFinish()
                finish()
            } else {
                finish()
            }
        }

        btn_activation.setOnClickListener {

            // Any stored value other than "1" blocks activation before the data check runs.
            if (PrefHandler.getIsUserActive() != "1") {
                Snackbar.make(
                    root_layout,
                    getString(R.string.email_is_not_activete),
                    Snackbar.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            // The button stays clickable when its colour shows it as disabled, so the requirement
            // is checked again here.
            if (!profileAndProfessionAlreadyFilled()) {
                Snackbar.make(
                    root_layout,
                    getString(R.string.error_activation_requirement_not_fulfilled),
                    Snackbar.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            val request = MemberCardActivateRequest("1")

            presenter.doActivatingMemberCard(request)

        }

    }

    /**
     * Both flags start false, so this is false until a profile response has filled both.
     */
    private fun profileAndProfessionAlreadyFilled(): Boolean =
        isProfileFilled && isProfessionFilled

    private fun init() {
        // Prepares the spots dialog that the activation loading callbacks later show and hide.
        getSpotsDialog()
    }

    private fun iniToolbar() {
        tv_header_app_bar.text = getString(R.string.label_complete_your_data)
    }

    private fun initPresenter() {
        presenter.attachView(this)
    }

    override fun onDestroy() {
        // Detaching before super stops late presenter callbacks from reaching destroyed views.
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Swaps the row for its loading indicator; the hide method reverses it.
     */
    override fun showLoadingProfile() {
        cv_requirement_profile.setGone()
        iv_loading_state_profile.setVisible()
    }

    override fun hideLoadingProfile() {
        cv_requirement_profile.setVisible()
        iv_loading_state_profile.setGone()
    }

    override fun showLoadingProfession() {
        cv_requirement_profession.setGone()
        iv_loading_state_profession.setVisible()
    }

    override fun hideLoadingProfession() {
        cv_requirement_profession.setVisible()
        iv_loading_state_profession.setGone()
    }

    override fun showResponseProfileSuccess(body: ProfileResponse?) {
        checkProfileAvailability(body)
    }

    /**
     * Example: gender "L", birth date set, phone "" gives isProfileFilled false with the error
     * icon; any null body gives both flags false.
     */
    private fun checkProfileAvailability(body: ProfileResponse?) {

        val jenisKelamin = body?.userDetail?.jenisKelamin
        val tanggalLahir = body?.userDetail?.tanggalLahir
        val phoneNumber = body?.telepon

        if (!jenisKelamin.isNullOrEmpty() && !tanggalLahir.isNullOrEmpty() && !phoneNumber.isNullOrEmpty()) {
            isProfileFilled = true
            tv_status_profile.text = getString(R.string.label_complete)
            iv_status_requirement_profile.showImage(this, R.drawable.checked)
            tv_status_profile.setTextColorExt(R.color.colorLightGreen)
        } else {
            isProfileFilled = false
            tv_status_profile.text = getString(R.string.label_not_complete)
            iv_status_requirement_profile.showImage(this, R.drawable.error)
            tv_status_profile.setTextColorExt(R.color.colorPrimary)
        }

        // Education type name and student number both have to be non-empty for the profession
        // flag.
        val namaJenisPendidikan = body?.jenisSekolahUser?.nama
        val nomorInduk = body?.nomorInduk

        if (!namaJenisPendidikan.isNullOrEmpty() && !nomorInduk.isNullOrEmpty()) {
            isProfessionFilled = true
            tv_status_profession.text = getString(R.string.label_complete)
            iv_status_requirement_profession.showImage(this, R.drawable.checked)
            tv_status_profession.setTextColorExt(R.color.colorLightGreen)
        } else {
            isProfessionFilled = false
            tv_status_profession.text = getString(R.string.label_not_complete)
            iv_status_requirement_profession.showImage(this, R.drawable.error)
            tv_status_profession.setTextColorExt(R.color.colorPrimary)
        }

        // Runs after both flags are updated, so the button colour matches the latest response.
        checkButtonActivatingMemberCard()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseProfileFailure(errorBody: ResponseBody?) {
        Snackbar.make(
            root_layout,
            errorBody.decodeErroMessage(),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Only the background colour changes; the click handler still enforces the rules.
     */
    private fun checkButtonActivatingMemberCard() {
        if (isProfessionFilled && isProfileFilled) {
            btn_activation.setBackgroundColorExt(R.color.colorPrimary)
        } else {
            btn_activation.setBackgroundColorExt(R.color.colorDefaultBackround)
        }
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseProfessionFailure(errorBody: ResponseBody?) {
        Snackbar.make(
            root_layout,
            errorBody.decodeErroMessage(),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showresponseProfessionSuccess(body: MemberCard?) {

    }

    override fun showLoadingActivatingMemberCard() {
        showSpotsDialog()
    }

    override fun hideLoadingActivatingMemberCard() {
        hideSpotsDialog()
    }

    override fun showResponseActivationMemberCardSuccess(body: MemberCardActivateResponse?) {
        showSuccessAnimation()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseActivationMemberCardFailure(errorBody: ResponseBody?) {
        Snackbar.make(
            root_layout,
            errorBody.decodeErroMessage(),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Throwables with a null message show nothing.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.apply {
            Snackbar.make(
                root_layout,
                this,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 404) {
            // A missing intent or extra counts as false, so cancelling the edit screen doesn't
            // refetch.
            val needRefresh = data?.getBooleanExtra("need_refresh", false) ?: false
            if (needRefresh) {
                presenter.getProfileUser()
                presenter.getProfessionUser()
            }
        }
    }

    private fun showSuccessAnimation() {
        val factory = layoutInflater
        val alertLayout = factory.inflate(R.layout.dialog_success_create_profession, null)
        val acknowledgeButton: FancyButton = alertLayout.findViewById(R.id.btn_ok)
        val message: TextView = alertLayout.findViewById(R.id.tv_message_success_booking)
        val checkAnimationView: LottieAnimationView = alertLayout.findViewById(R.id.lottie_animation)
        message.text = getString(R.string.message_success_activating_member_card)
        val alert = AlertDialog.Builder(this@ActivationRequirementMemberCardActivity)
        alert.setView(alertLayout)
        val dialog = alert.create()

        // Set before the dialog is shown so the back arrow also reports success.
        isActivationSuccess = true

        acknowledgeButton.setOnClickListener {
            dialog.dismiss()
            // The result is set before finish so the caller receives need_refresh.
            needRefreshWhenFinish()
            finish()
        }
        dialog.show()
        startCheckAnimation(checkAnimationView)
    }

    private fun startCheckAnimation(animationView: LottieAnimationView) {
        // Drives the Lottie progress from 0 to 1 over 1500 ms through the update listener.
        val progressAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500L)
        progressAnimator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            animationView.progress = progress
        }

        // The animator runs only when progress is 0; otherwise the view is just reset to 0 and not
        // animated.
        if (animationView.progress == 0f) {
            progressAnimator.start()
        } else {
            animationView.progress = 0f
        }
    }

    /**
     * Sends result code 404 with need_refresh true, the same extra this activity reads from its
     * own edit screens.
     */
    private fun needRefreshWhenFinish() {
        val returnIntent = Intent().apply {
            putExtra("need_refresh", true)
        }
        setResult(404, returnIntent)
    }


}
