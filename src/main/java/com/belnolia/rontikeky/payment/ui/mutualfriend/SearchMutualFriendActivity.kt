/*
 * Lets the user pick or type a participant (email, name and, for certification events, an identity
 * number) and answer event-specific additional fields, then returns the choice to the calling
 * screen as an activity result. onCreate reads the intent extras first, then wires the views and
 * the presenter, then asks the presenter for the additional fields and, outside CP mode, the
 * mutual-friend list. The presenter answers through the View callbacks below. Typing in email and
 * identity number is debounced through one shared Timer before validation or a search runs, and
 * the validity flags decide through handleButtonState whether save is enabled. Save validates the
 * additional fields and asks for confirmation in a dialog; only then does it set RESULT_OK and
 * finish.
 */
package com.belnolia.rontikeky.payment.ui.mutualfriend

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.shimmer.ShimmerFrameLayout
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.data.basic.SearchNIM
import com.belnolia.rontikeky.data.basic.additionalfield.AddAdditionalFieldIntentData
import com.belnolia.rontikeky.data.basic.additionalfield.AdditionalFieldResponse
import com.belnolia.rontikeky.data.basic.additionalfield.DataAdditionalFieldIntent
import com.belnolia.rontikeky.data.basic.additionalfield.DataAditionalField
import com.belnolia.rontikeky.data.event.EventType
import com.belnolia.rontikeky.data.event.MutualFriend
import com.belnolia.rontikeky.data.payment.MutualFriend as PaymentMutualFriend
import com.belnolia.rontikeky.data.payment.ParticipantEditExtra
import com.belnolia.rontikeky.data.payment.Pivot
import com.belnolia.rontikeky.data.user.DataUser
import com.belnolia.rontikeky.helper.ext.showAvatarCircleImage
import com.belnolia.rontikeky.helper.ext.startIntentByClassName
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.ext.slideDown
import com.belnolia.rontikeky.helper.ext.slideUp
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.helper.keyboard.KeyboardUtils
import com.belnolia.rontikeky.helper.validate.EmailRuleId
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldActivity
import com.belnolia.rontikeky.core.R as CoreR
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_mutual_friend.*

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.jetbrains.anko.longToast
import org.jetbrains.anko.toast

/**
 * Acts as both the presenter's View and the adapter's click listener, so network results and list
 * taps both arrive here.
 */
class SearchMutualFriendActivity : SubBaseCoreActivity(),SearchMutualFriendContract.View,SearchMutualFriendAdapterListener {


    /**
     * Holds the last mutual-friend response; whether it is empty decides which panels the profile
     * show and hide animations reveal.
     */
    private val mutualFriendsList = mutableListOf<PaymentMutualFriend>()
    /**
     * Holds the presenter's additional fields. Intent data and onActivityResult fill their values
     * in place, so the list's order must match the adapter positions and the incoming intent list.
     */
    private val additionalFieldList = mutableListOf<DataAditionalField>()
    /**
     * Holds the identity-number autocomplete suggestions, rebuilt from each NIM search response.
     */
    private val nimList = mutableListOf<String>()
    /**
     * Passed to getMutualFriend and not changed in this class, so the list request uses an empty
     * keyword.
     */
    private var keyword: String = ""
    private var slug: String? = ""
    /**
     * Holds the user chosen from the list or found by email; it is null before any choice and
     * after resetSearchState. Save reads the avatar and user id from it.
     */
    private var mutualFrienData: MutualFriend? = null

    /**
     * Debounce window in milliseconds for the email and identity-number watchers.
     */
    private val searchDelay = 200L
    /**
     * Both debounced watchers share this timer, so a keystroke in either field cancels a search
     * the other one scheduled.
     */
    private var searchTimer: Timer? = null


    /**
     * handleButtonState combines these flags: the name needs more than two characters, the
     * identity number at least five, and the email must pass EmailRuleId.
     */
    private var isEmailValid = false
    private var isNameValid = false
    private var isNimValid = false
    /**
     * CP mode hides the mutual-friend list, locks the email field and requires an identity number
     * for certification events.
     */
    private var isCpType = false
    private var isEditType = false
    private lateinit var additionalFieldAdapter: AdditionalFieldAdapter

    @Inject
    lateinit var searchMutualFriendAdapter: SearchMutualFriendAdapter

