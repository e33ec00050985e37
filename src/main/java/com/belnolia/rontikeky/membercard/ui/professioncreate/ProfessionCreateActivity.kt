/*
 * Hosts a form where the user picks a profession category, a university and an identity number
 * type from three spinners, types an identity number, and saves it as a new or updated member card
 * profession entry. On creation it reads intent extras, attaches itself to the presenter and asks
 * it for the three lists. The presenter answers through the View callbacks, which fill the spinner
 * adapters and, in edit mode, preselect the stored university and category. Spinner selections are
 * copied into universityId, categoryProfession and numberIdentityType, which isValid checks and
 * showDialogSave packs into a MemberCardCreateRequest. A success callback shows an animated dialog
 * whose OK button returns a need_refresh result and closes the screen.
 */
package com.belnolia.rontikeky.membercard.ui.professioncreate

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.GsonBuilder
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.common.NumberIdentityTypeRequest
import com.belnolia.rontikeky.data.common.ProfessionRequest
import com.belnolia.rontikeky.data.common.UniversityRequest
import com.belnolia.rontikeky.data.member.DataMemberCardProfression
import com.belnolia.rontikeky.data.member.MemberCardActivateResponse
import com.belnolia.rontikeky.data.member.MemberCardCreateRequest
import com.belnolia.rontikeky.data.member.MemberCardCreateResponse
import com.belnolia.rontikeky.data.member.MemberCardIdentityClassify
import com.belnolia.rontikeky.data.member.MemberProfessionList
import com.belnolia.rontikeky.data.university.UniversitiesResponse
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.helper.searchablespinner.SearchableSpinner
import com.belnolia.rontikeky.helper.validate.MinLengthRuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyRuleId
import com.belnolia.rontikeky.membercard.R
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import kotlinx.android.synthetic.main.activity_profession_create.*
import mehdi.sakout.fancybuttons.FancyButton
import okhttp3.ResponseBody
import org.jetbrains.anko.alert
import javax.inject.Inject

/**
 * Registered with DeepLinkDispatch, so links matching this pattern open the screen; {buildenv} is
 * a placeholder segment filled from the incoming link.
 */
@DeepLink("ngampooz://{buildenv}.membercard.profession_create")
class ProfessionCreateActivity : SubBaseCoreActivity(), ProfessionCreateContract.View, AdapterView.OnItemSelectedListener {

