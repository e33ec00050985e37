/*
 * Shows one scholarship's details, loaded by slug through the injected presenter, and turns the
 * response into text, a banner image, three tabs and the state of the register button. The
 * sequence is: onCreate attaches the view, reads the slug and requests data, and swipe-to-refresh
 * and onRestart repeat that request. Each successful response is stored in items, then a fixed
 * series of manage steps runs, each of which may relabel or disable btn_register. A CountDownTimer
 * counts down to the registration deadline and is cancelled whenever it is replaced and in
 * onDestroy.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.belnolia.rontikeky.core.activity.FullScreenImageActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivityDagger
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.description.ScholarshipDescriptionFragment
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.information.DetailInformationFragment
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.requirement.ScholarshipRequirementFragment
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterActivity
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarshipList
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_scholarship_detail.*

import okhttp3.ResponseBody

import org.jetbrains.anko.design.longSnackbar
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.share
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class ScholarshipDetailActivity: BaseActivityDagger(), ScholarshipDetailContract.View {

    private var slug: String? = null
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private var items: DataScholarshipList? = null
    private var imageUrl: String? = null
    private var contents: String? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Incremented once for each ViewPagerAdapter built, which happens on every successful
     * response, so each adapter gets its own generation for item ids.
     */
    private var pagerGeneration = 0L
    @Inject
    lateinit var presenter: ScholarshipDetailPresenter


    companion object{
        /**
         * Takes days, hours, minutes and seconds in that order, each padded to at least two
         * digits.
         */
        private val FORMAT: String = "%02d Hari : %02d Jam : %02d Menit : %02d Detik"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scholarship_detail)
        init()
        // init must run first so the presenter is attached and slug is read; with no slug extra,
        // no request is made.
        slug?.let { presenter.getScholarship(it) }
        swipe_refresh_layout.setOnRefreshListener {
            slug?.let { presenter.getScholarship(it) }
            // Cleared right after the request starts, so the refresh spinner does not wait for the
            // response.
            swipe_refresh_layout.isRefreshing = false
        }
        onClickListener()
    }

    private fun onClickListener(){
        iv_back.setOnClickListener { finish() }
        btn_register.setOnClickListener {
            // Missing data is checked first, then the stored token; only a logged-in user with
            // data reaches the register screen, which gets items under "items_key".
            when {
                items == null -> this@ScholarshipDetailActivity.toast(getString(R.string.message_error_failed_to_fetch_data))
                // Without a token, opens an ACTION_VIEW intent for a fixed URI instead of
                // registering.
                !PrefHandler.isTokenExist() -> startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("ngampooz://release.auth.boarding")))
                else -> startActivity(intentFor<ScholarshipRegisterActivity>("items_key" to items))
            }
        }

        iv_share.setOnClickListener {
            contents ?: return@setOnClickListener
            share(contents ?: return@setOnClickListener)
        }

        iv_item.setOnClickListener {
            // imageUrl is set only by a successful response, so taps before that do nothing.
            val url = imageUrl ?: return@setOnClickListener
            startActivity<FullScreenImageActivity>("img_booking_key" to url)
        }

        iv_love.setOnClickListener { this@ScholarshipDetailActivity.toast("Fitur ini akan segera hadir") }
    }

    private fun init() {
        presenter.attachView(this)
        getSpotsDialog()
        slug = intent.getStringExtra("slug_key")
    }

    @SuppressLint("SetTextI18n")
    override fun showResponseScholarshipSuccess(body: DataScholarshipList?) {
        items = body
        // Start and end time are shown only for kategoriUjian "1".
        if (body?.kategoriUjian == "1") tv_time.text = "${body?.jamMulai?.showTimeWithoutSecond()} - ${body?.jamAkhir?.showTimeWithoutSecond()}"
        tv_title.text = body?.judul
        tv_by.text = body?.partner?.nama
        tv_place.text = body?.tempat
        tv_address.text = body?.alamat
        tv_desc.text = Html.fromHtml(body?.deskripsi)
        val link = """https://campus-portal.example/beasiswa/${body?.slug}"""
        // Share text is the title, the description rendered from HTML, and the link, on separate
        // lines.
        contents = "${body?.judul}\n${Html.fromHtml(body?.deskripsi)}\n$link"
        imageUrl = body?.foto?.banner
        Glide.with(this).load(body?.foto?.banner).into(iv_item)

        btn_register.setTextColor(resources.getColor(R.color.colorWhite))

        // Order matters: later steps can overwrite the label and enabled state set by earlier
        // ones, and setupViewPager reads items, which is assigned above.
        manageCapacityEvent(body)
        manageCountdownRegister(body)
        setupViewPager(viewpager)
        manageLimitDateRegister(body)
        manageAvailibitySchedule(body)
        manageStatusRegisterUser(body)
        manageTestState(body)

    }

    /**
     * Category "2" hides the date, time and place views; nothing here shows them again.
     */
    private fun manageTestState(body: DataScholarshipList?){
        if(body?.kategoriUjian == "2"){
            iv_icon_date.setGone()
            tv_header_time.setGone()
            tv_date.setGone()
            tv_time.setGone()
            iv_icon_place.setGone()
            tv_place.setGone()
            tv_address.setGone()
        }
    }

    private fun manageLimitDateRegister(body: DataScholarshipList?){
        if(presenter.isHasExceedLimitDateRegister(body?.batasAkhirDaftar)){
            showExceedLimitDateRegister()
        }

    }

    private fun manageAvailibitySchedule(body: DataScholarshipList?){
        if(body?.kategoriUjian == "1"){
            // Category "1" checks the date together with the end time; every other value checks
            // the date alone.
            if(presenter.isEventDone(body.tanggal, body.jamAkhir)) {
                showEventIsDone()
            }
        }else{
            if(presenter.isEventDoneWithoutExamp(body?.tanggal)) {
                showEventIsDone()
            }
        }
    }

    override fun showExceedLimitDateRegister(){
        btn_register.isEnabled = false
        btn_register.text = getString(R.string.message_scholarhip_exceed_limit_date_register)
    }

    override fun showEventIsDone(){
        btn_register.isEnabled = false
        btn_register.text = getString(R.string.message_scholarhip_event_is_done)
    }

    private fun showEventIsClose(){
        btn_register.isEnabled = false
        btn_register.text = getString(R.string.registration_close_message)
    }

    private fun manageCapacityEvent(body: DataScholarshipList?){
        val maxUserRegistered = body?.jumlahPesertaTerdaftar
        val maxCapacity = body?.jumlah
        val availableCap = body?.jumlah?.minus(body.jumlahPesertaTerdaftar!!)
        val capacityIsFull = presenter.isCapacityFull(body?.jumlahPesertaTerdaftar, body?.jumlah)

        // The percentage comes from total capacity and is passed on to decide the availability
        // status text.
        val availablePer = presenter.calculatePercentaceForShowTicket(maxCapacity)
        val message: String

        // When full, the button gets the full-capacity label and is disabled with a red
        // background; otherwise the label is built from the presenter's status text, with an extra
        // word added when that text contains "Tersedia".
        if(capacityIsFull){
           message = getString(R.string.message_full_capacity)
            showFullCapacity()
        }else{
            val statusMessage = presenter.checkStatusTicketAvailability(maxUserRegistered, maxCapacity, availablePer)
            if(statusMessage.contains("Tersedia")){
                message = "Daftar, Masih $statusMessage"
            }else{
                message = "Daftar, $statusMessage"
            }
            btn_register.text = message
            btn_register.setTextColor(resources.getColor(R.color.colorWhite))
        }
        btn_register.text = message
    }

    override fun showFullCapacity(){
        btn_register.isEnabled = false
        btn_register.setBackgroundColor(resources.getColor(R.color.fbutton_color_alizarin))
    }

    private fun manageStatusRegisterUser(body: DataScholarshipList?){
        val statusBooking = body?.statusBooking?.toString()
        if(presenter.isUserAlreadyRegistered(statusBooking)){
            btn_register.setBackgroundColor(resources.getColor(R.color.fbutton_color_alizarin))
            btn_register.text = getString(R.string.label_already_register)
            btn_register.isEnabled = false
        }

        // The booking check runs only when all four booking fields are non-null; if any is missing
        // it is skipped.
        if(body?.biaya != null && body?.jumlahBooking != null && body?.jumlahBookingPending != null && body?.bookingSuccess != null){
            val biaya = body?.biaya!!
            val jumblahBooking = body?.jumlahBooking!!
            val jumlahBookingPending = body?.jumlahBookingPending!!
            val bookingSucesss = body?.bookingSuccess!!
            presenter.checkStatusBooked(biaya, jumblahBooking, jumlahBookingPending, bookingSucesss)
        }
    }

    private fun manageCountdownRegister(body: DataScholarshipList?){
        // Parses the deadline as yyyy-MM-dd and uses the result of getCountdown as the timer's
        // remaining milliseconds.
        val getDiff = DateConverter.getCountdown(DateConverter.convertDateToTimeMillis(body?.batasAkhirDaftar, "yyyy-MM-dd"))

        // Every refresh reaches this point again, so the old timer is cancelled first; otherwise
        // it would keep ticking and could later close registration.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(getDiff, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Each field subtracts the whole larger units. For example, 90,061,000 ms gives 1
                // day, 25−24 = 1 hour, 1501−1500 = 1 minute and 90061−90060 = 1 second.
                tv_countdown_batas_pendaftaran.text = "" + String.format(FORMAT,
                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
            }

            override fun onFinish() {
                // When the deadline passes, the countdown text is replaced and the button is
                // disabled with the closed label.
                tv_countdown_batas_pendaftaran.setText(R.string.registration_close_message)
                showEventIsClose()
            }
        }.start()

    }

    override fun showResponseScholarshipFailure(errorBody: ResponseBody?) {
        // The error body is decoded into a message shown in a long snackbar.
        root_layout.longSnackbar(decodeErroMessage(errorBody))
    }

    /**
     * Disables the button, shows a red background and the waiting-for-payment label.
     */
    override fun waitingForPay(){
        btn_register.isEnabled = false
        btn_register.setBackgroundColor(resources.getColor(R.color.fbutton_color_alizarin))
        btn_register.text = getString(R.string.waiting_for_payment)
    }

    /**
     * Same treatment as waitingForPay, but with the already-registered label.
     */
    override fun alreadyRegistered(){
        btn_register.isEnabled = false
        btn_register.setBackgroundColor(resources.getColor(R.color.fbutton_color_alizarin))
        btn_register.text = getString(R.string.already_registered)
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    override fun showError(throwable: Throwable) {
        // Falls back to the generic fetch-failure text when the throwable has no message.
        root_layout.longSnackbar(throwable.message ?: getString(R.string.message_error_failed_to_fetch_data))
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // A new adapter is built on every success, so its fragments get arguments from the latest
        // items.
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(ScholarshipDescriptionFragment(), getString(R.string.tab_description))
        viewPagerAdapter.addFragment(ScholarshipRequirementFragment(), getString(R.string.tab_requirement))
        viewPagerAdapter.addFragment(DetailInformationFragment(), getString(R.string.tab_information))
        viewPager.adapter = viewPagerAdapter
        // With three pages, a limit of 3 keeps all of them alive instead of recreating them when
        // the user switches tabs.
        viewPager.offscreenPageLimit = 3
        tabs.setupWithViewPager(viewPager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick and onFinish from touching views after destroy;
        // detaching releases the view from the presenter.
        countDownTimer?.cancel()
        presenter.detachView()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads each time the activity returns from stopped, so labels and button state are
        // rebuilt from fresh data.
        slug?.let { presenter.getScholarship(it) }
    }

    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        private val mFragmentList: ArrayList<Fragment> = ArrayList()
        private val mFragmentTitleList: ArrayList<String> = ArrayList()
        /**
         * Reads the activity counter and then increments it, so adapters built one after another
         * get 0, 1, 2 and so on.
         */
        private val generation = pagerGeneration++

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getItemId(position: Int): Long {
            // Ids are unique across adapters: generation 0 with three pages gives 0 to 2, and
            // generation 2 gives 6 to 8. FragmentPagerAdapter tags fragments by item id, so new
            // ids make it add the new fragments instead of reusing the previous adapter's.
            return generation * mFragmentList.size + position
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Arguments are read from items at call time, so items must already be set. Every fragment
         * gets the same requirement, description and slug keys, and each may be null if items is
         * null.
         */
        fun addFragment(fragment: Fragment, title: String) {
            val args = Bundle()
            args.putString("requirement_key", items?.persyaratan)
            args.putString("desc_key", items?.deskripsi)
            args.putString("slug_key", items?.slug)
            fragment.arguments = args
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }
}