    @Inject
    lateinit var presenter : SearchMutualFriendPresenter
    private lateinit var participantExtra : ParticipantExtra
    private var participantEditExtra: ParticipantEditExtra? = null

    /**
     * handleExtra must run first because participantExtra is lateinit and fetchData and the
     * visibility calls read it. initMvp must come before fetchData so the presenter has a view to
     * report to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_mutual_friend)

        handleExtra()
        initToolbar()
        initRecyclerViewMutualFriend()
        initRecyclerviewAdditionalField()
        initMvp()
        onClickListener()
        fetchData()

        presenter.handleVisibilityOfIdentityNumberField(participantExtra.eventType)
        handleVisibilityCpType()

        // Pull-to-refresh only stops the spinner; it reloads nothing.
        swipe_refresh_layout.setOnRefreshListener {
            swipe_refresh_layout.isRefreshing = false
        }
    }

    private fun fetchData() {
        presenter.getAdditionalFields(participantExtra.idAcara.toString())
    }

    /**
     * Outside CP mode the list and its header are shown and the list is requested. In CP mode they
     * are hidden along with the failure panel, and no request is made.
     */
    private fun handleVisibilityCpType() {
        if (!isCpType) {
            tv_header_mutual_friend.setVisible()
            rv_mutual_friend.setVisible()
            presenter.getMutualFriend(keyword)
        } else {
            tv_header_mutual_friend.setGone()
            rv_mutual_friend.setGone()
            findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        }
    }

    /**
     * PARTICIPANT_EXTRA is required, and the !! throws if it is missing. The edit extra is
     * optional and prefills the form when present.
     */
    private fun handleExtra() {
        // Save starts disabled; bindView may enable it again.
        btn_save.isEnabled = false
        participantExtra = intent.getParcelableExtra(PARTICIPANT_EXTRA)!!
        participantEditExtra = intent.getParcelableExtra(PARTICIPANT_EDIT_EXTRA)
        isCpType = intent.getBooleanExtra(IS_CP_TYPE, false)
        isEditType = intent.getBooleanExtra(IS_EDIT_TYPE,false)
        slug = intent.getStringExtra(SLUG_TYPE)
        participantEditExtra?.let {
            bindView(it)
        }
    }

    /**
     * Returns false only for a certification event in CP mode with an empty identity number; every
     * other case allows saving. For example, CP certification with tid_nim empty gives false.
     */
    private fun handleButtonStateCp() : Boolean {
        if (participantExtra.eventType == EventType.CERTIFICATION.value &&
            isCpType){
            val nim = tid_nim?.text
            if (nim?.isEmpty() as Boolean) {
                return false
            }
            return true
        } else {
            return true
        }
    }

    /**
     * Treats the edit data as already valid and sets all three flags, so save stays enabled until
     * an input changes them.
     */
    private fun bindView(data: ParticipantEditExtra) {
        tid_name.setText(data?.name)
        tid_email.setText(data.email)
        tid_nim.setText(data.nim)
        tid_name.isEnabled = true
        tid_nim.isEnabled = true
        btn_save.isEnabled = true
        isEmailValid = true
        isNameValid = true
        isNimValid = true

        // In CP mode the email cannot be edited, so the participant's identity stays fixed.
        tid_email.isEnabled = !isCpType
        // Overrides the true set above with the CP identity-number check.
        btn_save.isEnabled = handleButtonStateCp()
    }

