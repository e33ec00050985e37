/*
 * Lets the user edit a phone number, a gender code and a birth date, and loads the current values
 * through the injected presenter as soon as the screen is created. The presenter reports back
 * through the View methods here. A loaded profile fills the fields. A save first sends the phone
 * number and, only after that succeeds, sends the gender and the date. A successful second call
 * shows a success dialog whose button returns a result and closes the screen. jenisKelamin and
 * tanggalLahir hold the values that validation checks, and the profile load, the radio buttons,
 * the gender dialog and the date picker all write to them.
 */
package com.belnolia.rontikeky.user.ui.userprofiledetailedit

import android.animation.ValueAnimator
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateProfileDetailRequest
import com.belnolia.rontikeky.data.user.UpdateProfileDetailResponse
import com.belnolia.rontikeky.data.user.UpdateTeleponRequest
import com.belnolia.rontikeky.data.user.UpdateTeleponResponse
import com.belnolia.rontikeky.helper.formatter.DoubleDigitFormater
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.helper.json.decodeValidationMessage
import com.belnolia.rontikeky.helper.validate.MaxLengthRuleId
import com.belnolia.rontikeky.helper.validate.MinLengthRuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyRuleId
import com.belnolia.rontikeky.user.R
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_user_profile_detail_edit.*

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

@DeepLink("ngampooz://{buildenv}.user.edit_detail")
class UserProfileDetailEditActivity : SubBaseCoreActivity(), UserProfileDetailEditContract.View {

    /**
     * Attached in initPresenter and detached in onDestroy, so presenter callbacks only reach this
     * view between those two points.
     */
    @Inject lateinit var presenter: UserProfileDetailEditPresenter

    /**
     * Gender code sent with the detail request. Empty means nothing is chosen, and isValid rejects
     * that. It is set to L or P by the radio buttons, to a string resource by the gender dialog,
     * or from the loaded profile.
     */
    var jenisKelamin = ""
    /**
     * Birth date text that isValid compares with invalidDate and passes to the presenter's date
     * check. The request itself sends the text of tv_tanggal_lahir, which is always set together
     * with this field.
     */
    var tanggalLahir = ""
    /**
     * A birth date equal to this text counts as missing in isValid, even though the field is not
     * empty.
     */
    val invalidDate = "0000-00-00"

    private var calendar: Calendar? = null
    /**
     * Initial date for the picker: set once in initCalendar, then overwritten by each picked date.
     */
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0

