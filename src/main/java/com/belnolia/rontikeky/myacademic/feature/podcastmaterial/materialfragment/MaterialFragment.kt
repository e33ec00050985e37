/*
 * Shows podcast material as a paged vertical list, loaded through PodcastMateriPresenter, which
 * calls back into the view methods here. onAttach takes the host activity as the load-more
 * indicator. onViewCreated builds the presenter and adapter, requests the current page, then wires
 * the refresh button and the scroll listener. page and itShouldLoadMore are shared state: each
 * successful response advances page and decides whether reaching the bottom requests more.
 * Loading, empty and failure states each swap the visibility of the same four views.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.materialfragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.PodcastMaterialFragmentAdapter
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.config.enum_.PodcastMateriCode
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.ShowLoadMoreIndicator
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastfragment.PodcastMateriContract
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastfragment.PodcastMateriPresenter
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.DataPodcastMaterial
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.Podcast
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.json.JSONException

import java.io.IOException

class MaterialFragment : BaseFragment(), PodcastMateriContract.View {

    private lateinit var materiPresenter: PodcastMateriPresenter
    /**
     * The list passed to the adapter in initRecyclerView; showResponseSuccess clears and refills
     * it in place, and the field is never reassigned.
     */
    private var dataPodcastMaterials: MutableList<DataPodcastMaterial> = mutableListOf()
    private lateinit var materialFragmentAdapter: PodcastMaterialFragmentAdapter
    /**
     * Next page to request, starting at 1. Example: currentPage 2 with lastPage 3 gives page 3 and
     * more may load; currentPage 3 gives 4, which is past 3, so page resets to 1 and loading more
     * stops.
     */
    private var page = 1
    /**
     * Passed unchanged as the second argument of every request.
     */
    private var hasPodcast = ""
    private var hasMateri = "true"
    /**
     * Gates only the scroll-triggered request; showResponseSuccess sets it from the page
     * arithmetic.
     */
    private var itShouldLoadMore = true
    private lateinit var loadMoreIndicator: ShowLoadMoreIndicator
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement ShowLoadMoreIndicator;
        // showing and hiding the load-more state is delegated to it.
        this.loadMoreIndicator = activity as ShowLoadMoreIndicator
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_material, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init must run before the request because the presenter is lateinit, and initRecyclerView
        // must run before any response because showResponseSuccess uses the adapter.
        init()
        initRecyclerView()
        // request
        materiPresenter.getPodcastMateri(page, hasPodcast, hasMateri, false)
        clickListener()
    }
    private fun clickListener() {
        requireView().findViewById<FancyButton>(R.id.btn_refresh).setOnClickListener {
            // Repeats the request for whatever page currently holds, passing false as the last
            // argument, unlike the scroll listener, which passes true.
            materiPresenter.getPodcastMateri(page, hasPodcast, hasMateri, false)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_podcast).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count, so upward scrolling and passes with dy of 0 never
                // request more.
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(130)) { // reached the bottom of the list
                        if (itShouldLoadMore) {
                            materiPresenter.getPodcastMateri(page, hasPodcast, hasMateri, true)
                        }
                    }
                }
            }
        })
    }
    private fun init() {
        this.materiPresenter = PodcastMateriPresenter(this.getDataManager(), this.getAndroidScheduler(), this.getProcessScheduler())
        this.materiPresenter.attachView(this)
    }
    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_podcast).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // activity!! throws if the fragment is not attached; MATERI's status is handed to the
        // adapter.
        materialFragmentAdapter = PodcastMaterialFragmentAdapter(activity!!, dataPodcastMaterials, PodcastMateriCode.MATERI.status)
        requireView().findViewById<RecyclerView>(R.id.rv_podcast).adapter = materialFragmentAdapter
    }

    /**
     * Only the spinner is visible while loading; hideLoading swaps it for the list.
     */
    override fun showLoading() {
        setVisible(requireView().findViewById(R.id.pb_loading))
        setGone(requireView().findViewById(R.id.rv_podcast))
        setGone(requireView().findViewById(R.id.rl_base_empty))
        setGone(requireView().findViewById(R.id.rl_base_failure))
    }

    override fun hideLoading() {
        setGone(requireView().findViewById(R.id.pb_loading))
        setVisible(requireView().findViewById(R.id.rv_podcast))
        setGone(requireView().findViewById(R.id.rl_base_empty))
        setGone(requireView().findViewById(R.id.rl_base_failure))

    }

    /**
     * Logged at error level, so it appears even under strict log filters.
     */
    override fun showLoadingMore() {
        loadMoreIndicator.showLoadingMore()
        Log.e("LOAD", "SHOW")
    }

    override fun hideLoadingMore() {
        loadMoreIndicator.hideLoadingMore()
        Log.e("LOAD", "HIDE")
    }

    /**
     * Hides the list and failure views and fills the shared empty view with the material-specific
     * message.
     */
    override fun showResponseEmpty() {
        setGone(requireView().findViewById(R.id.pb_loading))
        setGone(requireView().findViewById(R.id.rv_podcast))
        setVisible(requireView().findViewById(R.id.rl_base_empty))
        setGone(requireView().findViewById(R.id.rl_base_failure))
        requireView().findViewById<TextView>(R.id.tv_message_empty).text = getString(R.string.label_empty_list_material)
    }

    /**
     * Adds one page of results. The list is cleared only when the first page loads, so later
     * pages are appended to what was shown. A null body, data, currentPage or lastPage throws here.
     */
    override fun showResponseSuccess(body: Podcast?) {
        hideLoading()

        if (page == 1) dataPodcastMaterials.clear()
        dataPodcastMaterials.addAll(body?.data!!)
        materialFragmentAdapter.notifyDataSetChanged()

        // For example, currentPage 1 and lastPage 1 give page 2, which exceeds lastPage, so more
        // loading is switched off.
        page = body.meta?.currentPage!! + 1
        // This local shadows the field; the field is updated only at the end, after page may have
        // been reset.
        val itShouldLoadMore = page <= body.meta?.lastPage!!
        // past the last page, start over from the first one
        if (!itShouldLoadMore) page = 1
        this.itShouldLoadMore = itShouldLoadMore
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseFailure(message: ResponseBody?) {
        setGone(requireView().findViewById(R.id.pb_loading))
        setGone(requireView().findViewById(R.id.rv_podcast))
        setGone(requireView().findViewById(R.id.rl_base_empty))
        setVisible(requireView().findViewById(R.id.rl_base_failure))
        // The failure text comes from decodeErroMessage applied to the error body.
        requireView().findViewById<TextView>(R.id.tv_message_failure).text = decodeErroMessage(message)
    }

    override fun showError(throwable: Throwable) {
        setGone(requireView().findViewById(R.id.pb_loading))
        setGone(requireView().findViewById(R.id.rv_podcast))
        setGone(requireView().findViewById(R.id.rl_base_empty))
        setVisible(requireView().findViewById(R.id.rl_base_failure))
        // Shares the failure view with showResponseFailure, but shows the throwable's message
        // instead of a decoded body.
        requireView().findViewById<TextView>(R.id.tv_message_failure).text = throwable.message
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the attachView from init, so the presenter no longer holds this fragment.
        materiPresenter.detachView()
    }

}
