/*
 * Shows a paged list of the accounts a user follows, reading the user id from the launching
 * intent. onCreate builds the presenter and adapter, requests page 1, then wires scroll-to-end
 * loading, pull-to-refresh and the back button. The presenter calls back into the View methods
 * here, which switch among the shimmer placeholder, the list, the empty card and the no-internet
 * layout. The shared page counter and the itShouldLoadMore flag decide which page the next request
 * asks for and whether scrolling may trigger one.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofilefollowing

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.FollowAdapter
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.response.DataFollowersUserResponse
import com.belnolia.rontikeky.myacademic.response.FollowersUserResponse
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import kotlinx.android.synthetic.main.activity_user_profile_follower.*

import okhttp3.ResponseBody

import org.json.JSONException

import java.io.IOException

class UserProfileFollowingActivity : BaseActivity(), UserProfileFollowingContract.View {

    /**
     * Null when the intent lacks the extra, in which case the initial load and scroll loads are
     * skipped.
     */
    private var idUser: String? = null
    private lateinit var presenter: UserProfileFollowingPresenter
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter notified, so it
     * must stay the same instance.
     */
    private var followersList = mutableListOf<DataFollowersUserResponse>()
    private lateinit var adapter: FollowAdapter
    /**
     * Next page to request, 1-based, sent to the presenter as a string.
     */
    private var page: Int = 1
    /**
     * Cleared when a load-more starts and recomputed only when a page arrives successfully.
     */
    private var itShouldLoadMore : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile_follower)

        // The extras must be read and the presenter built before the first request below uses
        // them.
        getIntentExtras()
        init()

        idUser?.let {
            presenter.getFollowers(it, page.toString(), false)
        }

        // Load the next page once the list can no longer scroll down
        rv_followers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and clearing the flag first keeps
                // repeated scroll events from sending several requests for the same page.
                if (dy > 0 && !recyclerView.canScrollVertically(130) && itShouldLoadMore) {
                    itShouldLoadMore = false
                    idUser?.let { presenter.getFollowers(it, page.toString(), true) }
                }
            }
        })

        swipe_refresh_layout.setOnRefreshListener {
            // Restarting at page 1 makes the success callback clear the list before adding the
            // fresh results.
            page = 1
            presenter.getFollowers(idUser.toString(), page.toString(), false)
            swipe_refresh_layout.isRefreshing = false
        }

        onClickListener()
    }
    private fun onClickListener() {
        iv_back.setOnClickListener { finish() }
    }

    private fun getIntentExtras() {
        idUser = intent.getStringExtra("ID_USER")
    }


    private fun init() {
        getSpotsDialog()

        // The presenter keeps this view attached until onDestroy detaches it.
        presenter = UserProfileFollowingPresenter(getDataManager(), getAndroidScheduler(), getProcessScheduler())
        presenter.attachView(this)


        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_followers.layoutManager = linearLayoutManager
        rv_followers.setHasFixedSize(true)

        adapter = FollowAdapter(followersList, this)

        rv_followers.adapter = adapter

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onNoInternetConnection() {
        rl_no_internet.setVisible()
        shimmer_view_container.setGone()
        rv_followers.setGone()
        cv_empty.setGone()
        shimmer_view_container.stopShimmer()
    }

    override fun onStartShimmer() {
        shimmer_view_container.startShimmer()
        shimmer_view_container.setVisible()
        rl_no_internet.setGone()
        rv_followers.setGone()
        cv_empty.setGone()
    }

    override fun onStopShimmer() {
        rl_no_internet.setGone()
        shimmer_view_container.setGone()
        rv_followers.setVisible()
        cv_empty.setGone()
        shimmer_view_container.stopShimmer()

    }

    override fun showUserFollowerResponseEmpty() {
        rl_no_internet.setGone()
        shimmer_view_container.setGone()
        rv_followers.setGone()
        cv_empty.setVisible()
        shimmer_view_container.stopShimmer()
        tv_message_empty.text = "Belum mengikuti siapapun saat ini"
    }

    override fun showUserFollowerResponseSuccess(body: FollowersUserResponse) {
        // Only a first-page result replaces the list; later pages are appended.
        if (page <= 1)
            followersList.clear()

        followersList.addAll(body.data as List<DataFollowersUserResponse>)
        adapter.notifyDataSetChanged()

        // Advance to the next page; start over once the last page has been reached
        page = body.currentPage!!.plus(1)
        // For example, currentPage 2 with lastPage 3 gives page 3 and keeps loading on;
        // currentPage 3 gives 4, which exceeds 3, so loading stops and page returns to 1.
        itShouldLoadMore = page <= body.lastPage!!
        if (!itShouldLoadMore) page = 1
    }

    override fun showLoadingLoadMore() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun hideLoadingLoadMore() {
        swipe_refresh_layout.isRefreshing = false
    }

    @Throws(IOException::class, JSONException::class)
    override fun showUserfollowerResponseFailure(errorBody: ResponseBody?) {
        // The message shown comes from decoding the error body with decodeErroMessage.
        Snackbar.make(swipe_refresh_layout, errorBody.decodeErroMessage(), Snackbar.LENGTH_SHORT).show()
    }

    override fun showError(throwable: Throwable) {
        // A throwable without a message shows nothing.
        throwable.message?.let {
            Snackbar.make(swipe_refresh_layout, it, Snackbar.LENGTH_SHORT).show()
        }
    }
}
