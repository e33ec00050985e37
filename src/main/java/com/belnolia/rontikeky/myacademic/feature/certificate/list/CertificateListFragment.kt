/*
 * Shows a paged list of TicketEvent records filtered by presence status, with a full-screen
 * shimmer on first load, pull to refresh, and loading more on scroll. The fragment owns one params
 * object whose page field holds the next page to fetch. onViewCreated and pull to refresh reset it
 * to "1", and each successful response advances it. The presenter fetches the data and calls back
 * into the View methods here, choosing full-screen or swipe loading by its refresh flag.
 * itShouldLoadMore and isLoadingMore gate the scroll listener, so only one load-more runs at a
 * time and none goes past the last page.
 */
package com.belnolia.rontikeky.myacademic.feature.certificate.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.data.params.PresenceParams
import com.belnolia.rontikeky.data.ticket.TicketEvent
import com.belnolia.rontikeky.data.ticket.TicketEventListResponse
import com.belnolia.rontikeky.data.ticket.TicketEventParams
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import kotlinx.android.synthetic.main.fragment_certificate_list.*

import okhttp3.ResponseBody

class CertificateListFragment : BaseFragment(), CertificateListContract.View{

    private lateinit var presenter : CertificateListPresenter
    private var certificateList = arrayListOf<TicketEvent>()
    /**
     * Becomes false once the next page number passes the server's lastPage; the scroll listener
     * checks it.
     */
    private var itShouldLoadMore = true
    /**
     * Set when a load-more starts and cleared in hideLoadingSwipeRefreshLayout and
     * showResponseCertificateMoreSuccess, so the next load-more can fire.
     */
    private var isLoadingMore = false
    private lateinit var certificateListAdapter : CertificateListAdapter
    /**
     * Lazy and held by the fragment rather than the view, so the page value outlives view
     * recreation; that is why each entry point below resets it.
     */
    private val params by lazy {
        TicketEventParams().apply {
            presenceStatus = PresenceParams.PRESENCE.value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate and attached to each view in onViewCreated, so one presenter serves
        // every view created for this fragment.
        presenter = CertificateListPresenter(dataManager, androidScheduler, processScheduler)
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_certificate_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerview()
        presenter.attachView(this)
        params.page = "1"
        // Clears a guard that stays set if the view was torn down while a load-more was running.
        isLoadingMore = false
        presenter.getCertificate(params, false)
        onEventListener()
    }

    private fun onEventListener() {
        swipe_refresh_layout.setOnRefreshListener {
            params.page = "1"
            presenter.getCertificate(params, true)
        }
        rv_certificate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    // A positive direction asks about downward scrolling, so this is true once the
                    // list has reached its bottom while the user scrolls down.
                    if (!recyclerView.canScrollVertically(130)) {
                        if (itShouldLoadMore && !isLoadingMore){
                            isLoadingMore = true
                            // refresh is passed as true, so the presenter shows the swipe spinner
                            // rather than the shimmer and finishes through
                            // hideLoadingSwipeRefreshLayout, which also clears isLoadingMore.
                            presenter.getCertificateMore(params, true)
                        }
                    }
                }
            }
        })
    }

    private fun initRecyclerview() {
        rv_certificate.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        certificateListAdapter = CertificateListAdapter()
        rv_certificate.adapter = certificateListAdapter
    }

    override fun showLoading() {
        shimmer_view_container.setVisible()
        rv_certificate.setGone()
        cv_empty.setGone()
        rl_no_internet.setGone()
    }

    override fun hideLoading() {
        shimmer_view_container.setGone()
        rv_certificate.setVisible()
        cv_empty.setGone()
        rl_no_internet.setGone()
    }

    override fun showLoadingSwipeRefreshLayout() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun hideLoadingSwipeRefreshLayout() {
        isLoadingMore = false
        swipe_refresh_layout.isRefreshing = false
    }

    override fun showResponseCertificateSuccess(body: TicketEventListResponse?) {
        // A pull to refresh leaves the containers as they were, so the list is shown here.
        hideLoading()
        certificateList.clear()
        // A null body, null data, or data that is not an ArrayList all yield an empty list.
        certificateList = body?.data as? ArrayList<TicketEvent> ?: arrayListOf()
        certificateListAdapter.setItems(certificateList)
        // With no body, page and itShouldLoadMore keep their previous values.
        if (body == null) return
        params.page = (body.currentPage!! + 1).toString()
        // page now names the next page: currentPage 2 with lastPage 5 gives "3", and 3 <= 5 keeps
        // loading on. currentPage 5 gives "6" and stops. A null lastPage counts as 1.
        itShouldLoadMore = (params.page.toInt() <= (body.lastPage?:1))
    }

    override fun showResponseCertificateMoreSuccess(body: TicketEventListResponse?) {
        isLoadingMore = false
        if (body != null) {
            // Appends in place to the list last handed to setItems, then redraws the whole
            // adapter.
            certificateList.addAll(body.data as ArrayList<TicketEvent>)
            certificateListAdapter.notifyDataSetChanged()
            params.page = (body.currentPage!! + 1).toString()
            itShouldLoadMore = (params.page.toInt() <= (body.lastPage?:1))
        }
    }

    override fun showResponseCertificateEmpty() {
        shimmer_view_container.setGone()
        rv_certificate.setGone()
        cv_empty.setVisible()
        rl_no_internet.setGone()
        tv_message_empty.text = getString(R.string.label_certificate_empty)
    }

    override fun showResponseCertificateFailure(errorBody: ResponseBody?) {
        val message = decodeErroMessage(errorBody)
        Snackbar.make(swipe_refresh_layout, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showInternetConnectionIssue() {
        val message = getString(R.string.no_internet_connection_root_layout)
        Snackbar.make(swipe_refresh_layout, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showJsonParsingIssue() {
        val message = getString(R.string.message_error_json_parsing)
        Snackbar.make(swipe_refresh_layout, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showError(throwable: Throwable) {
        val message = throwable.message ?: getString(R.string.message_error_common)
        Snackbar.make(swipe_refresh_layout, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the attachView call in onViewCreated.
        presenter.detachView()
    }
}
