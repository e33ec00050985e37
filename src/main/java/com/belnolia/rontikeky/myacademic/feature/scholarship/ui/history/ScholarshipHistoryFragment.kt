/*
 * Shows a paged list of scholarship payment records and loads further pages as the user scrolls.
 * The presenter is created and attached in onCreate. The first page is requested once in onResume,
 * later pages come from the scroll listener, and swipe-to-refresh and the refresh button start
 * again at page 1. Each successful response reaches showHistoryScholarshipResponseSuccess, which
 * fills the scholarshipHistory list the adapter displays and sets page and itShouldLoadMore for
 * the next request. The other view callbacks switch which of the list, shimmer, empty and failure
 * panels is visible, and item taps open the detail or ticket screen.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.AdapterScholarshipHistoryClickListener
import com.belnolia.rontikeky.myacademic.adapter.HistoryScholarshipAdapter
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.config.enum_.StatusLoading
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detailhistory.ScholarshipHistoryDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.ticket.ScholarshipTicketActivity
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipPaymentList
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import mehdi.sakout.fancybuttons.FancyButton
import okhttp3.ResponseBody
import org.jetbrains.anko.internals.AnkoInternals

class ScholarshipHistoryFragment : BaseFragment(),
    ScholarshipHistoryContract.View, AdapterScholarshipHistoryClickListener {

    private lateinit var adapter: HistoryScholarshipAdapter
    private lateinit var presenter: ScholarshipHistoryPresenter
    /**
     * Backing list handed to the adapter in initRecyclerview; it is changed in place, so the
     * adapter shows new rows after notifyDataSetChanged.
     */
    private val scholarshipHistory = mutableListOf<DataScholarship>()
    /**
     * Status filter sent with every request; nothing in this class changes it from "1".
     */
    private var paymentStatus = "1"
    /**
     * Next page to request, starting at 1; it is set from each response and reset to 1 on refresh
     * or after the last page.
     */
    private var page = 1
    /**
     * Turns false once the last page has loaded, which stops the scroll listener from asking for
     * more.
     */
    private var itShouldLoadMore = true
    private var firstFetchApiNeeded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()

        // Set here so that onResume requests the first page once per fragment instance rather than
        // on every resume.
        firstFetchApiNeeded = true
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_scholarship_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerview()

        // Requests the next page when the user drags downward and the list can no longer scroll
        // down, that is, at its end. NOT_LOADING keeps the shimmer hidden so the current rows stay
        // on screen.
        requireView().findViewById<RecyclerView>(R.id.rv_scholarship_history).addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) { //check for scroll down
                    if (!rv.canScrollVertically(130)) {
                        if(itShouldLoadMore) {
                            presenter.getHistoryScholarship(paymentStatus,
                                page.toString(),
                                StatusLoading.NOT_LOADING.value
                            )
                        }

                    }
                }
            }
        })

        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener {
            fetchData()

            // The spinner is turned off right away because the LOADING request in fetchData shows
            // the shimmer instead.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false

        }

        onClickListener()
    }

    private fun fetchData() {
        // A response whose currentPage is 1 clears the old rows before adding the new ones, so a
        // refresh replaces the list rather than extending it.
        page = 1
        presenter.getHistoryScholarship(paymentStatus, page.toString(), StatusLoading.LOADING.value)
    }
    private fun onClickListener() {
        requireView().findViewById<FancyButton>(R.id.btn_refresh).setOnClickListener {
            fetchData()
        }
    }

    private fun init() {
        // Runs in onCreate so the presenter has this view attached before onResume makes the first
        // request.
        presenter = ScholarshipHistoryPresenter(dataManager, androidScheduler, processScheduler)
        presenter.attachView(this)
    }

    private fun initRecyclerview() {
        requireView().findViewById<RecyclerView>(R.id.rv_scholarship_history).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_scholarship_history).addItemDecoration(
            DividerItemDecoration(activity as Context, DividerItemDecoration.VERTICAL))
        adapter = HistoryScholarshipAdapter(scholarshipHistory, this)
        requireView().findViewById<RecyclerView>(R.id.rv_scholarship_history).adapter = adapter
    }

    /**
     * Replaces every other panel with the animated shimmer while a first-page or refresh request
     * is in flight.
     */
    override fun showLoading() {
        requireView().findViewById<View>(R.id.rv_scholarship_history).setGone()
        requireView().findViewById<View>(R.id.rl_base_failure).setGone()
        requireView().findViewById<View>(R.id.rl_base_empty).setGone()
        requireView().findViewById<View>(R.id.shimmer_view_container).setVisible()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
    }

    /**
     * Puts the list back on screen. The presenter calls this before its result callbacks, and
     * those may hide the list again.
     */
    override fun hideLoading() {
        requireView().findViewById<View>(R.id.rv_scholarship_history).setVisible()
        requireView().findViewById<View>(R.id.rl_base_failure).setGone()
        requireView().findViewById<View>(R.id.rl_base_empty).setGone()
        requireView().findViewById<View>(R.id.shimmer_view_container).setGone()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
    }

    override fun showHistoryScholarshipResponseSuccess(body: ScholarshipPaymentList) {
        hideLoading()
        // The first page replaces the list's contents; later pages are appended to it.
        if (body.meta?.currentPage == 1) {
            this.scholarshipHistory.clear()
        }
        this.scholarshipHistory.addAll(body.data!!)
        adapter.notifyDataSetChanged()

        // advance to the next page, or wrap back to the first one after the last page
        page = (body.meta?.currentPage)!! + 1
        val lastPage = (body.meta?.lastPage)
        itShouldLoadMore = page <= lastPage!!
        if(!itShouldLoadMore){
            page = 1
        }

    }

    /**
     * Shows the empty panel with the empty-history message, the same as
     * showHistoryScholarshipResponseEmpty does.
     */
    override fun showHistoryScholashipResponseFailure(errorBody: ResponseBody?) {
        requireView().findViewById<View>(R.id.rv_scholarship_history).setGone()
        requireView().findViewById<View>(R.id.rl_base_failure).setGone()
        requireView().findViewById<View>(R.id.rl_base_empty).setVisible()
        requireView().findViewById<View>(R.id.shimmer_view_container).setGone()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()

        requireView().findViewById<TextView>(R.id.tv_message_empty).text = getString(R.string.message_empty_scholarship_history)
    }

    /**
     * Called when a successful response has no records. The list is hidden, not cleared, so rows
     * from earlier pages stay in scholarshipHistory.
     */
    override fun showHistoryScholarshipResponseEmpty() {
        requireView().findViewById<View>(R.id.rv_scholarship_history).setGone()
        requireView().findViewById<View>(R.id.rl_base_failure).setGone()
        requireView().findViewById<View>(R.id.rl_base_empty).setVisible()
        requireView().findViewById<View>(R.id.shimmer_view_container).setGone()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()

        requireView().findViewById<TextView>(R.id.tv_message_empty).text = getString(R.string.message_empty_scholarship_history)
    }

    /**
     * Shows the failure panel with the throwable's message in place of the list.
     */
    override fun showError(throwable: Throwable) {
        requireView().findViewById<View>(R.id.rv_scholarship_history).setGone()
        requireView().findViewById<View>(R.id.rl_base_failure).setVisible()
        requireView().findViewById<View>(R.id.rl_base_empty).setGone()
        requireView().findViewById<View>(R.id.shimmer_view_container).setGone()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()

        requireView().findViewById<TextView>(R.id.tv_message_failure).text = throwable.message
    }

    /**
     * Opens the detail screen with the tapped record passed under "items_key", then applies the
     * slide-up transition.
     */
    override fun onClickItem(items: DataScholarship) {
        AnkoInternals.internalStartActivity(requireActivity(), ScholarshipHistoryDetailActivity::class.java, arrayOf("items_key" to items))
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    /**
     * Works like onClickItem but opens the ticket screen for the tapped record.
     */
    override fun onTicketClickItem(items: DataScholarship) {
        AnkoInternals.internalStartActivity(requireActivity(), ScholarshipTicketActivity::class.java, arrayOf("items_key" to items))
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    override fun onResume() {
        super.onResume()
        if(firstFetchApiNeeded){
            page = 1
            presenter.getHistoryScholarship(paymentStatus, page.toString(), StatusLoading.LOADING.value)
            firstFetchApiNeeded = false
        }
    }

    /**
     * Detaches the presenter from this view before the fragment leaves its activity.
     */
    override fun onDetach() {
        presenter.detachView()
        super.onDetach()
    }
}
