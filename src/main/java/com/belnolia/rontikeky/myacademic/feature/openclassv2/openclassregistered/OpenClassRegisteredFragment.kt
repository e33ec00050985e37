/*
 * Shows the user's registered open-class tickets as a paged list, with separate layouts for
 * loading, empty and failure states. The presenter is created in onCreate, the RecyclerView and
 * listeners are set up in onViewCreated, and page 1 is requested on the first onResume.
 * Pull-to-refresh requests page 1 again, and scrolling down past the end requests the page stored
 * in `page`. Results come back through the Contract.View callbacks: a success adds rows and moves
 * `page` forward from the server's currentPage, while empty and failure responses swap in their
 * placeholder layouts. Tapping a row opens the ticket screen with that row under "items_key".
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.crashlytics.android.Crashlytics
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassticket.OpenClassTicketActivity
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataTicketOpenClass
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassTicketResponse
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import kotlinx.android.synthetic.main.fragment_open_class_registered.*

import okhttp3.ResponseBody

import org.jetbrains.anko.internals.AnkoInternals

class OpenClassRegisteredFragment : BaseFragment(), OpenClassRegisteredContract.View, OpenClassRegisteredListener {

    private val openClassList: MutableList<DataTicketOpenClass> = mutableListOf()
    private lateinit var adapter: OpenClassRegisteredAdapter
    /**
     * Both status filters are sent unchanged with every request, and nothing in this class changes
     * them.
     */
    private var statusPayment = "1"
    private var statusPresence = ""
    private lateinit var presenter: OpenClassRegisteredPresenter
    /**
     * Next page to request: fetchData resets it to 1, and each successful response sets it to
     * currentPage + 1.
     */
    private var page = 1
    /**
     * Gates the scroll-triggered load and turns false once `page` passes the server's lastPage.
     */
    private var itShouldLoadMore = true

    /**
     * Set again in onCreate, so each new fragment instance fetches once on its first onResume
     * rather than on every resume.
     */
    private var firstFetchApiNeeded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstFetchApiNeeded = true
        presenter = OpenClassRegisteredPresenter(
            dataManager, androidScheduler, processScheduler
        )
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_open_class_registered, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyelerView()
        onClickListener()
    }

    /**
     * Resetting to 1 makes showResponseOpenClassSuccess clear the old rows instead of appending to
     * them.
     */
    private fun fetchData() {
        page = 1
        presenter.getOpenClass(page.toString(), statusPayment, statusPresence)
    }

    private fun onClickListener() {
        rv_open_class.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load the next page once the list can no longer scroll down.
                if (dy > 0 && !recyclerView.canScrollVertically(13 * 10) && itShouldLoadMore) {
                    presenter.getOpenClassMore(
                        page.toString(),
                        statusPayment,
                        statusPresence
                    )
                }
            }
        })
        // The spinner is turned off at once because getOpenClass shows the shimmer placeholder,
        // not this spinner.
        swipe_refresh_layout.setOnRefreshListener {
            fetchData()
            swipe_refresh_layout.isRefreshing = false
        }
    }

    private fun initRecyelerView() {
        rv_open_class.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(
            activity,
            DividerItemDecoration.VERTICAL
        )
        rv_open_class.addItemDecoration(dividerItemDecoration)
        // The adapter is given openClassList, which the fragment then changes in place before
        // calling notifyDataSetChanged; `also` keeps the reference that method needs.
        rv_open_class.adapter =
            OpenClassRegisteredAdapter(openClassList, this).also { adapter = it }
    }

    override fun showLoading() {
        shimmer_view_container.setVisible()
        rl_base_empty.setGone()
        rl_no_internet.setGone()
        rv_open_class.setGone()
    }

    /**
     * The list becomes visible here before the presenter handles the result, so the empty and
     * failure handlers hide it again.
     */
    override fun hideLoading() {
        shimmer_view_container.setGone()
        rl_base_empty.setGone()
        rl_no_internet.setGone()
        rv_open_class.setVisible()
    }

    /**
     * Loading of later pages is shown with the swipe-refresh spinner instead of the shimmer.
     */
    override fun showLoadingMore() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun hideLoadingMore() {
        swipe_refresh_layout.isRefreshing = false
    }

    /**
     * For example, currentPage 2 with lastPage 3 sets page to 3 and keeps loading on; a later
     * reply with currentPage 3 sets page to 4, and 4 > 3 stops further scroll loads.
     */
    override fun showResponseOpenClassSuccess(body: OpenClassTicketResponse?) {
        if (page <= 1) {
            openClassList.clear()
        }
        openClassList.addAll(body?.data!!)
        adapter.notifyDataSetChanged()
        page = body.currentPage!! + 1
        val lastPage = body.lastPage!!
        itShouldLoadMore = page <= lastPage
    }

    /**
     * Used for any non-successful HTTP response, and shows the decoded error body in the
     * no-internet layout.
     */
    override fun showResponseOpenClassFailure(errorBody: ResponseBody?) {
        shimmer_view_container.setGone()
        rl_base_empty.setGone()
        rl_no_internet.setVisible()
        rv_open_class.setGone()
        tv_message_failure.text = decodeErroMessage(errorBody)
    }

    override fun showResponseOpenClassEmpty() {
        shimmer_view_container.setGone()
        rl_base_empty.setVisible()
        rl_no_internet.setGone()
        rv_open_class.setGone()
        tv_message_header_empty.text = getString(R.string.label_empty_header)
        tv_message_empty.text = getString(R.string.message_empty_open_class_registered)
    }

    /**
     * Thrown errors are only logged, so the screen stays as hideLoading or hideLoadingMore left
     * it.
     */
    override fun showError(throwable: Throwable) {
        Crashlytics.logException(throwable)
    }

    override fun onClickItem(openClassUserResponse: DataTicketOpenClass) {
        AnkoInternals.internalStartActivity(
            requireActivity(),
            OpenClassTicketActivity::class.java,
            arrayOf("items_key" to openClassUserResponse)
        )
    }

    override fun onResume() {
        super.onResume()
        if (firstFetchApiNeeded) {
            fetchData()
            firstFetchApiNeeded = false
        }
    }

    override fun onDetach() {
        // Pairs with attachView in onCreate.
        presenter.detachView()
        super.onDetach()
    }
}
