/*
 * Shows a paged list of a user's followers, fetched through UserProfileFollowersPresenter for the
 * id passed in the launching intent. onCreate creates and attaches the presenter, then asks for
 * page 1. Pull-to-refresh asks for page 1 again, and scrolling down at the bottom of the list asks
 * for the next page as a load-more. The presenter answers through the View callbacks, which switch
 * between the offline panel, the shimmer placeholder, the list and the empty card. The page
 * counter and itShouldLoadMore are shared by the scroll listener and the success callback, which
 * decides the next page and whether more may be loaded.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofilefollowers

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.FollowAdapter
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.response.DataFollowersUserResponse
import com.belnolia.rontikeky.myacademic.response.FollowersUserResponse
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import kotlinx.android.synthetic.main.activity_user_profile_followers.*
import okhttp3.ResponseBody

class UserProfileFollowersActivity : BaseActivity(), UserProfileFollowerContract.View {
    /**
     * Backing list passed to the adapter by reference; the success callback changes it in place
     * and then notifies the adapter.
     */
    private val datas = mutableListOf<DataFollowersUserResponse>()
    private lateinit var presenter: UserProfileFollowersPresenter
    private lateinit var adapter: FollowAdapter
    /**
     * Null when the intent has no ID_USER extra; each fetch is skipped through ?.let in that case.
     */
    private var idUser : String? = null
    /**
     * Page to request next, starting at 1; the success callback sets it to currentPage + 1, or
     * back to 1 after the last page.
     */
    private var page = 1
    /**
     * Cleared before each load-more request so repeated scroll events send no duplicates; only a
     * success with pages left sets it again.
     */
    private var itShouldLoadMore : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile_followers)
        getIntentExtras()
        // Must run before any fetch, because it creates and attaches the lateinit presenter.
        init()
        idUser?.let { presenter.getFollowers(it,  page.toString(), false) }


        swipe_refresh_layout.setOnRefreshListener {
            // The spinner is hidden at once, because a non-load-more request shows the shimmer
            // instead.
            swipe_refresh_layout.isRefreshing = false
            page = 1
            idUser?.let { presenter.getFollowers(it, page.toString(),  false) }
        }


        // The list is scrolling downward and cannot scroll further in that direction, so a
        // load-more is started if allowed.
        rv_followers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(130)) {
                        if(itShouldLoadMore){
                            itShouldLoadMore = false
                            // Requests the stored page, which the last success has already
                            // advanced: after page 2 of 5 has loaded, page is 3.
                            idUser?.let { presenter.getFollowers(it, page.toString(), true) }
                        }
                    }
                }
            }
        })
        iv_back.setOnClickListener { finish() }
    }

    private fun getIntentExtras(){
        idUser  = intent.getStringExtra("ID_USER")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in init.
        presenter.detachView()
    }

    private fun init(){
        presenter = UserProfileFollowersPresenter(getDataManager(), getAndroidScheduler(), getProcessScheduler())
        presenter.attachView(this)
        getSpotsDialog()
        rv_followers.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_followers.setHasFixedSize(true)

        adapter = FollowAdapter(datas, this)
        rv_followers.adapter = adapter
    }

    /**
     * These state callbacks each show one of the offline panel, the shimmer, the list and the
     * empty card, and hide the other three.
     */
    override fun onNoInternetConnection() {
        rl_no_internet.setVisible()
        shimmer_view_container.setGone()
        rv_followers.setGone()
        cv_empty.setGone()
        shimmer_view_container.stopShimmer()
    }

    override fun onStartShimmer() {
        rl_no_internet.setGone()
        shimmer_view_container.setVisible()
        rv_followers.setGone()
        cv_empty.setGone()
        shimmer_view_container.startShimmer()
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
        tv_message_empty.text = getString(R.string.empty_followers)
    }

    override fun showUserFollowerResponseSuccess(body: FollowersUserResponse) {
        // Only page 1 replaces the list; later pages append. Refresh resets page to 1,
        // so it clears the list.
        if(page <= 1){
            datas.clear()
        }
        // The presenter calls this only when data is non-empty, so the list always grows here.
        datas.addAll(body.data as List<DataFollowersUserResponse>)
        adapter.notifyDataSetChanged()

        // Move to the next page; start over at the first page once the last one is loaded
        page = body.currentPage!!.plus(1)
        // With currentPage 2 and lastPage 3, page becomes 3 and loading stays allowed; with
        // currentPage 3, page becomes 4, so the else branch resets page to 1 and blocks further
        // loads.
        itShouldLoadMore = page <= body.lastPage!!

        if(page <= body.lastPage!!){
            itShouldLoadMore = true

        }else{
            page = 1
            itShouldLoadMore = false

        }

    }

    override fun hideLoadingMore() {
        swipe_refresh_layout.isRefreshing = false
    }

    /**
     * Load-more progress reuses the swipe-refresh spinner, not the shimmer.
     */
    override fun showLoadingMore() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun showUserFollowerResponseFailure(errorBody: ResponseBody?, code: Int) {
        rl_no_internet.setGone()
        shimmer_view_container.setGone()
        rv_followers.setGone()
        cv_empty.setVisible()
        shimmer_view_container.stopShimmer()

        // The error text is decoded from the server's error body and shown in the empty card.
        tv_message_empty.text = errorBody.decodeErroMessage()
    }

    /**
     * Any throwable from the request stream gets a generic message in the same empty card.
     */
    override fun showError(throwable: Throwable) {
        rl_no_internet.setGone()
        shimmer_view_container.setGone()
        rv_followers.setGone()
        cv_empty.setVisible()
        shimmer_view_container.stopShimmer()

        tv_message_empty.text = getString(R.string.something_went_wrong)
    }
}
