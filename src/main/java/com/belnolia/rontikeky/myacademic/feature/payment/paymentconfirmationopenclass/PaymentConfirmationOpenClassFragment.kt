/*
 * Shows a paged list of open-class bookings and opens the bill screen for a tapped row. On its
 * first resume the fragment asks its presenter for page 1. The presenter answers through the View
 * callbacks, which swap one of four panels into view and fill the shared booking list. Scrolling
 * to the bottom requests the next page, and swipe-to-refresh starts again from page 1. page,
 * itShouldLoadMore and isLoadingMore together decide when another request may start.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationopenclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.OpenClassPaymentConfirmationAdapter
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.feature.payment.openclass.detailbillopenclass.DetailBillOpenClassActivity
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassBookingHistory
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingHistoryResponse
import com.belnolia.rontikeky.myacademic.response.DetailBookingConfirmationResponse
import kotlinx.android.synthetic.main.fragment_payment_confirmation_open_class.*
import okhttp3.ResponseBody
import org.jetbrains.anko.internals.AnkoInternals
import java.util.ArrayList

class PaymentConfirmationOpenClassFragment : BaseFragment(), PaymentConfirmationOpenClassContract.View,
    PaymentConfirmationOpenClassListener {

    /**
     * Next page to request; reset to 1 on refresh and set to currentPage + 1 after each loaded
     * page.
     */
    private var page = 1
    private var paymentStatus = ""
    /**
     * Becomes false once the last page has loaded, which stops further load-more requests.
     */
    private var itShouldLoadMore = true
    /**
     * Stops a second load-more from starting while one is running, since onScrolled fires many
     * times at the bottom.
     */
    private var isLoadingMore = false
    private lateinit var presenter: PaymentConfirmationOpenClassPresenter
    private lateinit var adapter: OpenClassPaymentConfirmationAdapter
    /**
     * This is the same list instance passed to the adapter. It is edited in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private var datas: MutableList<DataOpenClassBookingHistory> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // firstApiLoad comes from BaseFragment. Setting it here means only a newly created
        // fragment fetches in onResume, not every return to the screen.
        firstApiLoad = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_confirmation_open_class, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMvp()
        initRecyclerView()
        onListener()
    }

    private fun onListener() {
        rv_booking.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive value checks downward. The request fires only when the list can
                // scroll no further down and the user is scrolling down.
                if (!recyclerView.canScrollVertically(130) && dy > 0) {
                    if (itShouldLoadMore && !isLoadingMore) {
                        isLoadingMore = true
                        presenter.getBookingMore(page.toString(), paymentStatus)
                    }
                }
            }
        })

        // Refresh starts again from page 1. The spinner is stopped at once, so it does not follow
        // the request.
        swipe_refresh_layout.setOnRefreshListener {
            fetchApi()
            swipe_refresh_layout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()

        if (firstApiLoad) {
            fetchApi()
            firstApiLoad = false
        }
    }

    private fun fetchApi() {
        // Reset before requesting, so the response's currentPage becomes the base for the next
        // load-more.
        page = 1
        presenter.getBooking(page.toString(), paymentStatus)
    }

    private fun initMvp() {
        // When the view is created again on the same fragment, the old presenter is detached
        // before a new one replaces it. A leftover load-more flag is also cleared.
        if (::presenter.isInitialized) presenter.detachView()
        isLoadingMore = false
        presenter = PaymentConfirmationOpenClassPresenter(
            dataManager,
            processScheduler,
            androidScheduler
        )

        presenter.attachView(this)
    }

    private fun initRecyclerView() {
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv_booking.layoutManager = layoutManager
        rv_booking.hasFixedSize()
        rv_booking.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
        adapter = OpenClassPaymentConfirmationAdapter(datas, this)
        rv_booking.adapter = adapter
    }

    /**
     * Each state method below makes exactly one of the shimmer, empty, no-internet and list panels
     * visible.
     */
    override fun showLoading() {
        shimmer_view_container.visibility = View.VISIBLE
        rl_base_empty.visibility = View.GONE
        rl_no_internet.visibility = View.GONE
        rv_booking.visibility = View.GONE
    }

    override fun hideLoading() {
        shimmer_view_container.visibility = View.GONE
        rl_base_empty.visibility = View.GONE
        rl_no_internet.visibility = View.GONE
        rv_booking.visibility = View.VISIBLE
    }

    override fun showInternetIssue() {
        shimmer_view_container.visibility = View.GONE
        rl_base_empty.visibility = View.GONE
        rl_no_internet.visibility = View.VISIBLE
        rv_booking.visibility = View.GONE
        tv_message_failure.setText(R.string.no_internet_connection)
    }

    override fun showEventResponseEmpty() {
        shimmer_view_container.visibility = View.GONE
        rl_base_empty.visibility = View.VISIBLE
        rl_no_internet.visibility = View.GONE
        rv_booking.visibility = View.GONE
        tv_message_empty.setText(R.string.there_is_no_transaction)
    }

    /**
     * Replaces the list with the first page. With currentPage 2 and lastPage 3, page becomes 3 and
     * itShouldLoadMore stays true. With currentPage 3, page becomes 4, so load-more stops.
     */
    override fun showEventResponseSuccess(eventsPresenter: OpenClassBookingHistoryResponse?) {
        this.datas.clear()
        this.datas.addAll(eventsPresenter?.data as ArrayList<DataOpenClassBookingHistory>)
        adapter.notifyDataSetChanged()

        page = eventsPresenter.currentPage!! + 1
        itShouldLoadMore = page <= eventsPresenter.lastPage!!
    }

    override fun showEventResponseFailure(errorBody: ResponseBody?) {
    }

    /**
     * Reuses the no-internet panel but shows the given message instead of the fixed string.
     */
    override fun showEventResponseError(message: String) {
        shimmer_view_container.visibility = View.GONE
        rl_base_empty.visibility = View.GONE
        rl_no_internet.visibility = View.VISIBLE
        rv_booking.visibility = View.GONE
        tv_message_failure.setText(message)
    }

    /**
     * Load-more uses the swipe-refresh spinner as its indicator.
     */
    override fun showLoadingMore() {
        swipe_refresh_layout.isRefreshing = true
    }

    /**
     * Clears the in-progress flag so the next scroll to the bottom can request again.
     */
    override fun hideLoadingMore() {
        isLoadingMore = false
        swipe_refresh_layout.isRefreshing = false
    }

    /**
     * Appends rather than replaces, then advances page the same way as the first-page handler.
     */
    override fun showEventMoreResponseSuccess(eventsPresenter: OpenClassBookingHistoryResponse?) {
        isLoadingMore = false
        this.datas.addAll(eventsPresenter?.data as ArrayList<DataOpenClassBookingHistory>)
        page = eventsPresenter.currentPage!! + 1
        itShouldLoadMore = page <= eventsPresenter.lastPage!!
        adapter.notifyDataSetChanged()
    }

    override fun showEventMoreResponseFailure(errorBody: ResponseBody?) {
        isLoadingMore = false
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    /**
     * Opens the bill detail screen with the tapped booking passed as the extra named items_key.
     */
    override fun onClickItem(datas: DataOpenClassBookingHistory) {
        AnkoInternals.internalStartActivity(
            requireActivity(),
            DetailBillOpenClassActivity::class.java,
            arrayOf("items_key" to datas)
        )
    }

    override fun showDetailBookingConfirmationResponse(datas: DetailBookingConfirmationResponse, position: Int) {
    }

    override fun showDetailBookingResponseError(message: String, httpCode: Int, position: Int) {
    }

    override fun showError(throwable: Throwable) {
    }
}
