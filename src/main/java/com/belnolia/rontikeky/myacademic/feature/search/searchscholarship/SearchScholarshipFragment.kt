/*
 * Shows scholarship search results for a keyword taken from the fragment arguments, and lets the
 * user open or share each result. onCreate reads the keyword and builds the presenter.
 * onViewCreated attaches this view, sets up the list and requests the first page. The presenter
 * then calls back one of the show methods on the main thread. The adapter holds the same
 * scholarships list, so results are swapped in place and signalled with notifyDataSetChanged, and
 * the view stays attached to the presenter until onDestroyView.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchscholarship

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.AdapterScholarshipClickListener
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.config.enum_.StatusLoading
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.model.scholarship.DataScholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.Scholarship
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage

import kotlinx.android.synthetic.main.fragment_search_scholarship.*

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.support.v4.share

/**
 * Serves both as the presenter's view and as the adapter's click listener, which is why
 * initRecyclerView passes this to the adapter.
 */
class SearchScholarshipFragment : BaseFragment(), SearchScholarshipContract.View,
        AdapterScholarshipClickListener {

    private lateinit var adapter: ScholarshipSearchAdapter
    override fun onClickItem(get: DataScholarship) {
        // The detail screen receives only the slug, under the "slug_key" extra.
        context?.startActivity<ScholarshipDetailActivity>("slug_key" to get.slug)
    }

    override fun onClickShare(get: DataScholarship) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // The shared description is cut to at most 900 characters
        val endIndex = if (get.deskripsi?.length!! >= 900) 900 else get.deskripsi?.length!!
        // Example: a 1,200-character description keeps its first 900 characters, which are
        // converted from HTML to plain text. The title comes first, and "..." plus the page link
        // built from the slug are appended.
        val textDesc = get.judul + "\n\n" + Html.fromHtml(get.deskripsi?.substring(0, endIndex)).toString() + "...\n\n" + "https://scholarships.example/beasiswa/" + get.slug
        val messageTitle = "Yuk ikut beasiswa ${get.judul}"
        sendIntent.type = "text/plain"
        // The text goes out through the Anko share helper, with the title as the subject.
        share(textDesc, subject = messageTitle)
    }

    /**
     * The shimmer placeholder replaces every other content view while a request runs.
     */
    override fun showLoading() {
        shimmer_view_container.visibility = View.VISIBLE
        shimmer_view_container.startShimmer()
        rl_no_internet.visibility = View.GONE
        cv_not_found.visibility = View.GONE
        rv_scholarship.visibility = View.GONE
        ll_search_total.visibility = View.GONE
    }

    /**
     * Shows the list and the totals row. The presenter calls this before the result callbacks, so
     * showResponseEmpty and showResponseFailure hide the list again afterwards.
     */
    override fun hideLoading() {
        shimmer_view_container.visibility = View.GONE
        shimmer_view_container.stopShimmer()
        rl_no_internet.visibility = View.GONE
        cv_not_found.visibility = View.GONE
        rv_scholarship.visibility = View.VISIBLE
        ll_search_total.visibility = View.VISIBLE
    }

    /**
     * Replaces the whole list instead of appending, so each response shows only its own page.
     */
    override fun showResponseSuccess(body: Scholarship) {
        scholarships.clear()
        body.data?.let { scholarships.addAll(it) }
        adapter.notifyDataSetChanged()
        tv_search_result.text = "Total Hasil Pencarian : ${body.meta?.total}"

        // Example: currentPage 2 with lastPage 5 gives page 3 and itShouldLoadMore true.
        // currentPage 5 gives page 6, which is past lastPage, so the flag turns false and page
        // goes back to 1.
        page = body.meta?.currentPage!! + 1
        itShouldLoadMore = page <= body.meta?.lastPage!!

        if (!itShouldLoadMore) {
            page = 1
        }
    }

    override fun showResponseEmpty() {
        shimmer_view_container.visibility = View.GONE
        shimmer_view_container.stopShimmer()
        rl_no_internet.visibility = View.GONE
        cv_not_found.visibility = View.VISIBLE
        rv_scholarship.visibility = View.GONE
        ll_search_total.visibility = View.GONE
    }

    /**
     * An unsuccessful HTTP status shows the same not-found card as an empty result, plus a
     * snackbar with the message decoded from the error body.
     */
    override fun showResponseFailure(errorBody: ResponseBody?) {
        shimmer_view_container.visibility = View.GONE
        shimmer_view_container.stopShimmer()
        rl_no_internet.visibility = View.GONE
        cv_not_found.visibility = View.VISIBLE
        rv_scholarship.visibility = View.GONE
        ll_search_total.visibility = View.GONE
        val snackbar = Snackbar.make(root_layout, errorBody.decodeErroMessage(), Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Handles thrown errors such as network failures with only a snackbar, and uses the
     * throwable's string when it has no message.
     */
    override fun showError(throwable: Throwable) {
        val snackbar = Snackbar.make(root_layout, throwable.message ?: throwable.toString(), Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    private lateinit var presenter: SearchSholarshipPresenter

    /**
     * This is the same list instance the adapter holds, so it is changed in place and never
     * reassigned.
     */
    private var scholarships: MutableList<DataScholarship> = mutableListOf()
    private var keyword = ""
    /**
     * order, date and history start empty and are sent as they are with the first request.
     */
    private var order = ""
    private var date = ""
    private var history = ""
    private var page = 1
    private var itShouldLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the keyword empty.
        keyword = arguments?.getString("SEARCH_KEYWORD_KEY", "").toString()
        presenter = SearchSholarshipPresenter(getDataManager(), getAndroidScheduler(), getProcessScheduler())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_scholarship, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        initRecyclerView()

        // Passing LOADING makes the presenter show the shimmer until the response arrives.
        presenter.getScholarship(keyword, date, order, history, page.toString(), StatusLoading.LOADING.value)
    }

    private fun initRecyclerView() {
        rv_scholarship.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rv_scholarship.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        adapter = ScholarshipSearchAdapter(scholarships, this)
        rv_scholarship.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated.
        presenter.detachView()
    }
}