    /**
     * True when opened to edit an existing entry. Together with a non-null items, it switches
     * saving to update and turns on preselection in the list callbacks.
     */
    var isActionEdit = false
    private var isFirtTimeCreateMemberCard = false
    /**
     * Entry being edited, taken from the items_key parcelable extra; its name, uid, idUniversitas
     * and category seed the form.
     */
    var items: DataMemberCardProfression? = null
    @Inject
    lateinit var presenter: ProfessionCreatePresenter
    /**
     * Id of the chosen university as a string. It is set by spinner selection or by edit-mode
     * preselection, and stays null until one of those happens.
     */
    var universityId: String? = null
    private val listUniversities: MutableList<UniversityRequest> = mutableListOf()
    private val listProfession: MutableList<ProfessionRequest> = mutableListOf()
    private val listNumberIdentityType: MutableList<NumberIdentityTypeRequest> = mutableListOf()
    /**
     * Query arguments for getUniversities. Nothing here assigns them, so the list is requested
     * with empty strings for all four.
     */
    private var keyword = ""
    private var category = ""
    private var ordering  = ""
    private var page = ""
    /**
     * Name, not id, of the selected profession; empty means nothing chosen, and isValid rejects
     * that.
     */
    var categoryProfession = ""
    /**
     * Name of the selected identity type, with the same rule that empty means unset.
     */
    var numberIdentityType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profession_create)
        // init must run before fetchData: the list callbacks read items and isActionEdit to
        // preselect, so both must be set before any response arrives.
        init()
        initToolbar()
        // The view is attached before fetchData, so the presenter has a target for the callbacks
        // its requests trigger.
        initPresenter()
        fetchData()
        onListener()
    }

    private fun init() {
        getSpotsDialog()
        // Prefilled with the stored user name; in edit mode bindView then replaces it with the
        // entry's own name.
        et_name.setText(PrefHandler.getNameUser())
        items = intent.getParcelableExtra("items_key")
        isFirtTimeCreateMemberCard = intent.getBooleanExtra("is_first_time_create_member_card", false)
        isActionEdit = intent.getBooleanExtra("edit_ection", false)
        bindView()
    }

    private fun bindView() {
        if(isActionEdit){
            et_name.setText(items?.name)
            et_uid.setText(items?.uid)
        }
    }

    private fun initToolbar() {
        tv_header_app_bar.text = getString(R.string.label_profession_data)
    }

    private fun initPresenter() {
        presenter.attachView(this)
    }

    private fun fetchData() {
        presenter.getUniversities(keyword, ordering, category, page)
        presenter.getProfessions()
        presenter.getIdentityTypeProfession()
    }

    private fun onListener() {
        // All three spinners share this activity as their listener, and onItemSelected tells them
        // apart by view id.
        spn_category.setOnItemSelectedListener(this)
        spn_university.setOnItemSelectedListener(this)
        spn_identity_number.setOnItemSelectedListener(this)
        iv_back.setOnClickListener {
            showDialogBack()
        }
        btn_save.setOnClickListener {
            // The confirm dialog opens only after every validation check passes.
            if(isValid()) {
                showDialogSave()
            }
        }
    }

    private fun showDialogSave() {
        alert(getString(R.string.label_ask_to_save_create_profession)) {
            negativeButton(getString(R.string.cancel)) {
                it.dismiss()
            }
            positiveButton(getString(R.string.yes)) {
                it.dismiss()
                // Built when the user confirms, so it carries whatever selections and uid text are
                // current at that moment.
                val request = MemberCardCreateRequest(
                    categoryProfession,
                    et_uid.text.toString(),
                    universityId,
                    numberIdentityType
                )
                // Update needs both an entry and the edit flag. Otherwise a create is sent, even
                // when the screen was opened with items.
                if(items != null && isActionEdit) {
                    presenter.doUpdateProfession(items?.id, request)
                }
                else {
                    presenter.doCreateProfession(request)
                }
            }
        }.show()
    }

    /**
     * The back arrow asks for confirmation, and only Yes finishes the screen, discarding the form.
     */
    private fun showDialogBack() {
        alert(getString(R.string.label_ask_to_exit_create_profession)) {
            negativeButton(getString(R.string.cancel)) {
                it.dismiss()
            }
            positiveButton(getString(R.string.yes)) {
                it.dismiss()
                finish()
            }
        }.show()
    }

    /**
     * Uses the same spots dialog as the profession-list loading calls, so these calls all show and
     * hide one shared indicator.
     */
    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    /**
     * Empty responses only show a toast; the spinner keeps whatever adapter it already had.
     */
    override fun showResponseUnivesitiesEmpty() {
        Toast.makeText(this, "Universitas Kosong", Toast.LENGTH_SHORT).show()
    }

    override fun showResponseUniversitiesSuccess(body: UniversitiesResponse?) {
        listUniversities.clear()
        // index follows the position of item in listUniversities, so a match can be selected by
        // position. Example: ids 3, 7, 9 with idUniversitas 7 selects position 1 and sets
        // universityId to "7". If several ids match, each is selected in turn and the last one
        // wins.
        var index = 0
        for (i in 0 until body?.data?.size!!)
            listUniversities.add(UniversityRequest(body.data!![i]?.id, body.data!![i]?.nama))
        val adapter  =  ArrayAdapter(this@ProfessionCreateActivity, android.R.layout.simple_dropdown_item_1line, listUniversities)
        spn_university.setAdapter(adapter)
        if(this.items != null && isActionEdit) {
            for (item in listUniversities) {
                // Both sides are compared as strings, so the check depends on showId() and
                // toString() giving the same text for the same id.
                if(item.showId() == items?.idUniversitas.toString()) {
                    spn_university.setSelectionCustom(index)
                    universityId = items?.idUniversitas.toString()
                }
                index++
            }
        }
    }

    override fun showResponseUniversitiesFailure(errorBody: ResponseBody?) {
        Toast.makeText(this, decodeErroMessage(errorBody), Toast.LENGTH_SHORT).show()
    }

    override fun showResponseCreateProfessionSuccess(body: MemberCardCreateResponse?) {
        if(isFirtTimeCreateMemberCard)
            showSuccessAnimation(Action.CREATE)
        else
            showSuccessAnimation(Action.CREATE)
    }

    override fun showResponseCreateProfessionFailure(body: ResponseBody?) {
        Toast.makeText(this, decodeErroMessage(body), Toast.LENGTH_SHORT).show()
    }

    override fun showResponseUpdateSuccess(body: MemberCardCreateResponse?) {
        showSuccessAnimation(Action.UPDATE)
    }

    override fun showResponseUpdateFailure(errorBody: ResponseBody?) {
        Toast.makeText(this, decodeErroMessage(errorBody), Toast.LENGTH_SHORT).show()
    }


    /**
     * A successful activation shows the same CREATE message as a newly added entry.
     */
    override fun showResponseActivatingMemberCardSuccess(body: MemberCardActivateResponse?) {
        showSuccessAnimation(Action.CREATE)
    }

    override fun showResponseActivatingMemberCardFailure(errorBody: ResponseBody?) {
        Toast.makeText(this, decodeErroMessage(errorBody), Toast.LENGTH_SHORT).show()
    }

    override fun showLoadingProfessionList() {
        showSpotsDialog()
    }

    override fun hideLoadingProfessionList() {
        hideSpotsDialog()
    }

    override fun showProfessionListSuccess(body: MemberProfessionList?) {
        listProfession.clear()
        for (i in 0 until body?.data?.size!!)
            listProfession.add(ProfessionRequest(body.data?.get(i)?.id, body.data?.get(i)?.namaProfesi))
        val adapter = ArrayAdapter<ProfessionRequest>(this@ProfessionCreateActivity, android.R.layout.simple_dropdown_item_1line, listProfession)
        spn_category.setAdapter(adapter)
        Log.e("PROFESSION : ", GsonBuilder().setPrettyPrinting().create().toJson(listProfession))
        // Matched by profession name rather than by id. Every matching position is selected in
        // turn, so with duplicate names the last one wins.
        if(this.items != null && isActionEdit) {
            for (index in 0 until  listProfession.size) {
                if(listProfession[index].professionName == items?.category) {
                    spn_category.setSelectionCustom(index)
                    items?.category?.let { categoryProfession = it }
                }
            }
        }
    }

    override fun showProfessionListEmpty() {
        Toast.makeText(this, "Profesi Kosong", Toast.LENGTH_SHORT).show()
    }

    override fun showResponseProfessionFailure(errorBody: ResponseBody?) {
        Toast.makeText(this, decodeErroMessage(errorBody), Toast.LENGTH_SHORT).show()
    }

    override fun showResponseIdentityTypeProfessionFailure(errorBody: ResponseBody?) {
        Toast.makeText(this, decodeErroMessage(errorBody), Toast.LENGTH_SHORT).show()
    }

    override fun showResponseIdentityTypeProfessionEmpty() {
        Toast.makeText(this, "Jenis Nomor Identitas Kosong", Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike the other two lists, this one gets no edit-mode preselection, so numberIdentityType
     * only gets a value through onItemSelected.
     */
    override fun showResponseIdentityTypeProfessionSuccess(body: MemberCardIdentityClassify?) {
        listNumberIdentityType.clear()
        for (i in 0 until body?.data?.size!!)
            listNumberIdentityType.add(NumberIdentityTypeRequest(body.data!![i]?.id, body.data!![i]?.namaClassify))
        val adapter = ArrayAdapter<NumberIdentityTypeRequest>(this@ProfessionCreateActivity, android.R.layout.simple_dropdown_item_1line, listNumberIdentityType)
        spn_identity_number.setAdapter(adapter)
    }

    override fun showError(throwable: Throwable) {
        throwable.message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    /**
     * The university branch stores the id, while the category and identity type branches store the
     * display name; those names are what the save request sends.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(parent?.id) {
            R.id.spn_university -> {
                val item =parent.getItemAtPosition(position) as UniversityRequest
                universityId = item.idUniversity.toString()

            }
            R.id.spn_category -> {
                val item = parent.getItemAtPosition(position) as ProfessionRequest
                categoryProfession = item.professionName
            }
            R.id.spn_identity_number -> {
                val item = parent.getItemAtPosition(position) as NumberIdentityTypeRequest
                numberIdentityType = item.identityTypeName
            }
        }
    }

    /**
     * Leaves the previously stored values as they are when the selection is cleared.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Only the OK button closes the screen: it dismisses the dialog, returns result code 404 with
     * need_refresh set to true, and finishes the activity.
     */
    private fun showSuccessAnimation(action: Action) {
        val layoutInflater = this.layoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_success_create_profession, null)
        val btnOk           = view.findViewById<View>(R.id.btn_ok) as FancyButton
        val messageSuccess = view.findViewById<View>(R.id.tv_message_success_booking) as TextView
        val lottieAnimation = view.findViewById<View>(R.id.lottie_animation) as LottieAnimationView
        val stringAction = when(action) {
            Action.CREATE -> getString(R.string.label_success_add_member_card)
            Action.UPDATE -> getString(R.string.label_success_edit_member_card)
        }
        messageSuccess.text = stringAction

        val dialogBuilder = AlertDialog.Builder(this).apply {
            setView(view)
        }
        val alertDialog = dialogBuilder.create()
        btnOk.setOnClickListener {
            alertDialog.dismiss()
            val intent = Intent()
            intent.putExtra("need_refresh", true)
            setResult(404, intent)
            finish()
        }
        alertDialog.show()
        // Started after show(), so the animation plays while the dialog is on screen.
        startCheckAnimation(lottieAnimation)
    }

    private fun startCheckAnimation(animationView: LottieAnimationView) {
        // Drives the Lottie progress from 0 to 1 over 1500 ms through a ValueAnimator that writes
        // each animated value into the view.
        ValueAnimator.ofFloat(0f, 1f).setDuration(1500L).also { animator ->
            animator.addUpdateListener { animation ->
                animationView.progress = animation.animatedValue as Float
            }
        }.also { animator ->
            when {
                // The animator starts only when the view is at progress 0. Otherwise the call just
                // resets progress to 0 and nothing plays.
                animationView.progress == 0f -> animator.start()
                else -> animationView.progress = 0f
            }
        }
    }

    private fun isValid(): Boolean {
        // Each check runs even after an earlier one fails, so every error is shown at once instead
        // of only the first.
        var isValid = true
        if (categoryProfession.isEmpty()) {
            // selectedView is null when the spinner has no selected item. A detached TextView is
            // used then, so validation does not assume the list has loaded.
            val textView = spn_category.selectedView as? TextView ?: TextView(this)
            textView.error = "" // just to highlight that this is an error
            textView.setTextColor(Color.RED) // just to highlight that this is an error
            textView.text = getString(R.string.message_error_category_profession_empty)
            Toast.makeText(this, getString(R.string.message_error_category_profession_empty), Toast.LENGTH_SHORT).show()
            isValid = false
        }
        if (numberIdentityType.isEmpty()) {
            val textView = spn_identity_number.selectedView as? TextView ?: TextView(this)
            textView.error = "" // just to highlight that this is an error
            textView.setTextColor(Color.RED) // just to highlight that this is an error
            textView.text = getString(R.string.message_error_number_identity_empty)
            Toast.makeText(this, getString(R.string.message_error_number_identity_empty), Toast.LENGTH_SHORT).show()
            isValid = false
        }
        // The uid field is checked against the empty rule and the length-5 rule. The error
        // callback runs inside check(), so isValid already holds its final value at the return
        // below, and focus moves to the uid field.
        et_uid.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthRuleId(5))
            .addErrorCallback {
                isValid = false
                et_uid.error = it
                et_uid.requestFocus()

            }
            .check()

        return isValid
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached after super.onDestroy, so the presenter stops calling back into a destroyed
        // view.
        presenter.detachView()
    }
}
