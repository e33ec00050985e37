/*
 * Lets the user view and edit their identity number, school type and university, then saves them
 * through the injected presenter. On creation the activity attaches itself as the presenter's view
 * and requests the profile. The profile callback stores the current ids and then asks for the
 * university and education-grade lists, whose callbacks fill the two spinners and preselect the
 * stored ids. The fields educationGrade, school and uid carry the current selection between the
 * spinner listener, validation and the save request. A successful save shows a dialog whose button
 * returns a result with a need_refresh extra and closes the screen.
 */
package com.belnolia.rontikeky.user.ui.education

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.data.basic.PtResponse
import com.belnolia.rontikeky.data.common.UniversityRequest
import com.belnolia.rontikeky.data.school.EducationGrade
import com.belnolia.rontikeky.data.school.EducationGradeRequest
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionRequest
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionResponse
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.helper.searchablespinner.SearchableSpinner
import com.belnolia.rontikeky.helper.validate.MinLengthV2RuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyV2RuleId
import com.belnolia.rontikeky.user.R
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import java.io.IOException
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_user_education.*
import mehdi.sakout.fancybuttons.FancyButton
import okhttp3.ResponseBody
import org.json.JSONException

@DeepLink("ngampooz://{buildenv}.user.education")
class UserEducationActivity : SubBaseCoreActivity(), UserEducationContact.View,
    AdapterView.OnItemSelectedListener {
    /**
     * Id of the selected education grade, sent as idJenisSekolah on save. It is set from the
     * profile and replaced by spinner picks; an empty string means none, which validation rejects.
     */
    private var educationGrade: String? = null
    /**
     * Id of the selected university, handled the same way and sent as idUniversitas.
     */
    private var school: String? = null
    /**
     * Identity number, loaded from the profile into et_uid and then read again from et_uid on
     * save.
     */
    private var uid: String? = null

    @Inject
    lateinit var presenter: UserEducationPresenter
    /**
     * Backing list for the education-grade spinner's adapter. It is cleared and refilled on each
     * grade response, so the adapter and the index-based preselection see the same order.
     */
    private val educationGradeRequest = ArrayList<EducationGradeRequest>()
    /**
     * Backing list for the school spinner, rebuilt on each university response.
     */
    private val univertiesRequest = ArrayList<UniversityRequest>()
    /**
     * Sort order passed to getUniversities.
     */
    private var ordering = "asc"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_education)
        // init runs before fetchData, so both spinners already have this activity as their
        // selection listener when responses arrive.
        init()
        initToolbar()
        initPresenter()
        fetchData()
        onClickListener()
    }

    private fun onClickListener() {
        findViewById<ImageView>(com.belnolia.rontikeky.core.R.id.iv_back).setOnClickListener {
            finish()
        }
        btn_save.setOnClickListener {
            // Nothing is sent unless the identity number and both spinner ids pass isValid.
            if (isValid()) {
                // uid is taken from the edit text at save time, so typed changes override the
                // loaded value.
                uid = et_uid.text.toString()
                presenter.doUpdateEducation(
                    UpdateProfileProfessionRequest(
                        nomorInduk = uid,
                        idJenisSekolah = educationGrade,
                        idUniversitas = school
                    )
                )
            }
        }
    }

    private fun init() {
        getSpotsDialog()
        spn_school.onItemSelectedListener = this
        spn_education_type.onItemSelectedListener = this
    }


    private fun initToolbar() {
        findViewById<TextView>(com.belnolia.rontikeky.core.R.id.tv_header_app_bar).text =
            getString(R.string.header_education)
    }

    private fun initPresenter() {
        presenter.attachView(this)
    }

    private fun fetchData() {
        presenter.getUser()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun showResponseProfileSuccess(body: ProfileResponse?) {
        // Missing values become empty strings, which the later isNullOrEmpty checks treat the same
        // as null.
        educationGrade = body?.jenisSekolahUser?.id ?: ""
        uid = body?.nomorInduk ?: ""
        school = body?.universitas?.id ?: ""
        et_uid.setText(uid)
        // The lists are requested only after the profile arrives, so the stored ids exist when the
        // list callbacks try to preselect them.
        presenter.getUniversities(ordering = ordering)
        presenter.getEducationGrade()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseProfileFailure(errorBody: ResponseBody?) {
        Snackbar.make(
            root_layout,
            errorBody.decodeErroMessage(),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseEducationFailure(errorBody: ResponseBody?) {
        Snackbar.make(
            root_layout,
            errorBody.decodeErroMessage(),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseUniverstiesFailure(errorBody: ResponseBody?) {
        Snackbar.make(
            root_layout,
            errorBody.decodeErroMessage(),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showResponseUniverstiesSuccess(body: PtResponse?) {
        univertiesRequest.clear()
        // A null body or null data gives a size of 0, which leaves the list empty and the spinner
        // with no entries.
        for (i in 0 until (body?.data?.size ?: 0)) {
            val id = body?.data?.get(i)?.id
            val name = body?.data?.get(i)?.namaPerguruanTinggi
            univertiesRequest.add(UniversityRequest(id, name))
        }
        val adapter = ArrayAdapter<UniversityRequest>(
            this,
            android.R.layout.simple_dropdown_item_1line,
            univertiesRequest
        )
        spn_school.adapter = adapter
        // When no university was stored, no entry is preselected. Otherwise the loop finds each
        // entry whose showId equals school and passes its index to setSelectionCustom; for
        // example, a stored id "7" at list position 3 passes index 3.
        if (!school.isNullOrEmpty()) {
            univertiesRequest.forEachIndexed { index, request ->
                if (request.showId() == school) {
                    spn_school.setSelectionCustom(index)
                    school = request.showId()
                }
            }
        }
    }

    override fun showResponseEducationSuccess(body: EducationGrade?) {
        educationGradeRequest.clear()
        for (i in 0 until (body?.data?.size ?: 0)) {
            // Missing ids and names fall back to 0 and an empty string, so every grade row is
            // still added.
            val id = body?.data?.get(i)?.id ?: 0
            val name = body?.data?.get(i)?.nama ?: ""
            educationGradeRequest.add(EducationGradeRequest(id, name))
        }
        val adapter = ArrayAdapter<EducationGradeRequest>(
            this,
            android.R.layout.simple_dropdown_item_1line,
            educationGradeRequest
        )
        spn_education_type.adapter = adapter
        // Same preselection as for universities, matching educationGrade against each entry's
        // showId.
        if (!educationGrade.isNullOrEmpty()) {
            educationGradeRequest.forEachIndexed { index, request ->
                if (request.showId() == educationGrade) {
                    spn_education_type.setSelectionCustom(index)
                    educationGrade = request.showId()
                }
            }
        }
    }

    override fun showError(throwable: Throwable) {
        // Errors without a message show nothing.
        throwable.message?.let {
            Snackbar.make(
                root_layout,
                it,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Both spinners share this listener, so the parent view id decides which field is updated. The
     * cast assumes each spinner's adapter holds the matching request type.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent?.let {
            if (it.id == R.id.spn_education_type) {
                educationGrade = (it.getItemAtPosition(position) as EducationGradeRequest).showId()

            } else if (it.id == R.id.spn_school) {
                school = (it.getItemAtPosition(position) as UniversityRequest).showId()

            }
        }

    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseEducationProfessionFailure(errorBody: ResponseBody?) {
        Snackbar.make(
            root_layout,
            errorBody.decodeErroMessage(),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showResponseEducationProfessionSuccess(body: UpdateProfileProfessionResponse?) {
        showSuccessAnimation()
    }

    private fun showSuccessAnimation() {
        val inflater = layoutInflater
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        val view = inflater.inflate(R.layout.dialog_success_education_update, null)
        val confirmAction = view.findViewById<FancyButton>(R.id.btn_ok)
        val textSuccessBooking = view.findViewById<TextView>(R.id.tv_message_success_booking)
        val checkAnimation = view.findViewById<LottieAnimationView>(R.id.lottie_animation)
        textSuccessBooking.text = getString(R.string.label_success_education_update)


        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val dialog = builder.create()

        // The dialog is dismissed before actionSuccess finishes the activity.
        confirmAction.setOnClickListener {
            dialog.dismiss()
            actionSuccess()
        }
        dialog.show()

        // Started after show, so the animation plays inside the visible dialog.
        startCheckAnimation(checkAnimation)
    }

    private fun startCheckAnimation(animationView: LottieAnimationView) {
        // Drives the Lottie progress from 0f to 1f over 1500 ms through the update listener.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            addUpdateListener { animation ->
                animationView.progress = animation.animatedValue as Float
            }
        }

        // Play only when the view is at the start; otherwise just reset its progress
        if (animationView.progress == 0f) {
            animator.start()
        } else {
            animationView.progress = 0f
        }
    }

    private fun actionSuccess() {
        val intent = Intent()
        // The returned intent carries need_refresh set to true alongside result code 404, and the
        // activity finishes right after setting it.
        intent.putExtra("need_refresh", true)
        setResult(404, intent)
        finish()
    }

    private fun isValid(): Boolean {
        // All three checks run even after an earlier failure, so every invalid field is marked in
        // one pass. Any failure clears isValid.
        var isValid = true
        // The identity number must be non-empty and at least 6 characters long. For example,
        // "12345" fails the minimum-length rule, and the callback puts the error on et_uid and
        // focuses it.
        et_uid.validator().addRule(NonEmptyV2RuleId(getString(R.string.header_identity_number)))
            .addRule(MinLengthV2RuleId(6, getString(R.string.header_identity_number)))
            .addErrorCallback {
                et_uid.error = it
                et_uid.requestFocus()
                isValid = false
            }.check()

        if (school.isNullOrEmpty()) {
            // The spinner's selected view is reused as an error display, with its text replaced by
            // the message in red. If the selected view is absent or not a TextView, nothing is
            // shown, but the check still fails.
            val errorText: TextView? = spn_school.selectedView as? TextView
            errorText?.error = ""
            errorText?.setTextColor(Color.RED)
            errorText?.text = getString(R.string.message_error_school_profession_empty)
            isValid = false
        }

        if (educationGrade.isNullOrEmpty()) {
            val errorText: TextView? = spn_education_type.selectedView as? TextView
            errorText?.error = ""
            errorText?.setTextColor(Color.RED)
            errorText?.text = getString(R.string.message_error_grade_type_empty)
            isValid = false
        }

        return isValid
    }

}
