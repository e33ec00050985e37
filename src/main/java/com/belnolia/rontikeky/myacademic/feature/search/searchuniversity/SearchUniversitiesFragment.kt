/*
 * Shows a paged list of universities that match a search keyword, and opens a directory screen for
 * a tapped item. The presenter is built in onCreate. The first page is requested once the view
 * exists, and each later page is requested when the list is scrolled to its bottom. Results come
 * back through the view callbacks, which switch between a shimmer placeholder, the list with its
 * total, a not-found card and an error panel. The scroll listener and the callbacks share the page
 * counter and the itShouldLoadMore flag.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchuniversity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.university.DataUnivesities
import com.belnolia.rontikeky.data.university.UniversitiesResponse
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.SearchUniversitiesAdapter
import com.belnolia.rontikeky.myacademic.adapter.SearchUniversityDirectoryAdapterListener
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.config.enum_.DirectoryType
import com.belnolia.rontikeky.myacademic.feature.directory.DirectoryActivity
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import java.io.IOException
import kotlinx.android.synthetic.main.fragment_search_universities.*
import okhttp3.ResponseBody
import org.jetbrains.anko.design.snackbar
import org.jetbrains.anko.support.v4.startActivity
import org.json.JSONException

@SuppressLint("SetTextI18n")
class SearchUniversitiesFragment : BaseFragment(), SearchUniversitiesContract.View, SearchUniversityDirectoryAdapterListener {
    override fun onClickItem(dataUnivesities: DataUnivesities) {
        // Passes the tapped item and the university directory type to DirectoryActivity as extras.
        startActivity<DirectoryActivity>("universities" to dataUnivesities, "data_type" to DirectoryType.UNIVERSITY.value)
    }

    /**
     * Backing list shared with the adapter; showResponseSuccess changes it in place and then
     * notifies the adapter.
     */
    private val universitiesResponse = mutableListOf<DataUnivesities>()

    private lateinit var presenter : SearchUniversitiesPresenter
    private lateinit var adapter: SearchUniversitiesAdapter

    /**
     * Search state reused by every request; in this code only page changes after onCreate, so all
     * pages share one keyword, category and ordering.
     */
    private var keyword = ""
    private var category = ""
    private var ordering = "asc"
    private var page = 1
    /**
     * Blocks repeat page requests from scrolling. It is cleared when a page is requested and set
     * again only after a non-empty successful page.
     */
    private var itShouldLoadMore = true

    override fun showError(throwable: Throwable) {
        throwable.message?.let { errorMessage ->
            root_layout.snackbar(errorMessage)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_universities, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the keyword from the fragment arguments, using an empty string when the key is
        // absent.
        keyword = arguments?.getString("SEARCH_KEYWORD_KEY", "").toString()
        presenter = SearchUniversitiesPresenter(dataManager, androidScheduler, processScheduler)
        // Attached here so it exists before onViewCreated sends the first request; onDestroy
        // detaches it.
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before any result arrives, because showResponseSuccess notifies
        // it.
        initRecyclerView()
        presenter.getUniversities(keyword = keyword, category = category, ordering = ordering, page = page.toString())

        rv_universities.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    // A positive direction means downwards, so this fires once the list cannot
                    // scroll further down. The request asks for the next page.
                    if (recyclerView.canScrollVertically(130).not() && itShouldLoadMore){
                        itShouldLoadMore = false
                        // For example, after the first page the counter goes from 1 to 2 and the
                        // request sends "2".
                        page++
                        presenter.getUniversities(keyword = keyword, category = category, ordering = ordering, page = page.toString())
                    }
                }
            }
        })

    }

    private fun initRecyclerView(){
        rv_universities.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = SearchUniversitiesAdapter(universitiesResponse, this)
        rv_universities.adapter = adapter
    }


    /**
     * Runs for every request, so loading a later page also hides the list behind the shimmer until
     * the response arrives.
     */
    override fun showLoading() {
        shimmer_view_container.setVisible()
        shimmer_view_container.startShimmer()
        rv_universities.setGone()
        rl_no_internet.setGone()
        cv_not_found.setGone()
        ll_search_total.setGone()
    }

    override fun hideLoading() {
        shimmer_view_container.setGone()
        shimmer_view_container.stopShimmer()
        rv_universities.setVisible()
        rl_no_internet.setGone()
        cv_not_found.setGone()
        ll_search_total.setVisible()
    }

    override fun showResponseEmpty() {
        // An empty later page only ends paging; the list already loaded stays shown.
        if (page > 1) return
        shimmer_view_container.setGone()
        shimmer_view_container.stopShimmer()
        rv_universities.setGone()
        rl_no_internet.setGone()
        cv_not_found.setVisible()
        ll_search_total.setGone()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseFailure(errorBody: ResponseBody?) {
        shimmer_view_container.setGone()
        shimmer_view_container.stopShimmer()
        rv_universities.setGone()
        rl_no_internet.setVisible()
        cv_not_found.setGone()
        ll_search_total.setGone()
        // Fills the message from the decoded error body; this is the step the declared IOException
        // and JSONException belong to.
        tv_not_found.text = decodeErroMessage(errorBody)
    }

    override fun showResponseSuccess(body: UniversitiesResponse) {
        // The first page replaces the list and later pages append to it.
        if (page == 1) universitiesResponse.clear()
        universitiesResponse.addAll(body.data as Collection<DataUnivesities>)
        adapter.notifyDataSetChanged()
        // Allows the next bottom-of-list scroll to fetch another page now that this one has
        // arrived.
        itShouldLoadMore = true
        // Counts the items loaded so far, over all pages.
        tv_search_result.text = "Total Hasil Pencarian : " + universitiesResponse.size
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
