/*
 * Shows the events of one university or partner, picked from intent extras, as a paged list under
 * a collapsing profile header. onCreate reads the extras, builds the presenter and adapter, then
 * asks for page 1. Scrolling to the bottom asks for further pages, and pull-to-refresh starts
 * again at page 1. The presenter answers through the View contract methods, which switch between
 * the loading, empty, failure and list layouts. Results go into a list shared with the adapter,
 * and the page and itShouldLoadMore fields carry the paging state between requests.
 */
package com.belnolia.rontikeky.myacademic.feature.directory

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.crashlytics.android.Crashlytics
import com.google.android.material.appbar.AppBarLayout
import com.belnolia.rontikeky.data.university.DataUnivesities
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.DirectoryAdapter
import com.belnolia.rontikeky.myacademic.adapter.DirectoryAdapterListener
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.config.enum_.DirectoryType
import com.belnolia.rontikeky.myacademic.config.enum_.InternalCampus
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.model.partner.DataPartnerResponse
import com.belnolia.rontikeky.myacademic.response.EventResponse
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import kotlinx.android.synthetic.main.activity_university_directory.*
import okhttp3.ResponseBody
import org.jetbrains.anko.startActivity
import org.json.JSONException
import java.io.IOException

/**
 * Serves as the contract view the presenter reports to and as the listener the adapter calls when
 * an item is tapped.
 */
class DirectoryActivity : BaseActivity(), DirectoryActivityContract.View, DirectoryAdapterListener {

    /**
     * Created in init, so init must run before any getEvents call.
     */
    private lateinit var presenter: DirectoryActivityPresenter

    /**
     * Backing list handed to the adapter; each page is appended to it, and it is cleared when page
     * 1 arrives.
     */
    private val universtitesResponses = mutableListOf<EventResponse.Data>()

    /**
     * Read from the "data_type" extra, defaulting to 0; any value other than the university value
     * is handled as a partner.
     */
    private var directoryType: Int? = null
    private var dataUniversity: DataUnivesities? = null
    private var dataPartner: DataPartnerResponse? = null
    private lateinit var adapter: DirectoryAdapter

