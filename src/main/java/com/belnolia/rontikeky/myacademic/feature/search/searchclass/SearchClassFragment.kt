/*
 * Lists open classes matching a search keyword and pages through them as the user scrolls. The
 * fragment builds its presenter in onCreate, loads the first page in onViewCreated, and asks for
 * further pages from a scroll listener. The presenter answers through the View callbacks. Results
 * gather in openClassList, which the adapter shares, so a successful response adds to it and
 * notifies the adapter. The page and itShouldLoadMore fields carry paging state between responses
 * and the scroll listener. The loading, empty and failure callbacks each toggle the same set of
 * views so only one state shows.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.AdapterOpenClassDetailListener
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdetail.OpenClassDetailActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasslist.OpenClassUserAdapter
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import java.io.IOException

import kotlinx.android.synthetic.main.fragment_search_class.*

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity
import org.json.JSONException

class SearchClassFragment : BaseFragment(), SearchClassContract.View,
    AdapterOpenClassDetailListener {

    private lateinit var adapter: OpenClassUserAdapter
    private lateinit var presenter: SearchClassPresenter
    /**
     * This same list instance is handed to the adapter in initRecyclerView, so it must be changed
     * in place, not replaced, for the adapter to see updates.
     */
    private var openClassList: ArrayList<DataOpenClassV2> = arrayListOf()

    private var keyword = ""
    private var ordering = "desc"
    private var statusActive = ""
    private var province = ""
    private var priceMin = ""
    private var priceMax = ""
    /**
     * Passed where the presenter expects its history argument.
     */
    private var istoday = "1"
    private var page = 1
    /**
     * Cleared before each next-page request and set again only by a success response, so scrolling
     * cannot stack requests while one is pending.
     */
    private var itShouldLoadMore = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page = 1
        // The fragment must be created with a SEARCH_KEYWORD_KEY argument; the !! throws when it
        // is absent.
        keyword = arguments?.getString("SEARCH_KEYWORD_KEY")!!

        presenter =
            SearchClassPresenter(getDataManager(), getProcessScheduler(), getAndroidScheduler())
        // Detached in onDestroy to match this attach.
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_class, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        // Requests the first page, since page was set to 1 in onCreate.
        presenter.getOpenClass(
            page.toString(),
            keyword,
            ordering,
            istoday,
            statusActive,
            province,
            priceMin,
            priceMax
        )

        onClickListener()
    }

    private fun onClickListener() {
        rv_open_class.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load the next page once the list is scrolled down to its end
                if (dy > 0) if (!recyclerView.canScrollVertically(130)) if (itShouldLoadMore) {
                    itShouldLoadMore = false
                    presenter.getOpenClassMore(
                        page.toString(),
                        keyword,
                        ordering,
                        istoday,
                        statusActive,
                        province,
                        priceMin,
                        priceMax
                    )
                }
            }
        })

    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        rv_open_class.layoutManager = layoutManager
        adapter = OpenClassUserAdapter(openClassList, this)
        rv_open_class.adapter = adapter

    }

    override fun showResponseOpenClassSuccess(body: OpenClassResponse?) {
        // Page 1 replaces the list contents, while later pages append to them.
        if (page <= 1) {
            openClassList.clear()
        }

        // The response's data must be an ArrayList of items, because the cast fails on anything
        // else.
        openClassList.addAll(body?.data as ArrayList<DataOpenClassV2>)
        adapter.notifyDataSetChanged()
        tv_search_result.text = "Total Hasil Pencarian : ${body.total}"

        // The next page is one past the page just received. With currentPage 2 and lastPage 3,
        // page becomes 3 and loading stays enabled. With currentPage 3, page becomes 4, exceeds
        // lastPage, is reset to 1, and further loading stops. Both fields must be present or !!
        // throws.
        page = body.currentPage?.plus(1)!!
        val nextPageAvailable = page <= body.lastPage!!
        if (!nextPageAvailable) {
            page = 1
        }
        itShouldLoadMore = nextPageAvailable
    }

    override fun showResponseOpenClassEmpty() {
        shimmer_view_container.setGone()
        cv_not_found.setVisible()
        rv_open_class.setGone()
        rl_base_failure.setGone()
        tv_search_result.setGone()
        tv_not_found.text = getString(R.string.message_empty_open_class_search)
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseOpenClassFailure(errorBody: ResponseBody?) {
        shimmer_view_container.setGone()
        cv_not_found.setGone()
        rv_open_class.setGone()
        rl_base_failure.setVisible()
        tv_search_result.setGone()
        tv_message_failure.text = errorBody.decodeErroMessage()
    }

    override fun showLoading() {
        shimmer_view_container.setVisible()
        cv_not_found.setGone()
        rv_open_class.setGone()
        rl_base_failure.setGone()
        tv_search_result.setGone()
    }

    override fun hideLoading() {
        shimmer_view_container.setGone()
        cv_not_found.setGone()
        rv_open_class.setVisible()
        rl_base_failure.setGone()
        tv_search_result.setVisible()
    }

    override fun showLoadingMore() {
        // The swipe refresh indicator doubles as the next-page spinner.
        swipe_refresh_layout.isRefreshing = true
    }

    override fun hideLoadingMore() {
        swipe_refresh_layout.isRefreshing = false
    }

    override fun showError(throwable: Throwable) {
        // Errors without a message show nothing.
        throwable.message?.let { it ->
            val snackBar =
                Snackbar.make(
                    swipe_refresh_layout,
                    it,
                    Snackbar.LENGTH_SHORT
                )
            snackBar.show()
        }
    }

    override fun onClickItem(data: DataOpenClassV2, itemView: View) {
        // Passes the tapped item under items_key for the detail screen to read.
        requireActivity().startActivity<OpenClassDetailActivity>(
            "items_key" to data
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
