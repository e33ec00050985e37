/*
 * Shows a pull-to-refresh list of promotions backed by PromotionListViewModel. onCreate gets the
 * view model from the injected factory, gives it to the injected adapter, wires the listeners and
 * subscribes to three LiveData streams. The state stream decides which of four panels is visible,
 * result fills the list, and error shows the failure panel. The activity and adapter share one
 * mutable list, so new data reaches the rows by refilling that list and calling setItems.
 */
package com.belnolia.rontikeky.promotion.ui.promotionlist

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.deeplinkdispatch.DeepLink
import com.facebook.shimmer.ShimmerFrameLayout
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory
import com.belnolia.rontikeky.data.promotion.DataPromotion
import com.belnolia.rontikeky.data.promotion.PromotionList
import com.belnolia.rontikeky.data.promotion.PromotionState
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.promotion.R
import com.belnolia.rontikeky.core.R as CoreR

import java.io.IOException

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_promotion_list.*

import okhttp3.ResponseBody

import org.json.JSONException

/**
 * Links matching this pattern, whose {buildenv} part is a placeholder, are routed to this
 * activity.
 */
@DeepLink("ngampooz://{buildenv}.promotion.list")
class PromotionListActivity : SubBaseCoreActivity(), PromotionListContract.View {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: PromotionListViewModel

    @Inject
    lateinit var promotionListAdapter: PromotionListAdapter

    /**
     * Handed to the adapter by reference in showResponsePromitionSuccess, so it is cleared and
     * refilled in place rather than replaced.
     */
    private var promotionList: MutableList<DataPromotion> = mutableListOf()

    private var startDate = ""
    private var endDate = ""
    private var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_list)
        initToolbar()
        // initPresenter must run before initRecyclerView and observe, since both read the lateinit
        // viewModel and would throw UninitializedPropertyAccessException otherwise.
        initPresenter()
        initRecyclerView()
        onListener()
        observe()

    }

    /**
     * Observers are bound to this activity's lifecycle, so they stop delivering once it is
     * destroyed. States other than the four listed are ignored. A LoadError whose throwable has no
     * message shows the failure panel with empty text.
     */
    private fun observe() {
        viewModel.state.observe(this, Observer { state ->
            when (state) {
                is PromotionState.ShowLoading -> showLoading()
                is PromotionState.HideLoading -> hideLoading()
                is PromotionState.Empty -> showResponsePromotionsEmpty()
                is PromotionState.LoadError -> showResponsePromotionsFailure(state.error.message.orEmpty())
                else -> {}
            }
        })

        viewModel.result.observe(this, Observer {
            it?.let {
                showResponsePromitionSuccess(it)
            }
        })

        // Which showResponsePromotionsFailure overload runs depends on the element type of error.
        viewModel.error.observe(this, Observer {
            it?.let {
                showResponsePromotionsFailure(it)
            }
        })
    }

    private fun onListener() {
        swipe_refresh_layout.setOnRefreshListener {
            viewModel.getPromotions(keyword, startDate, endDate)
            // The swipe spinner is dismissed at once, leaving any progress display to the states
            // the view model emits.
            swipe_refresh_layout.isRefreshing = false
        }

        iv_back.setOnClickListener { finish() }
    }

    private fun initToolbar() {
        findViewById<TextView>(CoreR.id.tv_header_app_bar).text = getString(R.string.label_promotion)
    }


    private fun initPresenter() {
        viewModel = ViewModelProviders.of(
                this, viewModelFactory
        )
                .get(PromotionListViewModel::class.java)
    }

    private fun initRecyclerView() {

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_promotion.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        rv_promotion.layoutManager = layoutManager
        rv_promotion.adapter = promotionListAdapter
        // The adapter keeps this reference and passes it to every row it binds, so it must be set
        // before the first bind.
        promotionListAdapter.setViewModel(viewModel)

    }

    override fun showError(throwable: Throwable) {
        // Nothing is shown when the throwable carries no message.
        throwable.message?.let {
            val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * Each display method makes exactly one of four panels visible (the list, the shimmer, the
     * empty view or the failure view) and hides the other three.
     */
    override fun showLoading() {
        rv_promotion.setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container).setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
    }

    override fun hideLoading() {
        rv_promotion.setVisible()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
    }


    override fun showLoadingMore() {

    }

    override fun hideLoadingMore() {

    }

    override fun showResponsePromotionsEmpty() {
        rv_promotion.setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<TextView>(CoreR.id.tv_message_empty).text = getString(R.string.label_empty_promotions_list)
    }


    /**
     * Needs a non-null body with non-null data, otherwise the !! throws NullPointerException.
     * Visibility is not changed here; the list panel appears through hideLoading.
     */
    override fun showResponsePromitionSuccess(body: PromotionList?) {
        promotionList.clear()
        promotionList.addAll(body?.data!!)
        promotionListAdapter.setItems(promotionList)
    }

    override fun showResponsePromotionsFailure(error: String) {
        rv_promotion.setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setVisible()
        findViewById<TextView>(CoreR.id.tvMessageFailure).text = error
    }

    /**
     * The declared exceptions can come from decoding the body. An OkHttp body can be read only
     * once, so it cannot be decoded again afterwards.
     */
    @Throws(IOException::class, JSONException::class)
    override fun showResponsePromotionsFailure(errorBody: ResponseBody) {
        rv_promotion.setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setVisible()
        findViewById<TextView>(CoreR.id.tvMessageFailure).text = errorBody.decodeErroMessage()
    }



}