    /**
     * Runs after handleExtra, so the setText calls in bindView happened before these watchers were
     * attached and did not trigger them.
     */
    private fun onClickListener() {
        tid_email.addTextChangedListener(searchTextWatcherEmail)
        tid_name.addTextChangedListener(searchTextWatcherName)
        tid_nim.addTextChangedListener(searchTextWatcherNim)

        findViewById<ImageView>(CoreR.id.iv_back).setOnClickListener {
            finish()
        }
        // The IME search action looks the email up at once, without the debounce. Returning true
        // consumes every editor action.
        tid_email.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val email = tid_email.text.toString()
                    presenter.doSearchUserByEmail(email)
                }
            }
            true
        }
        btn_save.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            // Uses the chosen user's avatar first, then the edit extra's, then an empty string.
            val avatar = if (mutualFrienData?.avatar.isNullOrEmpty()) {
                participantEditExtra?.avatar ?: ""
            } else {
                mutualFrienData?.avatar ?: ""
            }
            // Email, name and identity number come from the inputs rather than from
            // mutualFrienData, so edits made after choosing a user are kept. The user id is null
            // when nobody was chosen.
            val user = PaymentMutualFriend(
                avatar,
                "",
                tid_email.text.toString(),
                mutualFrienData?.userId?.toInt(),
                true,
                tid_name.text.toString(),
                Pivot("",1,1,"","",1),
                "1",
                "",
                "",
                tid_nim.text.toString()

            )
            // In CP mode the avatar URL comes from the edit extra and may be null.
            if (isCpType) {
                user.avatarUrl = participantEditExtra?.avatar
            }
            // Saving is blocked only when fields exist; an empty list passes even if the presenter
            // reports it invalid.
            val isValidAdditionalFieldInfo = presenter.isAdditionalFieldValid(additionalFieldList)
            if (!isValidAdditionalFieldInfo.isValid && additionalFieldList.isNotEmpty()){
                longToast("Informasi tambahan ${isValidAdditionalFieldInfo.invalidFieldName} harus diisi").show()
                return@setOnClickListener
            }

            // Stores the answers in participantExtra, which goes back in the result.
            participantExtra.additionalFieldList = getAdditionaFieldExtraFromList()
            showDialogAskForChoose(user)
        }
        // Done hides the keyboard. Returning false lets the default editor action still run.
        tid_nim.setOnEditorActionListener { _, actionId, _ ->
            when(actionId){
                EditorInfo.IME_ACTION_DONE -> {
                    KeyboardUtils.hideKeyboard(this)
                }
            }
            false
        }

        // Opens a search screen in another module by class name and flags it with
        // data_from_search.
        btn_follow_friend.setOnClickListener {
            val intent = startIntentByClassName(this, "com.belnolia.rontikeky.myacademic.feature.search.ResultSearchActivity")
            intent.putExtra("data_from_search", true)
            startActivity(intent)
        }

        iv_close_profile.setOnClickListener {
            resetSearchState()
        }
    }

    /**
     * Flattens the fields for the result. Each id becomes a string, a null value becomes an empty
     * string, and only the first validation's name is kept (null when there is none).
     */
    private fun getAdditionaFieldExtraFromList(): List<DataAdditionalFieldIntent> {
        val dataList = mutableListOf<DataAdditionalFieldIntent>()
        for (item in additionalFieldList){
            dataList.add(
                DataAdditionalFieldIntent(
                    additionalFieldId = item.id.toString(),
                    additionalFieldValue = item.valueAdditionalField ?: "",
                    validation = item.additionalValidation?.firstOrNull()?.nameValidation
                )
            )
        }
        return dataList
    }

    /**
     * getSpotsDialog is called here so it runs before any search shows or hides the spots dialog.
     */
    private fun initToolbar() {
        findViewById<TextView>(CoreR.id.tv_header_app_bar).text = getString(R.string.search_participant_data)
        getSpotsDialog()
    }

    private fun initMvp() {
        presenter.attachView(this)
        searchMutualFriendAdapter.setListener(this)

    }

    /**
     * Nested scrolling is off so the list moves with the surrounding scrolling layout.
     */
    private fun initRecyclerViewMutualFriend() {
        rv_mutual_friend.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_mutual_friend.isNestedScrollingEnabled = false
        rv_mutual_friend.adapter = searchMutualFriendAdapter
    }

    private fun initRecyclerviewAdditionalField() {
        additionalFieldAdapter = AdditionalFieldAdapter()
        rvAdditionalField.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        rvAdditionalField.isNestedScrollingEnabled = false
        rvAdditionalField.adapter = additionalFieldAdapter
    }

    /**
     * Replaces the list and both status panels with the shimmer placeholder; hideLoading reverses
     * this.
     */
    override fun showLoading() {
        rv_mutual_friend.setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setVisible()
    }

    override fun hideLoading() {
        rv_mutual_friend.setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
    }

    override fun setVisibleOfIdentityNumberField() {
        rl_indentity_number_info.setVisible()
        ll_nim.setVisible()
    }

    override fun setGoneOfIdentityNumberField() {
        rl_indentity_number_info.setGone()
        ll_nim.setGone()
    }

    /**
     * Replaces the cached list with the response and hands it to the adapter for a full refresh.
     */
    override fun showResponseMutualFriendSuccess(body: List<PaymentMutualFriend>?) {
        mutualFriendsList.clear()
        body?.let {
            mutualFriendsList.addAll(it)
            searchMutualFriendAdapter.setItems(mutualFriendsList)
            searchMutualFriendAdapter.notifyDataSetChanged()
        }
    }

    override fun showResponseMutualFriendEmpty() {
        rv_mutual_friend.setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
        rl_base_empty.setVisible()
    }

    /**
     * Shows both the empty and failure panels, with the decoded server error as the message.
     */
    override fun showResponseMutualFriendFailure(errorBody: ResponseBody?) {
        rv_mutual_friend.setGone()

        rl_base_empty.setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setVisible()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
        findViewById<TextView>(CoreR.id.tvMessageFailure).text = errorBody.decodeErroMessage()
    }

    /**
     * A throwable without a message shows nothing.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let { toast(it).show() }
    }

    // Searches run only after typing has paused for searchDelay ms.
    private val searchTextWatcherNim = object : TextWatcher {

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        // Each change also cancels a validation that the email watcher scheduled, because they
        // share the timer.
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            searchTimer?.cancel()
        }

        override fun afterTextChanged(p0: Editable?) {
            // A fresh Timer is needed because a cancelled Timer cannot schedule again. The task
            // runs on the Timer's thread, so the UI work is posted back with runOnUiThread.
            searchTimer = Timer()
            searchTimer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        val nim = tid_nim.text.toString()
                        val email = tid_email.text.toString()
                        // At least five characters: "1234" is invalid and "12345" is valid. The
                        // search still runs for any non-empty text, even a shorter one.
                        isNimValid = nim.length >= 5
                        if (nim.isNotEmpty()) {
                            presenter.doSearchNIM(email,nim)
                        }
                        handleButtonState()
                    }
                }
            }, searchDelay)
        }
    }

    /**
     * Debounced like the identity-number watcher, but it only validates and does not search. On
     * success it enables name and identity number; on failure it disables them. Lookup happens
     * only through the IME search action.
     */
    private val searchTextWatcherEmail = object : TextWatcher {

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            searchTimer?.cancel()
        }

        override fun afterTextChanged(p0: Editable?) {
            searchTimer = Timer()
            searchTimer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        tid_email.validator().addRule(EmailRuleId()).addErrorCallback {
                            tid_name.isEnabled = false
                            tid_nim.isEnabled = false
                            isEmailValid = false
                            // Clearing the email also clears the profile card and the name and
                            // identity fields; an invalid but non-empty email leaves them as they
                            // are.
                            val isEmpty = tid_email.text.isNullOrBlank()
                            if (isEmpty) {
                                hideProfileView()
                            }
                        }
                            .addSuccessCallback {
                                tid_name.isEnabled = true
                                tid_nim.isEnabled = true
                                isEmailValid = true
                            }
                            .check()
                        handleButtonState()
                    }
                }
            }, searchDelay)
        }
    }

    /**
     * Not debounced: every change updates name validity and refreshes the button. The name needs
     * more than two characters, so "Ana" passes and "Al" does not.
     */
    private val searchTextWatcherName = object : TextWatcher {

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            isNameValid = p0.toString().length > 2
            handleButtonState()
        }

        override fun afterTextChanged(p0: Editable?) {

        }
    }

    /**
     * A list tap marks email and name valid at once. The setText calls that follow fire the
     * watchers, which then recompute the flags from the new text.
     */
    override fun onClickItem(mutualFriend: PaymentMutualFriend) {

        mutualFrienData = MutualFriend(
            name = mutualFriend.nama ?: "",
            email = mutualFriend.email ?: "",
            avatar = mutualFriend.avatarUrl ?: "",
            userId = mutualFriend.id.toString()
        )
        isEmailValid = true
        isNameValid = true
        handleButtonState()
        bindToInputTextNim(mutualFriend.nim)
        bindToInputText(mutualFrienData)
        showAndBindToProfileView(mutualFrienData!!)
    }

    /**
     * Any non-empty value, whitespace included, is copied in and marked valid. A null or empty
     * value leaves the field as it was.
     */
    private fun bindToInputTextNim(nim : String?){
        Log.e("NIM : ", nim ?: "NULL")
        if(!nim.isNullOrEmpty() || !nim.isNullOrBlank()){
            isNimValid = true
            tid_nim.setText(nim)
        }

    }
    private fun bindToInputText(mutualFriend: MutualFriend?) {
        tid_email.setText(mutualFriend?.email)
        tid_name.setText(mutualFriend?.name)
    }

    override fun showLoadingSearchUser() {
        showSpotsDialog()
    }

    override fun hideLoadingSearchUser() {
        hideSpotsDialog()
    }

    override fun showResponseSearchUserByEmailEmpty() {
        toast("Pengguna tidak ditemukan").show()
    }

    override fun showResponseAdditionaFieldFailure(errorBody: ResponseBody?) {
        toast(getString(R.string.message_error_fail_to_load_additional_field)).show()
    }
    /**
     * Replaces the fields, then lays any values carried in by the intent over them.
     */
    override fun showResponseAdditionaFieldSuccess(body: AdditionalFieldResponse?) {
        additionalFieldList.clear()
        body?.data?.let {
            additionalFieldList.addAll(it)
            additionalFieldAdapter.setItems(additionalFieldList)
        }
        updateAdditionalFieldFromDataIntent()
    }

    /**
     * Copies values by position, so the nth intent entry fills the nth field and both lists must
     * share one order. With no intent values it returns before notifyDataSetChanged.
     */
    private fun updateAdditionalFieldFromDataIntent() {
        if (participantExtra.additionalFieldList.isNullOrEmpty()){
            return
        } else {
            var currentIndex = 0
            for (item in additionalFieldList){
                item.valueAdditionalField = participantExtra.additionalFieldList?.get(currentIndex)?.additionalFieldValue
                currentIndex += 1
            }
        }
        additionalFieldAdapter.notifyDataSetChanged()
    }

    override fun showResponseAdditionalFieldEmpty() {
        ll_additional_field.setGone()
    }

    /**
     * Shows the section with only the shimmer visible; hideLoadingAdditionalField swaps the list
     * and header back in.
     */
    override fun showLoadingAdditionalField() {
        ll_additional_field.setVisible()
        rvAdditionalField.setGone()
        headerAdditionalField.setGone()
        shimmerLoadingAdditionalField.setVisible()

    }

    override fun hideLoadingAdditionalField() {
        ll_additional_field.setVisible()
        rvAdditionalField.setVisible()
        headerAdditionalField.setVisible()
        shimmerLoadingAdditionalField.setGone()
    }


    /**
     * Uses only the first user in the response. The avatar takes the thumbnail first, then the
     * original, then an empty string.
     */
    override fun showresponseSearchUserByEmailSuccess(data: List<DataUser>) {

        KeyboardUtils.hideKeyboard(this@SearchMutualFriendActivity)
        mutualFrienData = MutualFriend(
            name = data[0]?.nama ?: "",
            email = data[0]?.email ?: "",
            avatar = data[0]?.foto?.thumb ?: data[0]?.foto?.original ?: "",
            userId = data[0]?.id.toString()
        )

        bindToInputText(mutualFrienData)
        showAndBindToProfileView(mutualFrienData!!)
    }

    /**
     * Slides the profile card in and the list out. When the list is empty, the empty panel is
     * hidden at once instead of animated.
     */
    private fun showAndBindToProfileView(mutualFriendData: MutualFriend) {
        if (mutualFriendsList.isEmpty()){
            rl_profile_user.slideUp()
            rv_mutual_friend.slideDown(container = ll_mutual_friend_root)
            rl_base_empty.setGone()
        } else {
            rl_profile_user.slideUp()
            rv_mutual_friend.slideDown(container = ll_mutual_friend_root)
            rl_base_empty.slideDown(container = ll_mutual_friend_root)
        }
        bindTextToProfileView(mutualFriendData)
    }

    private fun bindTextToProfileView(mutualFriendData: MutualFriend) {
        iv_profile.showAvatarCircleImage(mutualFriendData.avatar)
        tv_name.text = mutualFriendData.name
        tv_email.text = mutualFriendData.email
    }

    override fun showResponseSearchUserByEmailFailure(errorBody: ResponseBody?) {
        toast(errorBody.decodeErroMessage())
    }

    override fun showResponseSearchNIMFailure(errorBody: ResponseBody?) {
    }

    /**
     * Rebuilds the autocomplete suggestions and sets a new ArrayAdapter each time. Null entries
     * are skipped, and a null number becomes an empty suggestion.
     */
    override fun showResponseSearchNIM(body: SearchNIM?) {
        nimList.clear()
        body?.data?.forEach{
            if (it == null){
                return@forEach
            }
            nimList.add(it.nim ?: "")
        }
        val adapter = ArrayAdapter(this@SearchMutualFriendActivity,R.layout.row_item_nim,R.id.tv_nim,nimList)
        tid_nim.setAdapter(adapter)
    }

    /**
     * Only the choose button returns a result; the close icon and cancel text just dismiss the
     * dialog. The result carries the participant, the updated participantExtra and both mode
     * flags.
     */
    private fun showDialogAskForChoose(mutualFriend: PaymentMutualFriend) {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_ask_put_participant_to_checkout, null)
        val closeIcon = dialogView.findViewById<ImageView>(R.id.iv_close)
        val chooseButton = dialogView.findViewById<FancyButton>(R.id.btn_choose)
        val cancelButton = dialogView.findViewById<TextView>(R.id.tv_close)
        val content = dialogView.findViewById<TextView>(R.id.tv_content)
        content.text = Html.fromHtml(getString(R.string.choose_participant_dialog_body))
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(dialogView)?.setCancelable(true)
        val alertDialog = alertDialogBuilder.create()
        closeIcon.setOnClickListener { alertDialog.dismiss() }
        chooseButton.setOnClickListener {
            alertDialog.dismiss()
            val intent = Intent()
            intent.putExtra(MUTUAL_FRIEND_EXTRA_RESULT, mutualFriend)
            intent.putExtra(PARTICIPANT_EXTRA, participantExtra)
            intent.putExtra(IS_CP_TYPE, isCpType)
            intent.putExtra(IS_EDIT_TYPE, isEditType)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        cancelButton.setOnClickListener { alertDialog.dismiss() }
        // The window is transparent so only the inflated layout's own background shows.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * Clearing the email also fires the email watcher, which schedules a validation after the
     * delay.
     */
    private fun resetSearchState() {
        mutualFrienData = null
        tid_name.isEnabled = false
        tid_nim.isEnabled = false
        isEmailValid = false
        tid_email.setText("")
        hideProfileView()
        handleButtonState()
    }

    /**
     * Clearing name and identity number fires their watchers, which recompute the name and
     * identity-number flags.
     */
    private fun hideProfileView() {
        animateHideProfile()
        tid_name.setText("")
        tid_nim.setText("")
    }

    /**
     * Reverses showAndBindToProfileView: it shows the empty panel when there is no list and
     * otherwise slides the list back.
     */
    private fun animateHideProfile() {
        rl_profile_user.slideDown(container = ll_mutual_friend_root)
        if (mutualFriendsList.isEmpty()){
            rl_base_empty.setVisible()
        } else {
            rv_mutual_friend.slideUp()
        }
    }

    /**
     * Certification events also need the identity number. For example, a certification event with
     * valid name and email but a four-digit number keeps save disabled.
     */
    private fun handleButtonState() {
        if (participantExtra.eventType == EventType.CERTIFICATION.value){
            btn_save.isEnabled = isNameValid && isEmailValid && isNimValid
        } else {
            btn_save.isEnabled = isNameValid && isEmailValid
        }
    }

    /**
     * Writes the edited value to both the adapter and additionalFieldList at the same position, so
     * the list that save reads matches the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ( requestCode == AddAdditionalFieldActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK){
            val additionalFieldIntentData = data?.getParcelableExtra<AddAdditionalFieldIntentData>("additional_field_key")
            additionalFieldIntentData?.let {
                additionalFieldAdapter.setItem(it, it.adapterPosition)
                additionalFieldList[additionalFieldIntentData.adapterPosition].valueAdditionalField = additionalFieldIntentData.currentValue
            }
        }
    }

    /**
     * Cancels any pending debounce so its task does not run after teardown, then detaches the
     * presenter.
     */
    override fun onDestroy() {
        searchTimer?.cancel()
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Intent keys shared with calling screens; PARTICIPANT_EXTRA, IS_CP_TYPE and IS_EDIT_TYPE are
     * read on entry and written back in the result.
     */
    companion object {

        const val REQUEST_CODE = 100

        const val MUTUAL_FRIEND_EXTRA_RESULT = "mutual_friend_extra_result"
        const val PARTICIPANT_EXTRA = "participant_extra"
        const val IS_CP_TYPE = "is_cp_type_key"
        const val IS_EDIT_TYPE = "is_edit_type"
        const val SLUG_TYPE = "slug_type"
        const val PARTICIPANT_EDIT_EXTRA = "participant_edit_extra"

    }

}
