/*
 * Hosts the scholarship payment list and connects a ScholarshipPaymentListV2Presenter to the
 * adapter and to four panels: shimmer placeholder, list, empty message and failure message.
 * onViewCreated builds the presenter, adapter and swipe listener before onResume makes the first
 * request. The firstApiLoad flag limits that automatic request to once per fragment instance, and
 * a swipe forces another. Each presenter callback switches which panel is visible, and the success
 * callback hands the response data to the adapter.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipPaymentList
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

class ScholarshipPaymentListFragment : BaseFragment(), ScholarshipPaymentListContract.View {
    /**
     * Both are assigned in onViewCreated, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ScholarshipPaymentListAdapter
    lateinit var presenter: ScholarshipPaymentListV2Presenter
    private var scholarshipList = mutableListOf<DataScholarship?>()
    private var statusPayment = ""
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // firstApiLoad comes from BaseFragment. Setting it once per instance lets onResume fetch
        // when the fragment first shows, but not on every later resume.
        firstApiLoad = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_scholarship_payment_list, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPresenter()
        initRecyclerView()
        onListener()
    }

    private fun onListener() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            fetchApi()
            // The refresh spinner is cleared right after the request starts rather than when it
            // finishes, so any visible progress afterwards comes from the loading callbacks.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        }

    }

    override fun onResume() {
        super.onResume()
        if (firstApiLoad) {
            fetchApi()
            firstApiLoad = false
        }
    }

    fun fetchApi() {
        // Every fetch restarts at page 1, which the presenter receives as the string "1".
        page = 1
        presenter.getScholarshipPayment(statusPayment, page.toString())
    }

    private fun initPresenter() {
        // dataManager and both schedulers come from BaseFragment. attachView registers this
        // fragment as the callback target before onResume issues the first fetch.
        presenter = ScholarshipPaymentListV2Presenter(dataManager,androidScheduler,processScheduler)
        presenter.attachView(this)
    }

    private fun initRecyclerView() {
        adapter = ScholarshipPaymentListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_payment).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_payment).addItemDecoration(DividerItemDecoration(activity, LinearLayoutManager.VERTICAL))
        requireView().findViewById<RecyclerView>(R.id.rv_payment).adapter = adapter
    }

    /**
     * Each state method shows exactly one of the four panels and hides the rest. requireView
     * throws IllegalStateException if a callback arrives after the view is destroyed.
     */
    override fun showLoading() {
        requireView().findViewById<android.view.View>(R.id.shimmer_view_container).setVisible()
        requireView().findViewById<android.view.View>(R.id.rv_payment).setGone()
        requireView().findViewById<android.view.View>(R.id.rl_base_empty).setGone()
        requireView().findViewById<android.view.View>(R.id.rl_no_internet).setGone()
    }

    /**
     * hideLoading is the only method here that reveals rv_payment, because the success callback
     * changes no visibility.
     */
    override fun hideLoading() {
        requireView().findViewById<android.view.View>(R.id.shimmer_view_container).setGone()
        requireView().findViewById<android.view.View>(R.id.rv_payment).setVisible()
        requireView().findViewById<android.view.View>(R.id.rl_base_empty).setGone()
        requireView().findViewById<android.view.View>(R.id.rl_no_internet).setGone()
    }

    override fun showResponseScholarshipListEmpty() {
        requireView().findViewById<android.view.View>(R.id.shimmer_view_container).setGone()
        requireView().findViewById<android.view.View>(R.id.rv_payment).setGone()
        requireView().findViewById<android.view.View>(R.id.rl_base_empty).setVisible()
        requireView().findViewById<android.view.View>(R.id.rl_no_internet).setGone()
        requireView().findViewById<TextView>(R.id.tv_message_empty).text = getString(R.string.there_is_no_transaction)
    }

    override fun showResponseScholarshipListSuccess(body: ScholarshipPaymentList?) {
        scholarshipList.clear()
        // A null body or null data leaves the adapter with a null list, so zero rows show and the
        // panels stay as they were. toMutableList copies the data into a new list.
        // notifyDataSetChanged is needed because setItems does not notify.
        adapter.setItems(body?.data?.toMutableList())
        adapter.notifyDataSetChanged()
    }

    /**
     * Both failure paths reuse the no-internet panel whatever the cause. decodeErroMessage reads
     * the error body and may throw the declared exceptions.
     */
    @Throws(IOException::class, JSONException::class)
    override fun showResponseScholarshipListFailure(errorBody: ResponseBody?) {
        requireView().findViewById<android.view.View>(R.id.shimmer_view_container).setGone()
        requireView().findViewById<android.view.View>(R.id.rv_payment).setGone()
        requireView().findViewById<android.view.View>(R.id.rl_base_empty).setGone()
        requireView().findViewById<android.view.View>(R.id.rl_no_internet).setVisible()
        requireView().findViewById<TextView>(R.id.tv_message_failure).text = decodeErroMessage(errorBody)
    }

    override fun showError(throwable: Throwable) {
        requireView().findViewById<android.view.View>(R.id.shimmer_view_container).setGone()
        requireView().findViewById<android.view.View>(R.id.rv_payment).setGone()
        requireView().findViewById<android.view.View>(R.id.rl_base_empty).setGone()
        requireView().findViewById<android.view.View>(R.id.rl_no_internet).setVisible()
        // A throwable without a message leaves the failure text empty.
        requireView().findViewById<TextView>(R.id.tv_message_failure).text = throwable.message
    }


}
