/*
 * Shows an event's reviews in a paged list, lets the user filter them by star rating and by order
 * from a bottom sheet, and sets up the button that opens the review form. onCreate reads the event
 * slug from the intent. It then asks the presenter for the first page of reviews, the event detail
 * and the user's review status. The presenter answers through the View callbacks, which fill the
 * shared reviews list, store the event and the status result, and restyle the review button. Each
 * success callback updates the page and itShouldLoadMore fields, and these decide whether
 * scrolling to the end fetches another page.
 */
package com.belnolia.rontikeky.myacademic.feature.event.review.listview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.event.review.createreview.CreateReviewEventActivity
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.review.CheckStatusReviewBookingResponse
import com.belnolia.rontikeky.myacademic.model.review.DataReview
import com.belnolia.rontikeky.myacademic.model.review.ShowUserRatingEventResponse
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import java.io.IOException

import kotlinx.android.synthetic.main.activity_list_review_event.*

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity
import org.json.JSONException

class ListReviewEventActivity : BaseActivity(), ListReviewEventContract.View,
    FilterRatingListener {

    /** function extract intent */
    private fun extractIntent() {
        // An event passed by the caller wins and its slug is used; otherwise the slug comes from
        // the string extra, and if that is missing too, toString on null gives the text "null".
        itemsEvent = intent.getParcelableExtra("items_key")
        itemsReview = intent.getParcelableExtra("items2")
        slug = if (itemsEvent != null) itemsEvent?.slug!! else intent.getStringExtra("slug_key").toString()
    }

    /** presenter, adapter recyclerview, bottom sheet behaviour, items object, other */
    private val presenter: ListReviewEventPresenter by lazy {
        // Built on its first use in onCreate; it attaches this activity as its view right away,
        // and onDestroy detaches it.
        ListReviewEventPresenter(
            getDataManager(),
            getAndroidScheduler(),
            getProcessScheduler()
        ).apply {
            attachView(this@ListReviewEventActivity)
        }
    }
    private val adapter by lazy {
        ListReviewEventAdapter(
            reviews
        )
    }
    /**
     * Passes this activity as the FilterRatingListener, so a tap on a rating chip ends up in
     * onClickFilterItem.
     */
    private val adapterRating by lazy { FilterRatingAdapter(ratings, this) }
    private val bottomSheetBehavior: BottomSheetBehavior<CoordinatorLayout> by lazy {
        // Looks up the sheet view, so this must first be read after setContentView has run.
        BottomSheetBehavior.from(findViewById<CoordinatorLayout>(R.id.bottom_sheet))
    }
    private val reviews = ArrayList<DataReview>()
    private val ratings = ArrayList<String>()
    /**
     * Empty means no rating filter, which is what the first chip selects.
     */
    private var filterRatingValue = ""
    /**
     * Order sent with every review request: "desc" at start, then "desc", "asc" or "" as set by
     * addListenerOnButton.
     */
    private var ordering = "desc"
    /**
     * The next page to request, kept as text; each success callback sets it to currentPage + 1.
     */
    private var page = "1"
    private var itemsEvent: DataEvent? = null
    private var itemsReview: ShowUserRatingEventResponse? = null
    private var itemCheckReview: CheckStatusReviewBookingResponse? = null
    private var slug = ""
    private var action = "check"
    /**
     * Tracks the sheet for the back key; it starts hidden, so back on a fresh screen closes it.
     */
    private var state = BottomSheetBehavior.STATE_HIDDEN
    /**
     * True only while the page to request next is not past the server's lastPage.
     */
    private var itShouldLoadMore = false
    /**
     * Sent to the review form so that it knows whether it edits an existing review.
     */
    private var stateUpdateReview = false

    /** function on create */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_review_event)
        // Must run before the presenter calls below, since they all use slug.
        extractIntent()
        checkIfUserAuthenticate()
        init()
        initToolBar()
        iniRecyclerViewRating()
        iniRecyclerViewList()
        generateRatingFilter()
        onClickListener()
        presenter.getReviews(ordering, filterRatingValue, slug, page)
        presenter.getDetailEvent(slug = slug)
        presenter.doCheckReview(slug = slug, action = action)
        // Paging trigger: only on downward scrolls, and only when the list cannot scroll further
        // down (the sign of the argument picks the direction) and another page is left.
        rv_review.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(130) && itShouldLoadMore) presenter.getReviewsMore(
                        ordering,
                        filterRatingValue,
                        slug,
                        page
                    )
                }
            }
        })
    }

    /** initialize */
    private fun init() {
        getSpotsDialog()
    }

    /** function on init toolbar */
    private fun initToolBar() {
        tv_header_app_bar.text = getString(R.string.label_rating_and_review)
    }

    /** function set click listeners and bottom sheet callback */
    private fun onClickListener() {
        iv_back.setOnClickListener { finish() }
        // Only the expanded and collapsed states are recorded here; the handlers below set the
        // hidden case by hand.
        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.STATE_COLLAPSED -> state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // This replaces the finish() listener set above, since a view keeps only one click
        // listener: the back icon closes the screen when no sheet is open, and else hides it.
        iv_back.setOnClickListener {
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) finish()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Apply button: hides the sheet, reads the chosen order from the radio group, then reloads
        // with the current filters.
        btn_terapkan.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            state = BottomSheetBehavior.STATE_HIDDEN
            addListenerOnButton()
            presenter.getReviews(ordering, filterRatingValue, slug, page)
        }
        // Toggles the sheet: expanded becomes collapsed, and any other state, hidden included,
        // becomes expanded.
        iv_filter.setOnClickListener {
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                else -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        tv_label_filter.setOnClickListener {
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                else -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        btn_review.setOnClickListener {
            // Without a stored token, the tap opens an app link to the login flow instead of the
            // review form.
            if(!PrefHandler.isTokenExist()) {
                val appLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding"))
                startActivity(appLinkIntent)
            }else {
                // itemsEvent stays null until the intent supplied it or getDetailEvent succeeded,
                // so the user is asked to wait.
                if (itemsEvent == null) {
                    val snackBar = Snackbar.make(
                        root_layout,
                        "Mohon tunggu hingga data dimuat dengan sempurna atau refresh ulang jika tidak merespon",
                        Snackbar.LENGTH_SHORT
                    )
                    snackBar.show()
                } else {
                    // Passes the event, the latest status result and the update flag under the
                    // keys the form reads.
                    startActivity<CreateReviewEventActivity>(
                        "items_key" to itemsEvent,
                        "items2" to itemCheckReview,
                        "STATE" to stateUpdateReview
                    )
                }
            }
        }
    }

    /**
     * Changes only the look; a later status response restyles the button again, and a tap is still
     * routed to login by its click listener.
     */
    private fun checkIfUserAuthenticate() {
        if (!PrefHandler.isTokenExist()) {
            btn_review.text = "Silahkan login untuk review"
            btn_review.setBackgroundColor(resources.getColor(R.color.colorAccent))
        }
    }

    /** function add listener on button */
    private fun addListenerOnButton() {
        val selectedId: Int = group_jenis_acara.checkedRadioButtonId
        val filterButton: RadioButton = findViewById(selectedId)

        // Labels are compared in lower case; a label outside these three leaves ordering as it
        // was.
        when (filterButton.text.toString().toLowerCase()) {
            "terbaru" -> {
                ordering = "desc"
            }
            "terlama" -> {
                ordering = "asc"
            }
            "default" -> {
                ordering = ""
            }
        }
        tv_label_filter.text = filterButton.text.toString()
    }

    /** function handle bottom sheet */
    private fun onHandleBottomSheet() {
        // Back first closes an open sheet and marks it collapsed, so the next back press closes
        // the screen.
        if (state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HIDDEN) finish() else {
            state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /** function initialize recyclerview rating */
    private fun iniRecyclerViewRating() {
        val linearLayoutManagerHorizontal = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_filter_rating.layoutManager = linearLayoutManagerHorizontal
        rv_filter_rating.adapter = adapterRating
    }

    /** function initialize recyclerview list */
    private fun iniRecyclerViewList() {
        val linearLayoutManagerVertical = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_review.layoutManager = linearLayoutManagerVertical
        rv_review.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        rv_review.adapter = adapter
        rv_review.isNestedScrollingEnabled = false
    }

    /** function generating filter rating */
    private fun generateRatingFilter() {
        // Fills the chip list with the all option followed by "1" to "5", six entries in all.
        var numb = 1
        ratings.clear()
        ratings.add("Semua")
        while (numb <= 5) {
            ratings.add(numb.toString())
            numb++
        }
        adapter.notifyDataSetChanged()
    }

    /** method interface of filter rating listener */
    override fun onClickFilterItem(model: String) {
        // The all option clears the filter and hides the star icon; a digit is sent as the rating
        // and the star icon is shown.
        filterRatingValue = model
        when (model.toLowerCase()) {
            "semua" -> {
                filterRatingValue = ""
                tv_result.text = model
                iv_star.setGone()
            }
            else -> {
                tv_result.text = model
                iv_star.setVisible()
            }
        }
        presenter.getReviews(ordering, filterRatingValue, slug, page)
    }

    /** method interface of view list review event */
    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    /**
     * Replaces the list, since this answers a first-page load or a new filter.
     */
    override fun showResponseReviewsSuccess(body: ShowUserRatingEventResponse?) {
        rv_review.setVisible()
        rl_base_empty.setGone()
        reviews.clear()
        reviews.addAll(body?.data as List<DataReview>)
        adapter.notifyDataSetChanged()
        // Example: currentPage 2 and lastPage 3 give page "3" and itShouldLoadMore true (3 <= 3);
        // currentPage 3 gives "4" and false.
        body.currentPage?.let {
            page = (it + 1).toString()
        }
        body.lastPage?.let {
            itShouldLoadMore = page.toInt() <= it
        }
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseReviewsFailure(errorBody: ResponseBody?) {
        Toast.makeText(this, errorBody.decodeErroMessage(), Toast.LENGTH_SHORT).show()
    }

    /**
     * Appends to the list instead of replacing it, which keeps the earlier pages.
     */
    override fun showResponseReviewsMoreSuccess(body: ShowUserRatingEventResponse?) {
        reviews.addAll(body?.data as List<DataReview>)
        adapter.notifyDataSetChanged()
        body.currentPage?.let {
            page = (it + 1).toString()
        }
        body.lastPage?.let {
            itShouldLoadMore = page.toInt() <= it
        }
    }

    override fun showDetailEventResponseSuccess(body: DataEvent?) {
        // Having this event lets the review button open the form instead of showing the wait
        // message.
        this.itemsEvent = body
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseReviewsMoreFailure(errorBody: ResponseBody?) {
        val snackBar = Snackbar.make(root_layout, errorBody.decodeErroMessage(), Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showDetailEventResponseFailure(errorBody: ResponseBody?) {
        val snackBar = Snackbar.make(root_layout, errorBody.decodeErroMessage(), Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    override fun showResponseCheckReviewSuccess(body: CheckStatusReviewBookingResponse?) {
        itemCheckReview = body
        // Status "1" means a review already exists, so the button offers an update; any other
        // value offers a new review.
        when (body?.status) {
            "1" -> {
                btn_review.text = getString(R.string.label_update_review)
                btn_review.isClickable = true
                btn_review.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                stateUpdateReview = true
            }
            else -> {
                btn_review.text = getString(R.string.label_give_review)
                btn_review.isClickable = true
                btn_review.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                stateUpdateReview = false
            }
        }
        // A null status, or a null body, overrides the branch above: the button is disabled and
        // offers no review.
        if (itemCheckReview?.status == null) {
            btn_review.text = getString(R.string.label_deny_review_just_for_participant)
            btn_review.isClickable = false
            btn_review.setBackgroundColor(resources.getColor(R.color.fbutton_color_alizarin))
            stateUpdateReview = false
        }
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseCheckReviewFailure(errorBody: ResponseBody?) {
        val snackBar = Snackbar.make(root_layout, errorBody.decodeErroMessage(), Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    /**
     * Clears stale items as well, so that the hidden list keeps nothing from an earlier filter.
     */
    override fun showResponseReviewsEmpty() {
        reviews.clear()
        adapter.notifyDataSetChanged()
        rv_review.setGone()
        rl_base_empty.setVisible()
        tv_message_empty.text = this@ListReviewEventActivity.getString(R.string.message_empty_review)
    }

    override fun showError(throwable: Throwable) {
        // Nothing is shown when the throwable has no message.
        throwable.message?.let {
            val snackBar = Snackbar.make(root_layout, it, Snackbar.LENGTH_SHORT)
            snackBar.show()
        }
    }

    /** other function */
    override fun onBackPressed() {
        onHandleBottomSheet()
    }

    /**
     * Runs when the user comes back to this screen, for example from the review form, so the list,
     * the button and the event are fetched again.
     */
    override fun onRestart() {
        super.onRestart()
        presenter.getReviews(ordering, filterRatingValue, slug, page)
        presenter.doCheckReview(slug = slug, action = action)
        presenter.getDetailEvent(slug = slug)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
