/*
 * Shows a paged list of open classes and switches among the loading, list, empty and failure
 * panels as the presenter reports back. onCreate builds the presenter, ties the RecyclerView to
 * openClassList and requests the first page. Pull-to-refresh resets page to 1, and scrolling to
 * the bottom asks for the next page. Success callbacks append or replace items and use currentPage
 * and lastPage to decide whether more pages exist, while isLoadingMore blocks overlapping
 * load-more requests.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscreated

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.AdapterOpenClassDetailListener
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdashboard.OpenClassDashboardActivity
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import java.io.IOException

import kotlinx.android.synthetic.main.activity_open_class_created.*

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity
import org.json.JSONException

class OpenClassCreatedActivity : BaseActivity(),OpenClassCreatedContract.View,AdapterOpenClassDetailListener {

    private lateinit var adapter: OpenClassCreatedAdapter
    private lateinit var presenter: OpenClassCreatedPresenter

    /**
     * The adapter holds this same ArrayList, so changes made here appear after
     * notifyDataSetChanged.
     */
    private var openClassList = arrayListOf<DataOpenClassV2>()
    /**
     * None of these filter values is changed in this class, so every request sends the same
     * filters.
     */
    private var keyword : String = ""
    private var order : String = ""
    private var history: String = "terbaru"
    private var statusActive: String = "1"
    private var province: String = ""
    private var minPrice: String = ""
    private var maxPrice: String = ""
    /**
     * This is the next page to request. It is set from each response and reset to 1 on refresh, so
     * the following success replaces the list.
     */
    private var page :Int = 1
    private var itShouldLoadMore = true
    private var isLoadingMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_class_created)

        // init must run first because presenter is lateinit, and initRecyclerview must run before
        // any response callback touches adapter.
        init()
        initRecyclerview()
        presenter.getOpenClass(keyword, order, page.toString(), history, statusActive, province, minPrice, maxPrice)
        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener { finish() }
        iv_bookmarks.setOnClickListener{
            Toast.makeText(this,getString(R.string.message_fuature_comming_soon),Toast.LENGTH_SHORT).show()
        }
        swipe_refresh_layout.setOnRefreshListener {
            page = 1
            presenter.getOpenClass(keyword, order, page.toString(), history, statusActive, province, minPrice, maxPrice)
            swipe_refresh_layout.isRefreshing = false
        }
        rv_open_class.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0){
                    // Any positive direction asks whether the list can scroll further down, so
                    // this is true only at the bottom.
                    if (!recyclerView.canScrollVertically(130)){
                        // The success, empty, failure and error callbacks reset isLoadingMore, so
                        // only one load-more request is outstanding at a time.
                        if (itShouldLoadMore && !isLoadingMore) {
                            isLoadingMore = true
                            presenter.getOpenClassMore(page.toString(), keyword, order, history, statusActive, province, minPrice, maxPrice)
                        }
                    }
                }
            }

        })
    }

    //init presenter
    private fun init() {
        presenter = OpenClassCreatedPresenter(
            getDataManager(),
            getAndroidScheduler(),
            getProcessScheduler()
        )
        presenter.attachView(this)
    }

    //init recyclerview
    private fun initRecyclerview() {
        rv_open_class.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = OpenClassCreatedAdapter(openClassList, this)
        rv_open_class.adapter = adapter
    }

    override fun showLoadingMore() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun hideLoadingMore() {
        swipe_refresh_layout.isRefreshing = false
    }

    override fun showResponseOpenClassSuccess(body: OpenClassResponse?) {
        isLoadingMore = false
        // page is still 1 only for the first load or after a refresh, so those responses replace
        // the list while later pages append to it.
        if (page <= 1)
            openClassList.clear()

        body?.data?.let {
            openClassList.addAll(it.filterNotNull())
        }
        adapter.notifyDataSetChanged()

        // Both currentPage and lastPage must be non-null here, because !! throws otherwise. For
        // example, currentPage 2 with lastPage 3 gives page 3 and allows more loading, while
        // currentPage 3 gives page 4 and stops it.
        page = body?.currentPage?.plus(1)!!
        itShouldLoadMore = page <= body.lastPage!!
    }

    /**
     * This leaves openClassList untouched and only swaps the visible panel to the empty message.
     */
    override fun showResponseOpenClassEmpty() {
        isLoadingMore = false
        setGone(rl_loading)
        setVisible(rl_base_empty)
        setGone(rv_open_class)
        setGone(rl_base_failure)

        tv_message_header_empty.text = getString(R.string.label_empty_header)
        tv_message_empty.text = getString(R.string.message_empty_open_class_created)
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseOpenClassFailure(errorBody: ResponseBody?) {
        isLoadingMore = false
        setGone(rl_loading)
        setGone(rl_base_empty)
        setGone(rv_open_class)
        setVisible(rl_base_failure)

        // decodeErroMessage turns the error body into text; the @Throws declaration allows it to
        // fail with IOException or JSONException.
        tv_message_failure.text = decodeErroMessage(errorBody)
    }

    /**
     * showLoading and hideLoading each leave exactly one of the four panels visible.
     */
    override fun showLoading() {
        setVisible(rl_loading)
        setGone(rl_base_empty)
        setGone(rv_open_class)
        setGone(rl_base_failure)
    }

    override fun hideLoading() {
        setGone(rl_loading)
        setGone(rl_base_empty)
        setVisible(rv_open_class)
        setGone(rl_base_failure)
    }

    override fun showError(throwable: Throwable) {
        isLoadingMore = false
        // A throwable with no message shows no snackbar.
        throwable.message?.let {
            Snackbar.make(swipe_refresh_layout, it, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onClickItem(data: DataOpenClassV2, itemView: View) {
        startActivity<OpenClassDashboardActivity>("items_key" to data)
    }
}
