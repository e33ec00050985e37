/*
 * Shows a paged list of payment booking events in a RecyclerView, fed by a presenter that it
 * creates in onViewCreated and detaches in onDetach. The first page is requested on the first
 * resume, on swipe refresh, and when request 200 returns RESULT_OK with a true "refresh" extra.
 * Scrolling down to the end asks the presenter for the next page, and that page is added to datas
 * in showEvenResponseSuccessMore. The remaining view callbacks switch between the shimmer, the
 * empty view, the no-internet view, the list and a failure layout owned by the activity.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationevent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.payment.DataPaymentBookingEvent
import com.belnolia.rontikeky.data.payment.PaymentBookingEvent
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.PaymentConfirmationAdapter
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage

import java.io.IOException

import kotlinx.android.synthetic.main.fragment_payment_confirmation_event.*

import okhttp3.ResponseBody

import org.json.JSONException

class PaymentConfirmationEventFragment : BaseFragment(), PaymentConfirmationEventContract.View {

    private lateinit var presenter:PaymentConfirmationEventPresenter

    private lateinit var paymentConfirmationAdapter:PaymentConfirmationAdapter

    /**
     * Holds the items of every page loaded so far. A first-page success clears it, and each later
     * page adds to it.
     */
    private val datas: MutableList<DataPaymentBookingEvent> = mutableListOf()
    /**
     * Holds the next page to request. It is reset to 1 before each first-page fetch and set to
     * currentPage + 1 after each success, so currentPage 2 gives 3.
     */
    private var page:Int = 1

    /**
     * Turns false once page passes lastPage, which stops scroll loading. For example, currentPage
     * 3 and lastPage 3 give page 4, and 4 <= 3 is false.
     */
    private var itShouldLoadMore: Boolean = true
    /**
     * Prevents a second load-more request while one is pending. The scroll listener sets it, and
     * only hideLoadingMore clears it.
     */
    private var isLoadingMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so recreating only the view does not arm
        // another automatic fetch.
        firstApiLoad = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_confirmation_event, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMvp()
        initRecyclerView()
        onListener()
    }

    override fun onResume() {
        super.onResume()
        // Later resumes, such as returning from another screen, do not refetch. onActivityResult
        // handles that case instead.
        if (firstApiLoad) {
            fetchApi()
            firstApiLoad = false
        }
    }

    private fun fetchApi() {
        page = 1
        presenter.getEvent(page.toString())
    }

    private fun onListener() {
        rv_booking.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    // canScrollVertically uses only the sign of its argument, so this is true when
                    // the list cannot scroll any further down.
                    if (!recyclerView.canScrollVertically(130)) {
                        if (itShouldLoadMore && !isLoadingMore) {
                            isLoadingMore = true
                            presenter.getEventMore(page.toString())
                        }
                    }
                }
            }
        })

        swipe_refresh_layout.setOnRefreshListener {
            fetchApi()
            // Installs a fresh, empty adapter so the old rows disappear until
            // showEventResponseSuccess fills the new one.
            reInitRecyclerview()
            // The spinner is dismissed at once, not when the response arrives.
            swipe_refresh_layout.setRefreshing(false)
        }


    }

    private fun initMvp() {
        presenter = PaymentConfirmationEventPresenter(dataManager,androidScheduler,processScheduler)
        presenter.attachView(this)
    }

    private fun initRecyclerView() {
        val categoryManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv_booking.layoutManager = categoryManager
        rv_booking.addItemDecoration(
            DividerItemDecoration(activity,
                DividerItemDecoration.VERTICAL))
        paymentConfirmationAdapter = PaymentConfirmationAdapter()
        rv_booking.adapter = paymentConfirmationAdapter
        paymentConfirmationAdapter.setContext(this)
        // datas is non-empty when the view is rebuilt for a fragment instance that still exists.
        // The old items are restored without a fetch, because firstApiLoad is already false by
        // then.
        if (datas.isNotEmpty()) {
            paymentConfirmationAdapter.setItems(datas)
            paymentConfirmationAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Does not add the divider again, because another addItemDecoration call would stack a second
     * divider.
     */
    private fun reInitRecyclerview() {
        val categoryManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv_booking.layoutManager = categoryManager
        paymentConfirmationAdapter = PaymentConfirmationAdapter()
        rv_booking.adapter = paymentConfirmationAdapter
        paymentConfirmationAdapter.setContext(this)
    }

    override fun showLoading() {
        shimmer_view_container.visibility = View.VISIBLE
        rl_base_empty.visibility = View.GONE
        rl_no_internet.visibility = View.GONE
        rv_booking.visibility = View.GONE

        // rl_base_failure is looked up in the activity's layout. The safe calls do nothing when
        // there is no activity or the view is absent.
        activity?.findViewById<RelativeLayout>(com.belnolia.rontikeky.core.R.id.rl_base_failure)?.setGone()
    }

    override fun hideLoading() {
        shimmer_view_container.visibility = View.GONE
        rl_base_empty.visibility = View.GONE
        rl_no_internet.visibility = View.GONE
        rv_booking.visibility = View.VISIBLE

        activity?.findViewById<RelativeLayout>(com.belnolia.rontikeky.core.R.id.rl_base_failure)?.setGone()
    }

    override fun showInternetIssue() {
        shimmer_view_container.visibility = View.GONE
        rl_base_empty.visibility = View.GONE
        rl_no_internet.visibility = View.VISIBLE
        rv_booking.visibility = View.GONE

        activity?.findViewById<RelativeLayout>(com.belnolia.rontikeky.core.R.id.rl_base_failure)?.setGone()
        tv_message_empty.setText(R.string.no_internet_connection)
    }

    override fun showLoadingMore() {

    }

    /**
     * Clears the guard so the next scroll to the bottom can request another page.
     */
    override fun hideLoadingMore() {
        isLoadingMore = false
    }

    override fun showEventResponseEmpty() {
        shimmer_view_container.visibility = View.GONE
        rl_base_empty.visibility = View.VISIBLE
        rl_no_internet.visibility = View.GONE
        rv_booking.visibility = View.GONE

        activity?.findViewById<RelativeLayout>(com.belnolia.rontikeky.core.R.id.rl_base_failure)?.setGone()
        tv_message_empty.setText(R.string.message_there_no_booking)
    }

    override fun showEventResponseSuccess(body: PaymentBookingEvent?) {
        // The list is cleared even when body or its data is null, and in that case page and
        // itShouldLoadMore stay unchanged.
        datas.clear()
        body?.data?.let {
            datas.addAll(it.filterNotNull())
            paymentConfirmationAdapter.setItems(datas)
            paymentConfirmationAdapter.notifyDataSetChanged()
            page = body.currentPage!! +1
            itShouldLoadMore = page <= body.lastPage!!
        }

        // Passes the whole first page to the presenter for grouping each time a first-page success
        // arrives.
        presenter.groupDetailBookingByEventId(datas)
    }

    @Throws(IOException::class, JSONException::class)
    override fun showEventResponseError(error: ResponseBody?) {
        shimmer_view_container.visibility = View.GONE
        rl_base_empty.visibility = View.GONE
        rl_no_internet.visibility = View.GONE
        rv_booking.visibility = View.GONE

        activity?.findViewById<RelativeLayout>(com.belnolia.rontikeky.core.R.id.rl_base_failure)?.setVisible()
        // Shows the message that decodeErroMessage extracts from the error body.
        tv_message_empty.text = decodeErroMessage(error)
    }

    override fun showError(throwable: Throwable) {
        shimmer_view_container.visibility = View.GONE
        rl_base_empty.visibility = View.GONE
        rl_no_internet.visibility = View.GONE
        rv_booking.visibility = View.GONE

        // Unlike showEventResponseError, this leaves tv_message_empty unchanged.
        activity?.findViewById<RelativeLayout>(com.belnolia.rontikeky.core.R.id.rl_base_failure)?.setVisible()
    }

    override fun showEvenResponseSuccessMore(body: PaymentBookingEvent?) {
        body?.data?.let {
            // Adds the new page after the items already loaded and hands the full list back to the
            // adapter.
            datas.addAll(it.filterNotNull())
            paymentConfirmationAdapter.setItems(datas)
            paymentConfirmationAdapter.notifyDataSetChanged()
            page = body.currentPage!! +1
            itShouldLoadMore = page <= body.lastPage!!
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            // Reloads from page 1 only when the returned intent carries "refresh" set to true. A
            // missing intent or extra leaves the list as it is.
            200->{
                if (resultCode == Activity.RESULT_OK) {
                    val isAlreadyPayment = data?.getBooleanExtra("refresh", false)
                    if (isAlreadyPayment == true) {
                        page = 1
                        presenter.getEvent(page.toString())
                    }
                }
            }
        }


    }

    override fun onDetach() {
        // Detaches the presenter before super.onDetach, so it stops calling back into this
        // fragment once it leaves its activity.
        presenter.detachView()
        super.onDetach()
    }
}
