/*
 * Shows one promotion's detail. The promotion passed in the launching intent is bound to the
 * layout at once, and the view model, given its slug, supplies fetched details, errors and loading
 * state through LiveData that redraw the same binding. Pull-to-refresh asks the view model for the
 * detail again, while buttons open the how-to-use screen, show the promotion photo full screen, or
 * close the activity. The contract's View callbacks offer a second path that drives the same
 * spinner, binding and Snackbar.
 */
package com.belnolia.rontikeky.promotion.ui.promotiondetail

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.core.activity.FullScreenImageActivity
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory
import com.belnolia.rontikeky.data.promotion.DataPromotion
import com.belnolia.rontikeky.data.promotion.PromotionState
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.promotion.R
import com.belnolia.rontikeky.promotion.databinding.ActivityPromotionDetailBinding
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseActivity

import java.io.IOException

import javax.inject.Inject

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity
import org.json.JSONException

class PromotionDetailActivity : SubBaseCoreActivity()
    , PromotionDetailContract.View {

    /**
     * Must be injected before initViewModel runs, or reading this lateinit property throws.
     */
    @Inject
    lateinit var viewmodelFactory: ViewModelFactory

    lateinit var viewModel: PromotionDetailViewModel

    /**
     * Promotion from the launching intent; it is null when the extra is missing, which turns off
     * refresh and slug setup.
     */
    private var items: DataPromotion? = null

    private lateinit var binding: ActivityPromotionDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated first because extractIntent writes to the binding; extractIntent
        // must precede initViewModel, which reads the slug, and both listeners and observers need
        // the view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promotion_detail)
        extractIntent()
        initToolbar()
        initViewModel()
        onListener()
        observe()
    }

    private fun observe() {
        // States other than ShowLoading and HideLoading are ignored here.
        viewModel.state.observe(this, Observer<PromotionState> { state ->
            when(state) {
                is PromotionState.ShowLoading -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
                }
                is PromotionState.HideLoading -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                }
                else -> {}
            }
        })
        viewModel.error.observe(this, Observer<String> {
            it?.let { message ->
                Snackbar.make(findViewById<CoordinatorLayout>(R.id.root_layout), message, Snackbar.LENGTH_SHORT).show()
            }
        })
        // A fetched detail replaces the intent-supplied promotion in the binding; null results
        // leave it as is.
        viewModel.result.observe(this, Observer<DataPromotion> { result ->
            result?.let { promotion ->
                binding.model = promotion
            }
        })
    }

    private fun onListener() {
        // Without an intent promotion or slug, refresh just clears the spinner; otherwise the
        // indicator is cleared right after the request call returns.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            items?.slug?.let { slug -> viewModel.getPromotionDetail(slug = slug) }
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        }
        findViewById<ImageView>(com.belnolia.rontikeky.core.R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<FancyButton>(R.id.btn_how_to_use).setOnClickListener {
            startActivity<PromotionHowToUseActivity>()
        }

        // Passes the photo under img_booking_key; it is null when no promotion was supplied.
        findViewById<ImageView>(R.id.iv_promotion).setOnClickListener {
            startActivity<FullScreenImageActivity>(
                "img_booking_key" to items?.foto
            )
        }
    }

    private fun extractIntent() {
        items = intent.getParcelableExtra("items_key")
        binding.model = items
    }

    private fun initToolbar() {
        findViewById<TextView>(com.belnolia.rontikeky.core.R.id.tv_header_app_bar).text = getString(R.string.label_promotion)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewmodelFactory)[PromotionDetailViewModel::class.java]
        // The slug is handed to the view model only when present; ViewModelProviders keeps one
        // instance across configuration changes.
        items?.slug?.let { viewModel.setSlug(it) }
    }

    override fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
    }

    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
    }

    override fun showResponseDetailSuccess(body: DataPromotion?) {
        binding.model = body
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseDetailFailure(errorBody: ResponseBody?) {
        // Any IOException or JSONException from decoding the error body propagates to the caller,
        // as the Throws annotation declares.
        Snackbar.make(findViewById<CoordinatorLayout>(R.id.root_layout), errorBody.decodeErroMessage(), Snackbar.LENGTH_SHORT).show()
    }

    override fun showError(throwable: Throwable) {
        // Throwables without a message show nothing.
        throwable.message?.let { message ->
            Snackbar.make(findViewById<CoordinatorLayout>(R.id.root_layout), message, Snackbar.LENGTH_SHORT).show()
        }
    }
}
