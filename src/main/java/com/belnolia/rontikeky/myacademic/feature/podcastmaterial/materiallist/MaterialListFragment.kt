/*
 * Shows the ticket events that have material, loaded through MaterialListPresenter. The fragment
 * creates and attaches the presenter in onCreate, starts the first load once the view exists, and
 * detaches the presenter in onDestroy. The presenter calls back the View methods to switch between
 * shimmer, list and empty card, or to show a Snackbar. A single lazily built params object serves
 * the first load and every pull-to-refresh.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.materiallist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.data.params.HasMateri
import com.belnolia.rontikeky.data.params.PresenceParams
import com.belnolia.rontikeky.data.ticket.TicketEvent
import com.belnolia.rontikeky.data.ticket.TicketEventListResponse
import com.belnolia.rontikeky.data.ticket.TicketEventParams
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import kotlinx.android.synthetic.main.fragment_material_list.*
import okhttp3.ResponseBody

class MaterialListFragment : BaseFragment(), MaterialListContract.View {

    private lateinit var presenter: MaterialListPresenter
    private lateinit var materialListAdapter: MaterialListAdapter

    private var materialList: ArrayList<TicketEvent> = ArrayList()
    /**
     * Built on first use and then shared, so a page value set by onRefresh stays set for every
     * later request.
     */
    private val params: TicketEventParams by lazy {
        TicketEventParams().apply {
            presenceStatus = PresenceParams.DEFAULT.value
            hasMateri = HasMateri.YES.value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the presenter exists when the first load starts
        // there.
        presenter = MaterialListPresenter(
            dataManager,
            androidScheduler, processScheduler
        )
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_material_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the load, because the success callback calls setItems on
        // this lateinit field.
        initRecyclerview()
        // With refresh=false the presenter shows the full-screen shimmer instead of the swipe
        // spinner.
        presenter.getMaterial(params, false)
        onEventListener()
    }

    private fun initRecyclerview() {
        rv_material.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        materialListAdapter = MaterialListAdapter()
        rv_material.adapter = materialListAdapter
    }

    private fun onEventListener() {
        swipe_refresh_layout.setOnRefreshListener {
            onRefresh()
        }
    }

    // Pull-to-refresh reloads from the first page
    private fun onRefresh() {
        params.page = "1"
        // With refresh=true only the SwipeRefreshLayout spinner shows, so the current list stays
        // visible.
        presenter.getMaterial(params, true)
    }

    override fun showLoading() {
        shimmer_view_container.setVisible()
        rv_material.setGone()
        cv_empty.setGone()
        rl_no_internet.setGone()
    }

    override fun hideLoading() {
        shimmer_view_container.setGone()
        rv_material.setVisible()
        cv_empty.setGone()
        rl_no_internet.setGone()
    }

    override fun showLoadingSwipeRefreshLayout() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun hideLoadingSwipeRefreshLayout() {
        swipe_refresh_layout.isRefreshing = false
    }

    /**
     * This method does not hide the shimmer; the presenter has already called hideLoading or
     * hideLoadingSwipeRefreshLayout. A null body, null data, or data that is not an ArrayList all
     * become an empty list for the adapter.
     */
    override fun showResponseMaterialSuccess(body: TicketEventListResponse?) {
        materialList.clear()
        materialList = (body?.data as? ArrayList<TicketEvent>) ?: ArrayList()
        materialListAdapter.setItems(materialList)
        rv_material.setVisible()
        cv_empty.setGone()
    }

    /**
     * Reached when the response succeeds with a non-null empty data list; unlike the success path,
     * it hides the shimmer itself.
     */
    override fun showResponseMaterialEmpty() {
        shimmer_view_container.setGone()
        rv_material.setGone()
        cv_empty.setVisible()
        rl_no_internet.setGone()
        tv_message_empty.text = getString(R.string.label_empty_list_material)
    }

    override fun showResponseMaterialFailure(errorBody: ResponseBody?) {
        Snackbar.make(swipe_refresh_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
    }

    override fun showInternetConnectionIssue() {
        Snackbar.make(
            swipe_refresh_layout,
            getString(R.string.no_internet_connection_root_layout),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showJsonParsingIssue() {
        Snackbar.make(
            swipe_refresh_layout,
            getString(R.string.message_error_json_parsing),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Uses the common error string when the throwable has no message.
     */
    override fun showError(throwable: Throwable) {
        Snackbar.make(
            swipe_refresh_layout,
            throwable.message ?: getString(R.string.message_error_common),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Pairs with attachView in onCreate; presenter callbacks reach the fragment through a nullable
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