    /**
     * Runs when the user confirms the picker. DatePickerDialog reports months from 0, so month + 1
     * is formatted: picking March gives selectedMonth 2, and the text uses 3. The same string goes
     * into tanggalLahir and the field. Clearing the error removes a message left by a failed
     * validation.
     */
    private val datePickerListener = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
        year = selectedYear
        month = selectedMonth
        day = selectedDay
        tanggalLahir = StringBuilder().append(year)
            .append("-").append(DoubleDigitFormater.monthDoubleDigit(month + 1))
            .append("-").append(DoubleDigitFormater.dayDoubleDigit(day))
            .append("").toString()
        tv_tanggal_lahir.error = null
        tv_tanggal_lahir.setText(StringBuilder()
            .append(year).append("-")
            .append(DoubleDigitFormater.monthDoubleDigit(month + 1))
            .append("-").append(DoubleDigitFormater.dayDoubleDigit(day))
            .append(""))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile_detail_edit)
        init()
        initToolbar()
        initCalendar()
        // The view must be attached before getProfile so that the response has a view to fill, and
        // the layout must be set before any view is touched.
        initPresenter()
        presenter.getProfile()
        onListener()
    }

    private fun onListener(){
        /* on click listener */
        btn_save.setOnClickListener {
            // Only the phone update starts here. The detail update is chained from
            // showResponseUpdatePhoneSuccess, so a failed phone update leaves the gender and date
            // unsent.
            if (isValid()){
                var teleponRequest = UpdateTeleponRequest(tv_telp.text.toString())
                presenter.doUpdateProfilePhone(teleponRequest)
            }
        }
        tv_jenis_kelamin.setOnClickListener {
            showDialogChooseGender()
        }

        tv_tanggal_lahir.setOnClickListener {
            // showDialog with this id leads to onCreateDialog. The activity keeps the dialog it
            // creates for an id and reuses it on later calls.
            showDialog(DATE_DIALOG_ID)
        }

        // Only a checked state writes the code. Unchecking a button leaves jenisKelamin as it was.
        rb_male.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                jenisKelamin = "L"
            }
        }

        rb_female.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                jenisKelamin = "P"
            }
        }

        iv_back.setOnClickListener {
            finish()
        }
    }

    private fun init(){
        /* init spot dialog */
        getSpotsDialog()
    }

    private fun initPresenter(){
        presenter.attachView(this)
    }

    private fun initToolbar(){
        tv_header_app_bar.text = getString(R.string.label_edit_detail_profile)
    }

    /* init calendar */
    private fun initCalendar(){
        // The picker starts at the current month and day, but in the year 2000 rather than the
        // current year.
        calendar = Calendar.getInstance()
        calendar?.run {
            year = 2000
            month = get(Calendar.MONTH)
            day = get(Calendar.DAY_OF_MONTH)
        }
    }

    override fun onCreateDialog(id: Int): Dialog? {
        return when (id) {
            DATE_DIALOG_ID -> return DatePickerDialog(this, datePickerListener, year, month, day)
            else -> null
        }
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    override fun showResponseProfileSuccess(body: ProfileResponse?) {
        // A null or empty gender becomes empty, so a profile without one fails isValid until a
        // gender is picked. Only L and P check a radio button. Other values are still shown as
        // text in tv_jenis_kelamin.
        jenisKelamin = if (body?.userDetail?.jenisKelamin.isNullOrEmpty()) "" else body?.userDetail?.jenisKelamin.toString()
        if (body?.userDetail?.jenisKelamin == "L"){
            rb_male.isChecked = true
        }
        if (body?.userDetail?.jenisKelamin == "P"){
            rb_female.isChecked = true
        }

        // When the profile has no date, tanggalLahir keeps its old value while the field is set to
        // empty. The non-empty rule then reports the missing date.
        body?.userDetail?.tanggalLahir?.let {
            tanggalLahir = it
        }

        tv_telp.setText(body?.telepon ?: "")
        tv_jenis_kelamin.setText(jenisKelamin)
        tv_tanggal_lahir.setText(body?.userDetail?.tanggalLahir ?: "")
    }

    override fun showResponseProfileFailure(errorBody: ResponseBody?) {
        val snackbar = Snackbar.make(
            root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT
        )
        snackbar.show()
    }

    override fun showResponseUpdatePhoneSuccess(body: UpdateTeleponResponse?) {
        val profileDetailRequest = UpdateProfileDetailRequest()
        profileDetailRequest.setJenisKelamin(jenisKelamin)
        // The date is read from the field, not from tanggalLahir. The picker and the profile load
        // write both together.
        profileDetailRequest.setTanggalLahir(tv_tanggal_lahir.text.toString())
        presenter.doUpdateProfileDetail(profileDetailRequest)
    }

    override fun showResponseUpdatePhoneFailure(errorBody: ResponseBody?) {
        try {
            var msg = ""
            // Only the first phone message is shown. With no phone message the snackbar text is
            // empty. If decoding throws, the error is logged and a generic message is shown.
            val phone = decodeValidationMessage(errorBody).phone?.get(0)

            if (phone != null) {
                msg += "$phone\n"
            }

            val snackbar = Snackbar.make(
                root_layout, msg, Snackbar.LENGTH_SHORT
            )
            snackbar.show()
        }
        catch (e: Exception){
            Log.w("Error", e.message ?: getString(R.string.something_went_wrong))
            Snackbar.make(root_layout, getString(R.string.something_went_wrong), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun showResponseProfileUpdateDetailSuccess(body: UpdateProfileDetailResponse?) {
        showSuccessAnimation()
    }

    override fun showResponseProfileUpdateDetailFailure(errorBody: ResponseBody?) {
        val snackbar = Snackbar.make(
            root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT
        )
        snackbar.show()
    }

    /**
     * Nothing is shown for a throwable whose message is null.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let {
            val snackbar = Snackbar.make(
                root_layout, it, Snackbar.LENGTH_SHORT
            )
            snackbar.show()
        }
    }

    private fun showDialogChooseGender(){
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_choose_gender, null)
        val pria: TextView = dialogView.findViewById(R.id.tv_pria)
        val wanita: TextView = dialogView.findViewById(R.id.tv_wanita)

        //Now we need an AlertDialog.Builder object
        val builder = AlertDialog.Builder(this)

        //setting the view of the builder to our custom view that we already inflated
        builder.setView(dialogView)

        //finally creating the alert dialog and displaying it
        val alertDialog = builder.create()

        pria.setOnClickListener {
            // Stores the resource text itself as the code, whereas the radio buttons store L or P.
            jenisKelamin = getString(R.string.male)
            tv_jenis_kelamin.setText(getString(R.string.male))
            alertDialog.dismiss()
        }

        wanita.setOnClickListener {
            jenisKelamin = getString(R.string.female)
            tv_jenis_kelamin.setText(getString(R.string.female))
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Runs all three checks without stopping at the first failure, so several errors and snackbars
     * can appear at once. Any failing callback sets valid to false.
     */
    private fun isValid() : Boolean{
        var valid = true

        // The phone number must be non-empty and pass the rules built with 10 and 15. On failure
        // the error appears on the field and focus moves there.
        tv_telp.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthRuleId(10))
            .addRule(MaxLengthRuleId(15))
            .addErrorCallback {
                tv_telp.error = it
                tv_telp.requestFocus()
                valid = false
            }.check()

        tv_tanggal_lahir.validator()
            .addRule(NonEmptyRuleId())
            .addErrorCallback {
                tv_tanggal_lahir.error = it
                tv_tanggal_lahir.requestFocus()
                valid = false
                val snackbar = Snackbar.make(
                    root_layout, getString(R.string.birthday_is_required), Snackbar.LENGTH_SHORT
                )
                snackbar.show()
            }
            .addSuccessCallback {
                // Runs only when the date field has text. The placeholder date and any date the
                // presenter finds on or after today both count as invalid, each with its own
                // message.
                if (tanggalLahir == invalidDate){
                    val snackbar = Snackbar.make(
                        root_layout, getString(R.string.birthday_is_required), Snackbar.LENGTH_SHORT
                    )
                    snackbar.show()
                    valid = false
                }
                else if (presenter.isBirthdayEqualsOrGreaterThenCurrentDate(tanggalLahir)){
                    val snackbar = Snackbar.make(
                        root_layout,
                        getString(R.string.birthday_should_be_less_than_current_date),
                        Snackbar.LENGTH_SHORT
                    )
                    snackbar.show()
                    valid = false
                }
            }
            .check()

        // Fails when no gender came from the profile and none was picked in the dialog or with a
        // radio button.
        if (jenisKelamin.isEmpty()){
            val snackbar = Snackbar.make(
                root_layout, "Jenis kelamin harus dipilih", Snackbar.LENGTH_SHORT
            )
            snackbar.show()
            valid = false
        }

        return valid
    }

    private fun showSuccessAnimation(){
        val mInflater: LayoutInflater = layoutInflater

        //Inflate the dialog_success layout and store it as a View object
        val dialogView: View = mInflater.inflate(R.layout.dialog_success, null)
        val btOke: FancyButton = dialogView.findViewById(R.id.btn_ok) as FancyButton
        val tvMessageSuccessBooking: TextView = dialogView.findViewById(R.id.tv_message_success_booking) as TextView
        val animation: LottieAnimationView = dialogView.findViewById(R.id.lottie_animation) as LottieAnimationView

        tvMessageSuccessBooking.text = getString(R.string.message_success_profile_edit)

        //Now we need an AlertDialog.Builder object
        val builder = AlertDialog.Builder(this)

        //setting the view of the builder to our custom view that we already inflated
        builder.setView(dialogView)

        //finally creating the alert dialog and displaying it
        val alertDialog = builder.create()

        btOke.setOnClickListener {
            alertDialog.dismiss()
            intentToRequirementActivity()
        }

        alertDialog.show()
        // Started after show so that the animation plays inside the visible dialog.
        startCheckAnimation(animation)
    }

    private fun startCheckAnimation(animationView: LottieAnimationView) {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500)
        valueAnimator.addUpdateListener { animation -> animationView.progress = animation.animatedValue as Float }
        // Plays progress from 0 to 1 over 1500 ms only when the view is at its start. Otherwise it
        // just resets progress to 0 without playing.
        if (animationView.progress == 0f) valueAnimator.start() else animationView.progress = 0f
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initPresenter.
        presenter.detachView()
    }

    private fun intentToRequirementActivity(){
        val intent = Intent().apply {
            putExtra("need_refresh", true)
        }
        // After a successful save, the caller gets back result code 404 with need_refresh set to
        // true.
        setResult(404, intent)
        finish()
    }

    companion object {
        /**
         * The id passed to showDialog and matched in onCreateDialog.
         */
        private const val DATE_DIALOG_ID: Int = 999
    }
}