    /**
     * Cleared once the last page has been received, which stops the scroll listener from asking
     * for more.
     */
    private var itShouldLoadMore = true
    /**
     * Next page number to request; it is advanced from the response meta and reset to 1 on refresh
     * or after the last page.
     */
    private var page = 1
    /**
     * Filter values sent with every request; in this class only university or partner is changed,
     * from the intent, and order stays "desc".
     */
    private var keyword = ""
    private var type = ""
    private var order = "desc"
    private var price = ""
    private var history = ""
    private var topic = ""
    private var university = ""
    private var partner = ""
    private var category = ""
    private var foto = ""

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_university_directory)

        // init must come before getEvents because it creates the presenter and fills in university
        // or partner; the adapter is set up before the first response can arrive.
        init()
        initToolbar()
        initRecyclerView()
        presenter.getEvents(keyword, type, category, order, price, history, topic, university,
            partner, InternalCampus.ACTIVE.value, page.toString(), false)
        onListener()

    }

    private fun onListener() {
        rv_events.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                if (dy > 0) {
                    // Fires only while scrolling down, once the list cannot scroll further down (a
                    // positive argument means the downward direction) and more pages remain.
                    if (!recyclerView.canScrollVertically(130) && itShouldLoadMore) {
                        presenter.getEvents(keyword, type, category, order, price, history, topic,
                            university, partner,
                            InternalCampus.ACTIVE.value, page.toString(), true)
                    }
                }
            }
        })

        // Show the name in the toolbar only while the app bar is fully collapsed
        app_bar_layout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            private var scrollRange = -1
            private var isVisible = true

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                // The total scroll range is cached from the first callback.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // The offset is negative while collapsing, so a range of 300 and an offset of -300
                // sum to 0, meaning fully collapsed.
                if (scrollRange + verticalOffset == 0) {

                    rl_content_appbar.visibility = View.INVISIBLE

                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.setDisplayShowHomeEnabled(true)

                    if (directoryType == DirectoryType.UNIVERSITY.value) {

                        toolbar.title = dataUniversity?.nama

                    } else {

                        toolbar.title = dataPartner?.nama

                    }
                    // isVisible lets the else branch restore the header only once after each
                    // collapse instead of on every offset change.
                    isVisible = true
                } else if (isVisible) {
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    supportActionBar?.setDisplayShowHomeEnabled(false)
                    rl_content_appbar.visibility = View.VISIBLE
                    toolbar.title = ""
                    isVisible = false
                }
            }
        })

        swipe_refresh_layout.setOnRefreshListener {
            // Resetting to page 1 makes showResponseEventsSuccess clear the list before adding the
            // fresh results.
            page = 1
            presenter.getEvents(
                keyword = keyword,
                type = type,
                category = category,
                order = order,
                price = price,
                history = history,
                topic = topic,
                university = university,
                partner = partner,
                internalCampus = InternalCampus.ACTIVE.value,
                page = page.toString(),
                isLoadMore = false
            )

            // The spinner is hidden at once; showEventLoadMoreLoading and hideEventLoadMoreLoading
            // drive the same spinner during requests.
            swipe_refresh_layout.isRefreshing = false
        }

        iv_back_profile.setOnClickListener {
            finish()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        toolbar.title = ""
        collapsing_toolbar.isTitleEnabled = false
    }

    private fun init() {
        directoryType = intent.getIntExtra("data_type", 0)
        // Only one of partner and university is filled, so requests filter by either the partner
        // or the university.
        if (directoryType != DirectoryType.UNIVERSITY.value) {
            dataPartner = intent.getParcelableExtra("partner_event_key")
            partner = dataPartner?.id.toString()

            dataPartner?.foto?.original?.let {
                foto = it
            }
            tv_profile.text = dataPartner?.nama
        } else {
            dataUniversity = intent.getParcelableExtra("universities")
            university = dataUniversity?.id.toString()
            foto = ""

            tv_profile.text = dataUniversity?.nama
        }

        // The circle profile drawable is shown while loading and if the load fails; university
        // directories set no photo here.
        Glide.with(this@DirectoryActivity).load(foto)
            .apply(RequestOptions.bitmapTransform(CircleCrop()).placeholder(R.drawable.circle_profile).error(R.drawable.circle_profile))
            .into(iv_profile)

        presenter = DirectoryActivityPresenter(
            dataManager,
            androidScheduler,
            processScheduler
        )
        presenter.attachView(this)
    }

    private fun initRecyclerView() {
        rv_events.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = DirectoryAdapter(universtitesResponses, this)
        rv_events.adapter = adapter
    }

    /**
     * Each of these state methods shows one of the loading, empty, failure or list views and hides
     * the others.
     */
    override fun showEventLoading() {
        rl_loading.setVisible()
        rl_base_empty.setGone()
        rl_base_failure.setGone()
        rv_events.setGone()
    }

    override fun hideEventLoading() {
        rl_loading.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setGone()
        rv_events.setVisible()
    }

    override fun showEventLoadMoreLoading() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun hideEventLoadMoreLoading() {
        swipe_refresh_layout.isRefreshing = false
    }

    override fun showEventEmpty() {
        rl_loading.setGone()
        rl_base_empty.setVisible()
        rl_base_failure.setGone()
        rv_events.setGone()
        tv_message_empty.text = getString(R.string.message_empty_university_directory)
    }

    /**
     * The annotation declares these checked exceptions for Java callers; the message text comes
     * from decodeErroMessage applied to the error body.
     */
    @Throws(IOException::class, JSONException::class)
    override fun showEventsFailure(errorBody: ResponseBody?) {
        rl_loading.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setVisible()
        rv_events.setGone()
        tv_message_failure.text = decodeErroMessage(errorBody)
    }

    override fun showResponseEventsSuccess(body: EventResponse) {
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            universtitesResponses.clear()
        }
        universtitesResponses.addAll(body.data)
        adapter.notifyDataSetChanged()

        // Requires meta and currentPage to be present, otherwise the cast throws.
        page = body.meta?.currentPage?.plus(1) as Int

        // For example, currentPage 2 with lastPage 3 gives page 3 and more loading; currentPage 3
        // gives page 4, which exceeds lastPage, so page resets to 1 and loading more stops.
        val haseNextPage = page <= body.meta.lastPage
        if (!haseNextPage) page = 1
        itShouldLoadMore = haseNextPage

        // The header line shows the total event count from meta.
        tv_event_created.text = "${body.meta.total} acara yang sudah dibuat"
    }

    /**
     * Unlike showEventsFailure, this shows a fixed server message and reports the throwable to
     * Crashlytics.
     */
    override fun showError(throwable: Throwable) {
        rl_loading.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setVisible()
        rv_events.setGone()
        tv_message_failure.text = getString(R.string.server_has_problem)
        Crashlytics.logException(throwable)
    }

    override fun onClickItem(items: EventResponse.Data) {
        // Opens the detail screen and passes the event's slug under the "SLUG_TOP_EVENT" key.
        startActivity<DetailEventActivityRevamp>("SLUG_TOP_EVENT" to items.slug)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view that init attached, once the activity is destroyed.
        presenter.detachView()
    }
}
