/*
 * Shows a paged list of scholarships fetched through the injected presenter. The presenter calls
 * back into the View methods, which switch among four panels: the shimmer placeholder, the list,
 * the empty panel and the failure panel. The presenter is attached in init before the first
 * request in onCreate and detached in onDestroy. Paging is tracked by page and itShouldLoadMore:
 * each success moves page past the server's current page, and pull-to-refresh resets it to 1 so
 * the next success replaces the list. Tapping a row opens the detail screen by slug, and the share
 * action builds a plain-text message.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.ScholarshipAdapter
import com.belnolia.rontikeky.myacademic.base.BaseActivityDagger
import com.belnolia.rontikeky.myacademic.config.enum_.FilterType
import com.belnolia.rontikeky.myacademic.config.enum_.StatusLoading
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.feature.search.searchmain.SearchMainActivity
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarshipList
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipList
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import kotlinx.android.synthetic.main.activity_scholarship.*

import okhttp3.ResponseBody

import org.jetbrains.anko.share
import org.jetbrains.anko.startActivity
import org.json.JSONException

import java.io.IOException

import javax.inject.Inject

class ScholarshipActivity : BaseActivityDagger(), ScholarshipContract.View, ScholarshipListAdapterListener {

    /**
     * Results reach this screen only while the view is attached, because the presenter's callbacks
     * return early otherwise.
     */
    @Inject lateinit var presenter: ScholarshipPresenter
    private lateinit var adapter: ScholarshipAdapter
    /**
     * The adapter holds this same list, which is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private var scholarships: MutableList<DataScholarshipList> = mutableListOf()
    /**
     * Page number to request next, sent as a string; after a success it becomes the server's
     * currentPage plus one.
     */
    private var page = 1
    /**
     * Sent as a filter on every request but never reassigned in this class.
     */
    private var date = ""
    private var keyword = ""
    /**
     * Stops the scroll listener from sending another page request while one is pending; it is
     * cleared when a request starts and set again only by a success that has pages left.
     */
    private var itShouldLoadMore : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scholarship)
        init()
        initRecyclerView()
        // LOADING makes the presenter show the shimmer before the first page arrives.
        presenter.getScholarships(FilterType.ORDER_DESC.value, FilterType.HISTORY_DESC.value, date, keyword, this.page.toString(), loading = StatusLoading.LOADING.value)

        swipe_refresh_layout.setOnRefreshListener {
            // Resetting to 1 makes the next success clear the old items instead of appending to
            // them.
            page = 1
            presenter.getScholarships(FilterType.ORDER_DESC.value, FilterType.HISTORY_DESC.value, date, keyword, this.page.toString(), loading = StatusLoading.LOADING.value)
            // The pull indicator stops at once, and the shimmer triggered by LOADING serves as the
            // progress display.
            swipe_refresh_layout.isRefreshing = false
        }
        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener {
            finish()
        }
        iv_search.setOnClickListener {
            startActivity<SearchMainActivity>()
        }

        // Loads the next page once the list is scrolled to the bottom
        rv_scholarship.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and a positive argument to
                // canScrollVertically asks whether the list can still move down.
                if (dy> 0 && !rv.canScrollVertically(130) && itShouldLoadMore){
                    if (rl_loading.visibility == View.GONE) {
                        itShouldLoadMore = false
                        // NOT_LOADING keeps the loaded list visible instead of swapping it for the
                        // shimmer while the next page loads.
                        presenter.getScholarships(FilterType.ORDER_DESC.value, FilterType.HISTORY_DESC.value, date, keyword, page.toString(), loading = StatusLoading.NOT_LOADING.value)
                    }
                }
            }
        })
    }

    private fun init() {
        // Must run before the first getScholarships call in onCreate, which is why init comes
        // first.
        presenter.attachView(this)

        tv_header_app_bar.text = getString(R.string.scholarship)
    }

    private fun initRecyclerView() {
        rv_scholarship.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_scholarship.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter = ScholarshipAdapter(scholarships, this)
        rv_scholarship.adapter = adapter
    }

    /**
     * Each state method shows exactly one of the list, shimmer, empty and failure panels and hides
     * the other three.
     */
    override fun showLoading() {
        rv_scholarship.setGone()
        shimmer_view_container.setVisible()
        rl_base_empty.setGone()
        rl_base_failure.setGone()
    }

    override fun hideLoading() {
        rv_scholarship.setVisible()
        shimmer_view_container.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setGone()
    }

    override fun showScholarshipResponseSuccess(body: ScholarshipList?) {
        hideLoading()
        // The first page replaces the shown items; later pages are appended to them.
        if (page == 1) scholarships.clear()
        val data = body?.data
        if (body != null && data != null) {
            scholarships.addAll(data.toMutableList())
            adapter.notifyDataSetChanged()

            // For example, with currentPage 1 and lastPage 3, page becomes 2 and more loading is
            // allowed; with currentPage 3, page becomes 4 and paging stops.
            page = body.meta?.currentPage?.plus(1)!!.toInt()
            if (page <= body.meta?.lastPage!!.toInt())
                itShouldLoadMore = true
            else
                itShouldLoadMore = false
        }
    }

    @Throws(IOException::class, JSONException::class)
    override fun showScholarshipResponseFailure(response: ResponseBody?) {
        rv_scholarship.setGone()
        shimmer_view_container.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setVisible()
        // The raw error body is decoded here, which is why this method is declared to throw
        // IOException and JSONException.
        tv_message_failure.text = response.decodeErroMessage()
    }

    override fun showScholarshipResponseEmpty() {
        rv_scholarship.setGone()
        shimmer_view_container.setGone()
        rl_base_empty.setVisible()
        rl_base_failure.setGone()
        tv_message_empty.text = getString(R.string.message_empty_scholarship)
    }

    override fun showError(throwable: Throwable) {
        rv_scholarship.setGone()
        shimmer_view_container.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setVisible()
        // The text may be null if the throwable carries no message.
        tv_message_failure.text = throwable.message
    }

    override fun onClickItem(get: DataScholarshipList) {
        // The detail screen receives the scholarship's slug under the "slug_key" extra.
        startActivity<ScholarshipDetailActivity>("slug_key" to get.slug)
    }

    override fun onClickShare(get: DataScholarshipList) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"

        val description = get.deskripsi ?: ""
        val slug = "https://scholarships.example/beasiswa/${get.slug}"
        // A null deskripsi is shared as an empty description.
        var max = description.length

        // The shared description is cut to at most 900 characters
        if (max >= 900) {
            max = 900
        }

        // For example, a 1000-character description is cut to its first 900 characters before
        // Html.fromHtml turns the markup into text; the "..." is added whether or not anything was
        // cut.
        val shareBody = "${get.judul}\n\n${Html.fromHtml(description.substring(0,max))}...\n\n$slug"
        val shareSubject = "Yuk ikut beasiswa ${get.judul}"
        // Anko's share sends the body and subject through an ACTION_SEND chooser.
        share(shareBody, shareSubject)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After detaching, responses that arrive late are dropped rather than delivered to the
        // destroyed activity.
        presenter.detachView()
    }
}
