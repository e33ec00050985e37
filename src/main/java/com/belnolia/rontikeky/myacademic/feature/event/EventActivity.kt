/*
 * Shows a paged list of events and asks EventPresenter for the first page and for later pages.
 * Topic and type come from the launching intent, and the other filters are fixed fields. Each
 * response updates page and itShouldLoadMore from its currentPage and lastPage. A downward scroll
 * near the bottom fetches the next page and appends it. The view callbacks switch between shimmer,
 * list, empty card and no-internet panel.
 */
package com.belnolia.rontikeky.myacademic.feature.event

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.event.DataEventList
import com.belnolia.rontikeky.data.event.EventList
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.EventListAdapter
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.search.searchmain.SearchMainActivity
import kotlinx.android.synthetic.main.activity_event.*
import org.jetbrains.anko.startActivity

class EventActivity : BaseActivity(), EventContract.View {

    /**
     * The adapter holds this same list instance, so the screen updates by changing the list and
     * then calling notifyDataSetChanged.
     */
    private val eventList = arrayListOf<DataEventList>()
    private var adapter: EventListAdapter? = null
    private var presenter: EventPresenter? = null
    private val keyword = ""
    private val order = ""
    private val price = ""
    private var type = ""
    private val history = ""
    /**
     * topic is compared with this value to choose the app bar title.
     */
    private val recomendationTopic = "1"
    private val usualTopic = "0"
    private val category = ""
    private var topic = ""
    /**
     * Number of the next page to request, sent as a string. After a response it is that response's
     * currentPage + 1.
     */
    private var page = 1
    private val internalCampus = "true"
    /**
     * False once page passes lastPage, which stops further load-more requests.
     */
    private var itShouldLoadMore = true
    /**
     * Set before getEventsMore and cleared in hideLoadingMore. While it is set, later scroll
     * events start no second request.
     */
    private var isLoadingMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event)

        // init must run before initRecyclerView, because it creates the presenter that the adapter
        // receives.
        init()
        initRecyclerView()
        presenter?.getEvents(
            keyword,
            type,
            category,
            order,
            price,
            history,
            topic,
            internalCampus,
            page.toString()
        )

        // A pull to refresh repeats getEvents with the current field values. The refresh spinner
        // is then cleared at once, since the presenter's loading callbacks drive the other views.
        swipe_refresh_layout.setOnRefreshListener {
            presenter?.getEvents(
                keyword,
                type,
                category,
                order,
                price,
                history,
                topic,
                internalCampus,
                page.toString()
            )
            swipe_refresh_layout.isRefreshing = false
        }

        rv_top_event.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls (dy > 0) can start a load-more.
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(130) && itShouldLoadMore && !isLoadingMore) {
                        isLoadingMore = true
                        presenter?.getEventsMore(
                            keyword,
                            type,
                            category,
                            order,
                            price,
                            history,
                            topic,
                            internalCampus,
                            page.toString()
                        )

                    }
                }
            }
        })

        // This runs after init, so topic already holds the value from the intent extras.
        if (topic == recomendationTopic) {
            tv_header_app_bar.text = getString(R.string.label_app_bar_recommendation)
        } else {
            tv_header_app_bar.text = getString(R.string.label_events)
        }

        iv_back.setOnClickListener {
            finish()
        }

        iv_search.setOnClickListener {
            startActivity<SearchMainActivity>()
        }
    }

    private fun init() {
        presenter = EventPresenter(this, this)
        val bundle = intent.extras
        if (null != bundle) {
            // A missing extra leaves topic or type as an empty string.
            topic = bundle.getString("topic_key","")
            type = bundle.getString("JENIS_ACARA_KEY","")
        }
    }

    private fun initRecyclerView() {
        rv_top_event.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = EventListAdapter(eventList, this, presenter)
        rv_top_event.adapter = adapter
    }

    override fun showLoading() {
        shimmer_view_container.visibility = View.VISIBLE
        rv_top_event.visibility = View.GONE
        cv_empty.visibility = View.GONE
        rl_no_internet.visibility = View.GONE
    }

    override fun hideLoading() {
        shimmer_view_container.visibility = View.GONE
        rv_top_event.visibility = View.VISIBLE
        cv_empty.visibility = View.GONE
        rl_no_internet.visibility = View.GONE
    }

    override fun showLoadingMore() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun hideLoadingMore() {
        isLoadingMore = false
        swipe_refresh_layout.isRefreshing = false
    }


    /**
     * Replaces the list instead of appending to it. For example, currentPage 3 and lastPage 5 give
     * page 4 and keep load-more on, while currentPage 5 gives page 6 and turns it off. A null
     * lastPage is treated as 1.
     */
    override fun showResponseSucces(body: EventList) {
        eventList.clear()
        body.items?.data?.also {
            eventList.addAll(it)
            adapter?.notifyDataSetChanged()

            page = body.items?.currentPage!! + 1
            itShouldLoadMore = page <= body.items?.lastPage ?: 1

        }
    }

    /**
     * The empty card is the only one of the four panels left visible.
     */
    override fun showResponseEmpty() {
        shimmer_view_container.visibility = View.GONE
        rv_top_event.visibility = View.GONE
        cv_empty.visibility = View.VISIBLE
        rl_no_internet.visibility = View.GONE
        tv_message_empty.setText(R.string.message_event_empty)
    }

    /**
     * Displays the presenter's message text in the no-internet panel.
     */
    override fun showInternetOrServerIssue(message: String) {
        shimmer_view_container.visibility = View.GONE
        rv_top_event.visibility = View.GONE
        cv_empty.visibility = View.GONE
        rl_no_internet.visibility = View.VISIBLE
        tv_message_failure.text = message
    }

    /**
     * Reuses the no-internet panel, but with a fixed server-problem string.
     */
    override fun showResponseError() {
        shimmer_view_container.visibility = View.GONE
        rv_top_event.visibility = View.GONE
        cv_empty.visibility = View.GONE
        rl_no_internet.visibility = View.VISIBLE
        tv_message_failure.setText(R.string.server_has_problem)
    }

    /**
     * Appends to the existing items, keeping earlier pages, and then updates the page state the
     * same way as showResponseSucces.
     */
    override fun showResponseMoreSuccess(body: EventList) {
        body.items?.data?.also {
            eventList.addAll(it)
            adapter?.notifyDataSetChanged()

            page = body.items?.currentPage!! + 1
            itShouldLoadMore = page <= body.items?.lastPage!!

        }
    }
}
