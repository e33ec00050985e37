/*
 * Deep-linkable screen listing news items in a RecyclerView, backed by NewsListViewModel. onCreate
 * builds the ViewModel from the injected factory, then wires the list, the click and refresh
 * listeners, and the LiveData observers. A swipe-to-refresh asks the ViewModel for news. The
 * ViewModel's state, result and error LiveData then switch between four mutually exclusive panels:
 * list, shimmer placeholder, failure and empty. Results replace the contents of newsList in place,
 * and the adapter reads the same list instance.
 */
package com.belnolia.rontikeky.news.ui.list

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.deeplinkdispatch.DeepLink
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.data.news.ItemNews
import com.belnolia.rontikeky.data.news.News
import com.belnolia.rontikeky.data.news.NewsState
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.news.R
import javax.inject.Inject
import com.belnolia.rontikeky.core.R as CoreR

@DeepLink("ngampooz://{buildenv}.news.list")
class NewsListActivity : SubBaseCoreActivity(), NewsListContract.View {

    private lateinit var viewModel: NewsListViewModel
    /**
     * Shared by reference with the adapter, so it must be mutated in place and followed by a
     * notify call, never reassigned.
     */
    private val newsList: MutableList<ItemNews> = mutableListOf()
    private val adapter by lazy { NewsListAdapter(newsList) }
    /**
     * Sent as the page size on every refresh, together with the three filters below, which nothing
     * in this activity reassigns.
     */
    private var limit: String = "30"
    private var categoryUrl: String = ""
    private var regionUrl: String = ""
    private var newsId: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_list)

        // initViewModel must precede observe and onClickListener, since both dereference the
        // lateinit viewModel and would throw if it were unset.
        initToolbar()
        initViewModel()
        initRecyclerView()
        onClickListener()
        observe()
    }

    private fun observe() {
        // Only the three loading and empty states change the UI; any other NewsState is ignored
        // here.
        viewModel.state.observe(this, Observer { state ->
            when(state) {
                is NewsState.ShowLoading -> showLoading()
                is NewsState.HideLoading -> hideLoading()
                is NewsState.NewsEmpty -> showResponseEmpty()
                else -> {}
            }
        })
        // Null results are skipped, so a null emission leaves the current list unchanged.
        viewModel.result.observe(this, Observer { result ->
            result?.let {
                showResponseSuccess(it)
            }
        })
        viewModel.error.observe(this, Observer { error ->
            error?.let {
                showResponseFailure(it)
            }
        })
    }

    private fun initViewModel() {
        // Scoped to this activity, so the same ViewModel and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsListViewModel::class.java)
    }

    private fun onClickListener() {
        findViewById<ImageView>(CoreR.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            // In this activity a request is made only from this refresh listener.
            viewModel.getNewsGenpi("YOUR_PARTNER_KEY", limit, newsId, regionUrl, categoryUrl)
            // The swipe spinner is dismissed at once; progress is shown instead by the shimmer,
            // via the ViewModel's loading states.
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        }
    }

    private fun initToolbar() {
        findViewById<TextView>(CoreR.id.tv_header_app_bar).text = getString(R.string.lable_news)
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_news).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_news).addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
        findViewById<RecyclerView>(R.id.rv_news).adapter = adapter
    }

    /**
     * Errors without a message produce no Snackbar.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let {
            val snackBar = Snackbar.make(findViewById<CoordinatorLayout>(R.id.root_layout), it, Snackbar.LENGTH_SHORT)
            snackBar.show()
        }
    }

    /**
     * Each panel method leaves exactly one of list, shimmer, failure and empty visible. This one
     * shows the shimmer.
     */
    override fun showLoading() {
        findViewById<RecyclerView>(R.id.rv_news).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container).setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
    }

    override fun hideLoading() {
        findViewById<RecyclerView>(R.id.rv_news).setVisible()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
    }

    override fun showLoadingWithoutIndicator() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
    }

    override fun hideLoadingWithoutIndicator() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
    }

    /**
     * Shows the empty panel with the news-specific message in place of the list.
     */
    override fun showResponseEmpty() {
        findViewById<RecyclerView>(R.id.rv_news).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setVisible()
        findViewById<TextView>(CoreR.id.tv_message_empty).text = getString(R.string.message_empty_newest_news)
    }

    /**
     * Replaces the whole list: the old items are cleared and null entries in the new items are
     * dropped before the adapter is told everything changed.
     */
    override fun showResponseSuccess(body: News?) {
        newsList.clear()
        newsList.addAll(body?.items!!.filterNotNull())
        adapter.notifyDataSetChanged()
    }

    /**
     * The failure panel shows errorBody as given; a null value sets the text to null.
     */
    override fun showResponseFailure(errorBody: String?) {
        findViewById<RecyclerView>(R.id.rv_news).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<TextView>(CoreR.id.tvMessageFailure).text = errorBody
    }
}
