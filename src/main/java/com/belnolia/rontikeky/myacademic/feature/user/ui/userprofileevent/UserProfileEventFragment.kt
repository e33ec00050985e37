/*
 * Shows a scrollable, paged list of events for the user whose id arrives in the fragment arguments
 * under "ID_USER". After the view is created it sets up the list and presenter, requests the first
 * page, and requests the next page when the user scrolls down and the list cannot scroll further.
 * The presenter answers through the contract View methods. These switch between the no-internet
 * panel, shimmer, list and empty card, and fill or extend the shared datas list that the adapter
 * displays. The page and itShouldLoadMore fields keep paging to one request at a time.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.UserProfileEventAdapter
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.response.UserProfileEventResponse
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import kotlinx.android.synthetic.main.fragment_user_profile_event.*

@Suppress("DEPRECATION")
class UserProfileEventFragment : BaseFragment(), UserProfileEventContract.View {

    // Stays null when the arguments lack the key, and is passed to the presenter unchanged.
    private var idUser: String? = null
    private lateinit var presenter: UserProfileEventPresenter
    private lateinit var adapter: UserProfileEventAdapter
    // The adapter is built on this same instance, so responses mutate it in place and then notify
    // the adapter instead of assigning a new list.
    var datas: MutableList<UserProfileEventResponse.Data> = mutableListOf()

    // Number of the last page loaded; starting at 1 means the first load-more request asks for
    // "2".
    private var page = 1
    // Cleared while a load-more request is outstanding, so repeated scroll callbacks do not send
    // duplicate requests.
    private var itShouldLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = this.arguments
        idUser = bundle?.getString("ID_USER")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_user_profile_event, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        initMvp()

        // The presenter is only available after initMvp, so this request must follow it.
        presenter.getUserEvent(idUser)


        rv_acara_diikuti.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    // Only the sign of the argument matters, and positive means downward, so this
                    // is true once the list has reached its bottom.
                    if (!recyclerView.canScrollVertically(130)) {
                        if (itShouldLoadMore) {
                            // Only a non-empty load-more result sets this back to true, so an
                            // empty or failed page stops further paging.
                            itShouldLoadMore = false
                            presenter.getUserEventMore(idUser, (page + 1).toString())
                            Toast.makeText(
                                activity,
                                "Memuat event yang diikuti lainnya..",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        })
    }

    private fun init() {
        PrefHandler.init(activity)

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rv_acara_diikuti.layoutManager = layoutManager
        rv_acara_diikuti.setHasFixedSize(true)
        adapter = UserProfileEventAdapter(datas, activity)
        rv_acara_diikuti.adapter = adapter
    }

    private fun initMvp() {
        this.presenter = UserProfileEventPresenter(this, context)
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onNoInternetConnection() {
        rl_no_internet.setVisible()
        shimmer_view_container.setGone()
        rv_acara_diikuti.setGone()
        cv_empty.setGone()
    }

    override fun onStartShimmer() {
        rl_no_internet.setGone()
        shimmer_view_container.setVisible()
        rv_acara_diikuti.setGone()
        cv_empty.setGone()
    }

    override fun onStopShimmer() {
        rl_no_internet.setGone()
        shimmer_view_container.setGone()
        rv_acara_diikuti.setVisible()
        cv_empty.setGone()
    }

    override fun showEmptyEvent() {
        rl_no_internet.setGone()
        shimmer_view_container.setGone()
        rv_acara_diikuti.setGone()
        cv_empty.setVisible()
        tv_message_empty.text = getString(R.string.empty_registered_event)
    }

    override fun hideEmptyEvent() {
        rl_no_internet.setGone()
        shimmer_view_container.setGone()
        rv_acara_diikuti.setVisible()
        cv_empty.setGone()
        tv_message_empty.text = getString(R.string.empty_registered_event)
    }

    override fun showUserEventResponseSuccess(body: UserProfileEventResponse) {
        // Replaces the whole list; a null data field leaves it empty.
        this.datas.clear()
        body.data?.let { this.datas.addAll(it) }

        adapter.notifyDataSetChanged()
    }

    override fun showUserEventMoreResponseSuccess(body: UserProfileEventResponse) {
        val more = body.data
        if (!more.isNullOrEmpty()) {
            // Advanced only when the page actually had items. For example, after page 2 arrives,
            // page becomes 2 and the next scroll requests "3".
            page++
            this.datas.addAll(more)
            adapter.notifyDataSetChanged()
            itShouldLoadMore = true
        }
    }

    // Produces the same screen state as showEmptyEvent.
    override fun showUserEventResponseEmpty() {
        rl_no_internet.setGone()
        shimmer_view_container.setGone()
        rv_acara_diikuti.setGone()
        cv_empty.setVisible()
        tv_message_empty.text = getString(R.string.empty_registered_event)
    }

    override fun showUserEventResponseError(message: String) {
        // Errors reuse the no-internet panel, showing the presenter's message in its failure text.
        rl_no_internet.setVisible()
        shimmer_view_container.setGone()
        rv_acara_diikuti.setGone()
        cv_empty.setGone()
        tv_message_failure.text = message
    }
}
