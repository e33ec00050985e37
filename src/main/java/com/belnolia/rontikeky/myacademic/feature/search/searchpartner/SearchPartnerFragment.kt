/*
 * Shows a paged list of partners that match a search keyword, and opens the directory screen for a
 * tapped partner. On creation it reads the keyword and attaches a presenter. Once the view exists,
 * it requests page 1, and a scroll listener asks for the next page when the list hits its bottom.
 * First-page success replaces the list, and later-page success appends to it. Each success stores
 * the next page number and whether more pages remain.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchpartner

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.SearchPartnerAdapter
import com.belnolia.rontikeky.myacademic.adapter.SearchPartnerAdapterListener
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.config.enum_.DirectoryType
import com.belnolia.rontikeky.myacademic.feature.directory.DirectoryActivity
import com.belnolia.rontikeky.myacademic.model.partner.DataPartnerResponse
import com.belnolia.rontikeky.myacademic.model.partner.PartnerResponse
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import kotlinx.android.synthetic.main.fragment_search_partner.*
import okhttp3.ResponseBody
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONException
import java.io.IOException

class SearchPartnerFragment : BaseFragment(), SearchPartnerContract.View, SearchPartnerAdapterListener {

    /**
     * This list is handed to the adapter in iniRecyclerview and then changed in place, with each
     * change announced by notifyDataSetChanged.
     */
    private val partnersList: MutableList<DataPartnerResponse> = mutableListOf()
    /**
     * Holds the next page to request. After each success it is set to currentPage + 1, so a
     * response with currentPage 2 sets it to 3.
     */
    private var page: Int = 1
    private var keyword = ""
    private var ordering = ""
    private var email = ""
    /**
     * Holds whether more pages remain. With currentPage 3 and lastPage 3, page becomes 4, 4 <= 3
     * is false, and further loading stops.
     */
    private var itShouldLoadMore: Boolean = true
    /**
     * Set before a next-page request and cleared by showResponseSuccessMore,
     * showResponseFailureMore and showError, so repeated bottom scrolls send only one request at a
     * time.
     */
    private var isLoadingMore: Boolean = false

    private lateinit var adapter: SearchPartnerAdapter
    private lateinit var presenter: SearchPartnerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments exist but lack the key, getString returns the empty default.
        keyword = arguments?.getString("SEARCH_KEYWORD_KEY", "").toString()
        presenter = SearchPartnerPresenter(getDataManager(), getAndroidScheduler(), getProcessScheduler())
        // Must run before onViewCreated sends the first request, so results have a view to reach;
        // it pairs with detachView in onDestroy.
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_partner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the first request because the success callbacks use the lateinit adapter.
        iniRecyclerview()
        // The first load always asks for page "1". Email and ordering are still empty here, since
        // nothing in this class assigns them.
        presenter.getPartners(
            email,ordering,keyword,"1"
        )

        // Load the next page once the list is scrolled to its bottom
        rv_partner.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls that cannot continue further trigger a load.
                if (dy > 0 && !recyclerView.canScrollVertically(130))
                    if (itShouldLoadMore && !isLoadingMore){
                        isLoadingMore = true
                        presenter.getPartnersMore(
                            email,ordering,keyword,page.toString()
                        )
                    }
            }
        })
    }

    private fun iniRecyclerview() {
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv_partner.layoutManager = linearLayoutManager
        adapter = SearchPartnerAdapter(partnersList,this)
        rv_partner.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        setVisible(shimmer_view_container)
        shimmer_view_container.startShimmer()

        setGone(rv_partner)
        setGone(rl_no_internet)
        setGone(cv_not_found)
        setGone(ll_search_total)
    }

    override fun hideLoading() {
        setGone(shimmer_view_container)
        shimmer_view_container.stopShimmer()

        setVisible(rv_partner)
        setGone(rl_no_internet)
        setGone(cv_not_found)
        setVisible(ll_search_total)
    }

    override fun showResponseEmpty() {
        setGone(shimmer_view_container)
        shimmer_view_container.stopShimmer()

        setGone(rv_partner)
        setGone(rl_no_internet)
        setVisible(cv_not_found)
        setGone(ll_search_total)
    }

    @SuppressLint("SetTextI18n")
    @Throws(IOException::class, JSONException::class)
    override fun showResponseFailure(errorBody: ResponseBody) {
        setGone(shimmer_view_container)
        shimmer_view_container.stopShimmer()

        setGone(rv_partner)
        setVisible(rl_no_internet)
        setGone(cv_not_found)
        setGone(ll_search_total)
        tv_not_found.text = decodeErroMessage(errorBody)
    }

    @SuppressLint("SetTextI18n")
    override fun showResponseSuccess(body: PartnerResponse) {
            // Clearing first makes a first-page response replace the earlier results instead of
            // extending them.
            partnersList.clear()
            partnersList.addAll(body.data as Collection<DataPartnerResponse>)
            adapter.notifyDataSetChanged()

            // meta, currentPage and lastPage are asserted non-null, so a response without them
            // throws here.
            page = body.meta?.currentPage!!.plus(1)
            itShouldLoadMore = page <= body.meta.lastPage!!

            // Shows the total match count from meta, not the number of rows loaded so far.
            tv_search_result.text = "Total Hasil Pencarian : "+body.meta.total

    }

    override fun showResponseSuccessMore(body: PartnerResponse) {
        // Cleared first so the scroll listener may request again after this page is added.
        isLoadingMore = false
        partnersList.addAll(body.data as Collection<DataPartnerResponse>)
        adapter.notifyDataSetChanged()

        page = body.meta?.currentPage!!.plus(1)
        // Follows the same rule as the first page: currentPage 1 with lastPage 5 gives page 2 and
        // keeps loading on.
        itShouldLoadMore = page <= body.meta.lastPage!!
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseFailureMore(errorBody: ResponseBody) {
        isLoadingMore = false
        // The rows already shown stay in place, and page is left unchanged, so the next bottom
        // scroll asks for the same page again.
        Toast.makeText(requireActivity(), decodeErroMessage(errorBody), Toast.LENGTH_SHORT).show()
    }

    override fun showError(throwable: Throwable) {
        isLoadingMore = false
        // A throwable with no message shows nothing, but the loading flag is still reset.
        throwable.message?.let { Snackbar.make(root_layout, it, Snackbar.LENGTH_SHORT).show() }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onClickItem(items: DataPartnerResponse) {
        // Passes the tapped partner and the PARTNER directory type as extras under
        // "partner_event_key" and "data_type".
        AnkoInternals.internalStartActivity(
            requireActivity(),
            DirectoryActivity::class.java,
            arrayOf("partner_event_key" to items, "data_type" to DirectoryType.PARTNER.value)
        )
    }
}
