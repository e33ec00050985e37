/*
 * Lists one creator's audio podcasts page by page. The creator comes from the intent extra; its
 * name and photo fill the header and its id becomes userId. onCreate requests the first page, and
 * a downward scroll that reaches the bottom requests the next page while itShouldLoadMore allows
 * it. Each success response sets page to the next page number and recomputes itShouldLoadMore from
 * the response meta. The presenter calls back the show/hide methods, which switch between the
 * list, loading, empty and failure layouts.
 */
package com.belnolia.rontikeky.myacademic.feature.podcast.main.detail

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.model.podcast.DataPodcastUser
import com.belnolia.rontikeky.myacademic.model.podcast.PodcastUserList
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

class PodcastDetailActivity : BaseActivity(), PodcastDetailContract.View {
    /**
     * The presenter is created and attached to this activity on first use, which is the getPodcast
     * call in onCreate.
     */
    private val presenter: PodcastDetailPresenter by lazy {
        PodcastDetailPresenter(
            getDataManager(),
            getProcessScheduler(),
            getAndroidScheduler()
        ).apply { attachView(this@PodcastDetailActivity) }
    }
    private var items: DataPodcastUser? = null
    /**
     * The adapter holds this same list instance, so the list is changed in place and
     * notifyDataSetChanged is called afterwards.
     */
    private val adapter: PodcastDetailAdapter by lazy { PodcastDetailAdapter(podcastDetailList) }
    private val podcastDetailList: MutableList<DataPodcastUser> = mutableListOf()
    /**
     * This is the page number the next request will ask for. It starts at 1 and is reset from each
     * response's currentPage.
     */
    private var page: Int = 1
    private var keyword: String = ""
    private var userId: String = ""
    private var type: String = "audio"
    /**
     * Load-more stays off until a response shows that pages remain.
     */
    private var itShouldLoadMore: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_podcast_detail)
        // The extra must be read before bindView, and bindView must run before getPodcast, because
        // bindView sets the userId that the request sends.
        getIntentExtra()
        bindView()
        initRecyclerView()
        presenter.getPodcast(
            keyword,
            userId,
            type,
            page.toString()
        )
        onListener()
    }

    private fun getIntentExtra() {
        items = intent.getParcelableExtra("items_key")
    }

    private fun bindView() {
        // If the extra is missing, the header stays unset and userId stays empty.
        items?.let {
            findViewById<TextView>(R.id.tv_header_title).text = it.dataPodcastCreator?.nama
            Glide
                .with(this)
                .load(it.dataPodcastCreator?.foto)
                .apply(
                    RequestOptions
                        .bitmapTransform(CircleCrop())
                        .placeholder(R.drawable.circle_profile)
                        .error(R.drawable.circle_profile)
                )
                .into(findViewById<ImageView>(R.id.iv_header_image))
            // The same photo is loaded twice: once circle-cropped for the header and once
            // uncropped for the background.
            Glide
                .with(this)
                .load(it.dataPodcastCreator?.foto)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.circle_profile)
                        .error(R.drawable.circle_profile)
                )
                .into(findViewById<ImageView>(R.id.iv_background))
            // toString on a nullable id gives the text "null" when the id is null.
            userId = it.dataPodcastCreator?.id.toString()
        }
    }

    private fun onListener() {
        findViewById<RecyclerView>(R.id.rv_podcast).addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count. canScrollVertically with a positive argument is
                // false once the list cannot scroll further down.
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(130)) {
                        if (itShouldLoadMore) {
                            presenter.getPodcastMore(
                                keyword,
                                userId,
                                type,
                                page.toString()
                            )
                        }
                    }
                }
            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_podcast).layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        findViewById<RecyclerView>(R.id.rv_podcast).addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        findViewById<RecyclerView>(R.id.rv_podcast).adapter = adapter
    }

    /**
     * Hides the list and both message layouts while the first page loads.
     */
    override fun showLoading() {
        findViewById<RecyclerView>(R.id.rv_podcast).setGone()
        findViewById<RelativeLayout>(R.id.rl_loading).setVisible()
        findViewById<RelativeLayout>(R.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(R.id.rl_base_failure).setGone()
    }

    override fun hideLoading() {
        findViewById<RecyclerView>(R.id.rv_podcast).setVisible()
        findViewById<RelativeLayout>(R.id.rl_loading).setGone()
        findViewById<RelativeLayout>(R.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(R.id.rl_base_failure).setGone()
    }

    /**
     * The first page replaces the whole list. For example, with currentPage "2" and lastPage "3",
     * page becomes 3 and 3 > 3 is false, so load-more stays on. With currentPage "3", page becomes
     * 4 and load-more turns off.
     */
    override fun showResponsePodcastSuccess(body: PodcastUserList?) {
        podcastDetailList.clear()
        // The body and its data must be non-null here, or the call throws.
        podcastDetailList.addAll(body?.data!!)
        adapter.notifyDataSetChanged()
        if (body.meta?.currentPage != null) {
            page = body.meta?.currentPage?.toInt()!! + 1
        }

        // If lastPage is missing, itShouldLoadMore keeps its previous value.
        body.meta?.lastPage?.let { lastPage ->
            itShouldLoadMore = if (page > lastPage.toInt()) false else true
        }
    }

    /**
     * Shows only the empty layout, with the podcast-specific empty message.
     */
    override fun showResponsePodcastEmpty() {
        findViewById<RecyclerView>(R.id.rv_podcast).setGone()
        findViewById<RelativeLayout>(R.id.rl_loading).setGone()
        findViewById<RelativeLayout>(R.id.rl_base_empty).setVisible()
        findViewById<RelativeLayout>(R.id.rl_base_failure).setGone()
        findViewById<TextView>(R.id.tv_message_empty).text = getString(R.string.message_empty_podcast_home)
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponsePodcastFailure(errorBody: ResponseBody?) {
        findViewById<RecyclerView>(R.id.rv_podcast).setGone()
        findViewById<RelativeLayout>(R.id.rl_loading).setGone()
        findViewById<RelativeLayout>(R.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(R.id.rl_base_failure).setVisible()
        findViewById<TextView>(R.id.tv_message_failure).text = decodeErroMessage(errorBody)
    }

    /**
     * Later pages are appended, not replaced. Page and load-more are updated in the same way as
     * for the first page.
     */
    override fun showResponsePodcastSuccessMore(body: PodcastUserList?) {
        podcastDetailList.addAll(body?.data!!)
        adapter.notifyDataSetChanged()
        if (body.meta?.currentPage != null) {
            page = body.meta?.currentPage?.toInt()!! + 1
        }

        body.meta?.lastPage?.let { lastPage ->
            itShouldLoadMore = if (page > lastPage.toInt()) false else true
        }
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponsePodcastFailureMore(errorBody: ResponseBody?) {
        Snackbar.make(
            findViewById<CoordinatorLayout>(R.id.root_layout),
            decodeErroMessage(errorBody),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * A throwable without a message shows nothing.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let { message ->
            Snackbar.make(
                findViewById<CoordinatorLayout>(R.id.root_layout),
                message,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached after the activity is destroyed, so its view reference does
        // not outlive the activity.
        presenter.detachView()
    }
}
