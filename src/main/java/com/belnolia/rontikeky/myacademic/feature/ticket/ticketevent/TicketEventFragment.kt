/*
 * Shows the signed-in user's registered event tickets as a paged list and opens the matching
 * ticket, certificate, review or material screen when an item is tapped. A presenter attached in
 * onCreate does the fetching and calls back into the view methods here to switch between shimmer,
 * list, empty and no-internet layouts. The shared params object carries the next page number, and
 * the itShouldLoadMore flag gates the scroll-driven fetches. Each full result sets both of them,
 * and each later page updates them again. The presenter is detached in onDetach.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket.ticketevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.ticket.TicketEvent
import com.belnolia.rontikeky.data.ticket.TicketEventListResponse
import com.belnolia.rontikeky.data.ticket.TicketEventParams
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.UserEventRegisteredAdapter
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.feature.certificate.detail.CertificateActivity
import com.belnolia.rontikeky.myacademic.feature.event.review.listview.ListReviewEventActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.PodcastMaterialDetailActivity
import com.belnolia.rontikeky.myacademic.feature.ticket.event.EventTicketActivity
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import kotlinx.android.synthetic.main.fragment_ticket_event.*
import okhttp3.ResponseBody
import org.jetbrains.anko.design.snackbar
import org.jetbrains.anko.startActivity
import org.json.JSONException
import java.io.IOException

class TicketEventFragment : BaseFragment(), TicketEventContract.View, ProfileEventListener {

    private lateinit var certificateListAdapter : UserEventRegisteredAdapter
    private lateinit var presenter: TicketEventPresenter

    /**
     * Holds the rows shown so far; a full reload swaps in the response's list and later pages are
     * appended to it.
     */
    private var certificateList: ArrayList<TicketEvent> = ArrayList()
    /**
     * Stays false after the first onResume, so returning to the fragment does not refetch; only
     * swipe-to-refresh reloads after that.
     */
    private var firstFetchApiNeeded : Boolean = true

    /**
     * One params instance is reused for every request, so its page field is the single record of
     * which page comes next.
     */
    private val params by lazy { TicketEventParams() }
    /**
     * Becomes false once the next page number passes the server's last page, which stops the
     * scroll listener from requesting more.
     */
    private var itShouldLoadMore : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is built and attached here, before any view exists, so it must not call
        // back into the view until onViewCreated has bound the layout.
        presenter = TicketEventPresenter(dataManager, androidScheduler, processScheduler)
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ticket_event, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerview()
        onEventListener()
    }

    override fun onResume() {
        super.onResume()

        // Deferred to onResume rather than onViewCreated so the first request runs once the
        // fragment is actually shown.
        if(firstFetchApiNeeded){
            fetchInitalData()
            firstFetchApiNeeded = false
        }
    }

    private fun fetchInitalData(){
        // Resetting to page 1 makes any reload start over, whatever page the list had reached.
        params.page = "1"
        presenter.getTicketEvent(params, false)
    }

    private fun onEventListener(){
        // The spinner is cleared right away. showLoadingSwipeRefreshLayout and
        // hideLoadingSwipeRefreshLayout can still drive it while the request runs.
        swipe_refresh_layout.setOnRefreshListener {
            fetchInitalData()
            swipe_refresh_layout.isRefreshing = false
        }

        // The empty-state layout has its own pull-to-refresh, so the user can retry even when no
        // list rows are shown.
        rl_base_empty.setOnRefreshListener {
            fetchInitalData()
            rl_base_empty.isRefreshing = false
        }

        rv_acara_diikuti.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // load the next page once the list is scrolled to its bottom
                if (dy > 0 && !recyclerView.canScrollVertically(130) && itShouldLoadMore) {
                    // canScrollVertically only reads the sign of its argument, so 130 asks whether
                    // the list can still move down. Repeated scroll events at the bottom can each
                    // call this until a response updates itShouldLoadMore.
                    presenter.getTicketEventMore(params, true)
                }
            }
        })
    }

    private fun initRecyclerview() {
        rv_acara_diikuti.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        certificateListAdapter = UserEventRegisteredAdapter(this)
        rv_acara_diikuti.adapter = certificateListAdapter
    }

    override fun showLoading() {
        shimmer_view_container.setVisible()
        rv_acara_diikuti.setGone()
        rl_base_empty.setGone()
        rl_no_internet.setGone()
    }

    override fun hideLoading() {
        shimmer_view_container.setGone()
        rv_acara_diikuti.setVisible()
        rl_base_empty.setGone()
        rl_no_internet.setGone()
    }

    override fun showLoadingSwipeRefreshLayout() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun showResponseTicketEventSuccess(body: TicketEventListResponse?) {
        certificateList.clear()

        // The response's list replaces the field, so the clear above empties only the previous
        // list object.
        certificateList = body?.data as ArrayList<TicketEvent>

        certificateListAdapter.setItems(certificateList)

        // Worked example: currentPage 1 with lastPage 3 sets page to "2" and keeps loading on.
        // currentPage 3 with lastPage 3 gives page 4, which is above 3, so loading stops.
        params.page = (body.currentPage!! + 1).toString()
        // A missing lastPage counts as 1, so only a first page is ever loaded in that case.
        itShouldLoadMore = params.page.toInt() <= (body.lastPage ?: 1)

    }

    override fun hideLoadingSwipeRefreshLayout() {
        swipe_refresh_layout.isRefreshing = false
    }

    override fun showResponseTicketEventMoreSuccess(body: TicketEventListResponse?) {
        if (body != null) {
            // Appends to the list last passed to setItems, then tells the adapter that its whole
            // data set changed.
            certificateList.addAll(body.data as ArrayList<TicketEvent>)
            certificateListAdapter.notifyDataSetChanged()

            params.page = (body.currentPage!! + 1).toString()
            itShouldLoadMore = params.page.toInt() <= (body.lastPage ?: 1)
        }
    }

    /**
     * Both the list and the empty layout are made visible, so the empty layout's pull-to-refresh
     * can be used.
     */
    override fun showResponseTicketEventEmpty() {
        shimmer_view_container.setGone()
        rv_acara_diikuti.setVisible()
        rl_base_empty.setVisible()
        rl_no_internet.setGone()

        tv_message_empty.text = getString(R.string.label_ticket_event_empty)
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseTicketEventFailure(errorBody: ResponseBody?) {
        swipe_refresh_layout.snackbar(decodeErroMessage(errorBody))
    }

    override fun showError(throwable: Throwable) {
        throwable.message?.let { swipe_refresh_layout.snackbar(it) }
    }

    override fun onClickOldItem(get: TicketEvent) {
        requireActivity().startActivity<EventTicketActivity>(
            "id_booking_key" to get.idBookingAcara.toString(),
            "id_participant" to get.id.toString(),
            "CERTFICATE_TYPE" to "EVENT"
        )
    }

    override fun onClickOldCertificate(get: TicketEvent) {
        requireActivity().startActivity<CertificateActivity>(
            "id_booking_key" to get.idBookingAcara.toString(),
            "id_participant" to get.id.toString(),
            "CERTFICATE_TYPE" to "EVENT",
            "slug_key" to get.detailBooking?.acara?.slug
        )
    }

    override fun onClickOldCertificateState(get: TicketEvent) {
        requireActivity().startActivity<CertificateActivity>(
            "id_booking_key" to get.idBookingAcara.toString(),
            "id_participant" to get.id.toString(),
            "CERTFICATE_TYPE" to "EVENT",
            "slug_key" to get.detailBooking?.acara?.slug
        )
    }

    override fun onClickOldReviewState(get: TicketEvent) {
        requireActivity().startActivity<ListReviewEventActivity>(
            "slug_key" to get.detailBooking?.acara?.slug
        )
    }

    override fun onClickOldMaterialState(get: TicketEvent) {
        requireActivity().startActivity<PodcastMaterialDetailActivity>(
            "SLUG_TOP_EVENT" to get.detailBooking?.acara?.slug,
            "title_event_key" to get.detailBooking?.acara?.judul,
            "partner_event_key" to "-"
        )
    }

    /**
     * For a new item, the booking key sent is the item's id, not idBookingAcara, while old items
     * send idBookingAcara.
     */
    override fun onClickNewItem(get: TicketEvent) {
        requireActivity().startActivity<EventTicketActivity>(
            "id_booking_key" to get.id.toString(),
            "id_participant" to get.id.toString(),
            "CERTFICATE_TYPE" to "EVENT"
        )
    }

    override fun onClickNewCertificate(get: TicketEvent) {
        // Safe calls here mean a null id is passed as a null extra rather than the string "null"
        // that the other handlers would pass.
        requireActivity().startActivity<CertificateActivity>(
            "id_booking_key" to get.idBookingAcara?.toString(),
            "id_participant" to get.id?.toString(),
            "CERTFICATE_TYPE" to "EVENT",
            "slug_key" to get.detailBooking?.acara?.slug
        )
    }

    override fun onClickNewCertificateState(get: TicketEvent) {
        requireActivity().startActivity<CertificateActivity>(
            "id_booking_key" to get.idBookingAcara.toString(),
            "id_participant" to get.id.toString(),
            "CERTFICATE_TYPE" to "EVENT",
            "slug_key" to get.detailBooking?.acara?.slug
        )
    }

    override fun onClickNewReviewState(get: TicketEvent) {
        requireActivity().startActivity<ListReviewEventActivity>(
            "slug_key" to get.detailBooking?.acara?.slug
        )
    }

    override fun onClickNewMaterialState(get: TicketEvent) {
        requireActivity().startActivity<PodcastMaterialDetailActivity>(
            "SLUG_TOP_EVENT" to get.detailBooking?.acara?.slug,
            "title_event_key" to get.detailBooking?.acara?.judul,
            "partner_event_key" to "-"
        )
    }

    override fun showInternetConnectionIssue() {
        swipe_refresh_layout.snackbar(getString(R.string.no_internet_connection_root_layout)).show()
    }

    override fun showJsonParsingIssue() {
        swipe_refresh_layout.snackbar(getString(R.string.message_error_json_parsing)).show()
    }

    override fun onDetach() {
        // Detached before super.onDetach so that presenter callbacks stop before the fragment
        // leaves its activity.
        presenter.detachView()
        super.onDetach()
    }
}
