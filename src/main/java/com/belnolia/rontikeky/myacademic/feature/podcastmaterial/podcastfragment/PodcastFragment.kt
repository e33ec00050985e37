/*
 * Shows podcast material one page at a time in a scrolling list and asks a presenter for the next
 * page as the user nears the bottom. Setup creates and attaches the presenter, builds the adapter
 * over a shared list, and then sends the first request. The presenter answers through the contract
 * callbacks. The page and itShouldLoadMore fields carry paging state between responses and scroll
 * events.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.PodcastMaterialFragmentAdapter
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.config.enum_.PodcastMateriCode
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.ShowLoadMoreIndicator
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.DataPodcastMaterial
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.Podcast
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import kotlinx.android.synthetic.main.fragment_podcast.*
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

class PodcastFragment : BaseFragment(), PodcastMateriContract.View {
    private lateinit var materiPresenter: PodcastMateriPresenter
    private lateinit var materialFragmentAdapter: PodcastMaterialFragmentAdapter
    /**
     * Backing list handed to the adapter when it is built; every change here is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private val dataPodcastMaterials: MutableList<DataPodcastMaterial> = mutableListOf()
    private lateinit var loadMoreIndicator: ShowLoadMoreIndicator

    /**
     * Next page number to request; starts at 1 and is set from the server's currentPage after each
     * successful response.
     */
    private var page = 1
    /**
     * Becomes false once the last page has arrived, which stops the scroll listener from asking
     * for more.
     */
    private var itShouldLoadMore = true

    private var hasPodcast = "true"
    private var hasMateri = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ShowLoadMoreIndicator or this cast throws; the
        // load-more spinner lives in the activity, not in this layout.
        loadMoreIndicator = activity as ShowLoadMoreIndicator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_podcast, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter and adapter must exist before the first request, since its callbacks use
        // both.
        init()
        initRecyclerView()

        materiPresenter.getPodcastMateri(page, hasPodcast, hasMateri,false)
        clickListener()
    }

    private fun clickListener() {
        btn_refresh.setOnClickListener {
            materiPresenter.getPodcastMateri(page, hasPodcast, hasMateri,false)
        }

        rv_podcast.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Only downward scrolls count, and canScrollVertically with a positive argument
                // turns false once the list cannot move further down, so this fires at the bottom
                // while pages remain.
                if (dy > 0 && !recyclerView.canScrollVertically(130) && itShouldLoadMore){
                    materiPresenter.getPodcastMateri(page, hasPodcast, hasMateri,true)
                }
            }
        })
    }

    private fun init() {
        materiPresenter = PodcastMateriPresenter(
            getDataManager(),
            getAndroidScheduler(),
            getProcessScheduler()
        )
        materiPresenter.attachView(this)
    }

    private fun initRecyclerView() {
        rv_podcast.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        materialFragmentAdapter = PodcastMaterialFragmentAdapter(activity!!, dataPodcastMaterials,
            PodcastMateriCode.PODCAST.status)

        rv_podcast.adapter = materialFragmentAdapter
    }

    /**
     * Each state method below shows exactly one of the spinner, list, empty panel and failure
     * panel and hides the other three.
     */
    override fun showLoading() {
        pb_loading.setVisible()
        rv_podcast.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setGone()
    }

    override fun hideLoading() {
        pb_loading.setGone()
        rv_podcast.setVisible()
        rl_base_empty.setGone()
        rl_base_failure.setGone()
    }

    override fun showLoadingMore() {
        loadMoreIndicator.showLoadingMore()
    }

    override fun hideLoadingMore() {
        loadMoreIndicator.hideLoadingMore()
    }

    override fun showResponseEmpty() {
        pb_loading.setGone()
        rv_podcast.setGone()
        rl_base_empty.setVisible()
        rl_base_failure.setGone()

        tv_message_empty.text = getString(R.string.label_empty_podcast)
    }

    override fun showResponseSuccess(body: Podcast?) {
        hideLoading()

        // The first page replaces the shown list; later pages are appended to it.
        if (body?.meta?.currentPage == 1) dataPodcastMaterials.clear()
        // The !! holds because the presenter only calls this when data has at least one item.
        dataPodcastMaterials.addAll(body?.data!!)
        materialFragmentAdapter.notifyDataSetChanged()

        // Example: currentPage 2 with lastPage 3 gives page 3 and loading continues; currentPage 3
        // gives page 4, which exceeds 3, so loading stops and page returns to 1 for the next
        // refresh.
        page = body.meta?.currentPage!!.plus(1)
        itShouldLoadMore = page <= body.meta?.lastPage!!
        if (itShouldLoadMore == false) page = 1
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseFailure(message: ResponseBody?) {
        pb_loading.setGone()
        rv_podcast.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setVisible()
        tv_message_failure.text = message.decodeErroMessage()
    }

    override fun showError(throwable: Throwable) {
        pb_loading.setGone()
        rv_podcast.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setVisible()
        tv_message_failure.text = throwable.message
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes the attachView call made in init, because the views that the callbacks touch are
        // destroyed here.
        materiPresenter.detachView()
    }
}
