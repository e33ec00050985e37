/*
 * Shows a paged list of open classes in a RecyclerView, with pull-to-refresh and loading of
 * further pages on scroll. The activity keeps the next page number and the filter values, and
 * passes them to OpenClassUserPresenter on each request. Results come back through the
 * OpenClassUserContract.View callbacks. Accepted responses replace or extend openClassList, which
 * the adapter holds by reference, and the adapter is then told to redraw. The presenter must be
 * created and attached in init before any request, and it is detached in onDestroy.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasslist

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.AdapterOpenClassDetailListener
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdetail.OpenClassDetailActivity
import com.belnolia.rontikeky.myacademic.feature.search.searchmain.SearchMainActivity
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import java.io.IOException

import kotlinx.android.synthetic.main.activity_open_class_user2.*

import okhttp3.ResponseBody

import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONException

class OpenClassUserActivity : BaseActivity(),
    OpenClassUserContract.View, AdapterOpenClassDetailListener {

    private lateinit var presenter: OpenClassUserPresenter
    /**
     * The adapter reads this same list instance, and it is changed in place and never replaced, so
     * notifyDataSetChanged sees every update.
     */
    private var openClassList: ArrayList<DataOpenClassV2> = ArrayList()
    private lateinit var adapter: OpenClassUserAdapter
    /**
     * These filter values are sent with every request, and nothing in this class reassigns them,
     * so every page uses the same filters.
     */
    private var keyword = ""
    private var order = ""
    /**
     * Holds the page to request next: it starts at 1, goes back to 1 on refresh, and becomes
     * currentPage + 1 after each accepted response.
     */
    private var page = 1
    private var history = "terbaru"
    private var status_active = "1"
    private var province = ""
    private var minPrice = ""
    private var maxPrice = ""

    /**
     * Turns false once the last page has been received, which stops the scroll listener from
     * asking for more.
     */
    private var itShouldLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_class_user2)
        // init must run before the first request because it creates and attaches the presenter.
        init()
        initRecyclerview()
        presenter.getOpenClass(page.toString(), keyword, order, history, status_active, province, minPrice, maxPrice)
        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener {
            finish()
        }
        iv_search.setOnClickListener {
            AnkoInternals.internalStartActivity(this, SearchMainActivity::class.java, arrayOf())
        }
        swipe_refresh_layout.setOnRefreshListener {
            // Resetting to 1 makes the next accepted response clear the list instead of appending
            // to it.
            page = 1
            presenter.getOpenClass(page.toString(), keyword, order, history, status_active, province, minPrice, maxPrice)
            swipe_refresh_layout.isRefreshing = false
        }
        // Loads the next page once the list is scrolled down to its end
        rv_open_class.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    // canScrollVertically takes a direction, so any positive value asks whether
                    // the list can still move down; the dy > 0 check above limits this to downward
                    // scrolls.
                    if (!recyclerView.canScrollVertically(130) && itShouldLoadMore) {
                        presenter.getOpenClassMore(page.toString(), keyword, order, history, status_active, province, minPrice, maxPrice)
                    }
                }
            }
        })
    }

    private fun init() {
        presenter = OpenClassUserPresenter(dataManager, androidScheduler, processScheduler)
        presenter.attachView(this)
    }

    private fun initRecyclerview() {

        rv_open_class.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = OpenClassUserAdapter(openClassList, this)
        rv_open_class.adapter = adapter

    }

    /**
     * Progress while loading more reuses the swipe-refresh spinner instead of the full-screen
     * shimmer.
     */
    override fun showLoadingMore() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun hideLoadingMore() {
        swipe_refresh_layout.isRefreshing = false
    }

    override fun showResponseOpenClassSuccess(body: OpenClassResponse?) {
        // A response for a page other than the one requested now is stale and is skipped.
        val responsePage = body?.currentPage
        // For example, if two scroll events both ask for page 2, the first reply sets page to 3,
        // and the second reply (currentPage 2) is dropped instead of adding its items twice.
        if (responsePage != null && responsePage != page) return
        // A response for page 1 replaces the list, and any later page is appended.
        if (page <= 1) {
            openClassList.clear()
        }
        body?.data?.apply {
            openClassList.addAll(filterNotNull())
        }
        adapter.notifyDataSetChanged()
        // For example, currentPage 2 with lastPage 3 gives page 3 and keeps loading on, while
        // currentPage 3 gives page 4, and because 4 > 3 loading stops.
        page = (body?.currentPage?.plus(1))!!
        itShouldLoadMore = page <= body.lastPage!!
    }

    override fun showResponseOpenClassEmpty() {
        shimmer_view_container.setGone()
        rl_base_empty.setVisible()
        rv_open_class.setGone()
        rl_base_failure.setGone()
        tv_message_empty.text = getString(R.string.message_empty_open_class_home)
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseOpenClassFailure(errorBody: ResponseBody?) {
        shimmer_view_container.setGone()
        rl_base_empty.setGone()
        rv_open_class.setGone()
        rl_base_failure.setVisible()
        // The decoded message is shown on screen and is also logged to Crashlytics as a non-fatal
        // exception.
        val errorMessage = decodeErroMessage(errorBody)
        tv_message_failure.text = errorMessage
        Crashlytics.logException(Throwable(errorMessage))

    }

    /**
     * Each state method here shows exactly one of the shimmer, empty, list and failure views and
     * hides the other three.
     */
    override fun showLoading() {
        shimmer_view_container.setVisible()
        rl_base_empty.setGone()
        rv_open_class.setGone()
        rl_base_failure.setGone()
    }

    override fun hideLoading() {
        shimmer_view_container.setGone()
        rl_base_empty.setGone()
        rv_open_class.setVisible()
        rl_base_failure.setGone()

    }

    override fun showError(throwable: Throwable) {
        val message = throwable.message
        // An error without a message shows nothing.
        if (message != null) {
            Snackbar.make(swipe_refresh_layout, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onClickItem(data: DataOpenClassV2, itemView: View) {
        // Opens the detail screen and passes the tapped item under the "items_key" extra.
        AnkoInternals.internalStartActivity(this, OpenClassDetailActivity::class.java, arrayOf("items_key" to data))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

}
