/*
 * Shows the users that a given user follows, loaded through a view model and listed in a
 * RecyclerView with swipe-to-refresh. onCreate reads the user id from the arguments and obtains
 * the view model. onViewCreated builds the list, requests data, then subscribes to five LiveData
 * streams. Each stream switches the screen into one state (data, loading, empty, error or network
 * failure) by toggling the fragment's list and shimmer and the shared panels found in the host
 * activity. The activity's refresh button and the swipe gesture both repeat the same fetch.
 */
package com.belnolia.rontikeky.user.ui.following

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnolia.rontikeky.core.fragment.BaseCoreFragment
import com.belnolia.rontikeky.data.user.followingfollower.DataFollowingFollower
import com.belnolia.rontikeky.data.user.followingfollower.FollowingFollowerResponse
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.user.R
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingAdapter
import com.belnolia.rontikeky.core.R as CoreR
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_following.*
import mehdi.sakout.fancybuttons.FancyButton

class FollowingFragment : BaseCoreFragment() {

    private lateinit var viewModel: FollowingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val followingList: MutableList<DataFollowingFollower> = mutableListOf()
    private lateinit var adapter: FollowingAdapter
    /**
     * Stays null when the argument is missing, and then fetchData makes no request at all.
     */
    private var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = arguments?.getString("user_id_key")

        // viewModelFactory must already be injected here. The view model is scoped to this
        // fragment, not to its activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FollowingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_following, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        // The fetch runs before the observers are registered. A LiveData keeps its latest value,
        // so a state posted in between is still delivered once observation starts.
        fetchData()
        observeViewModel()
        onIteractionListener()

    }

    private fun onIteractionListener() {
        activity?.let {
            // The refresh button lives in the activity's layout, so it is looked up through the
            // activity rather than this fragment's view.
            val btnRefresh = it.findViewById<FancyButton>(CoreR.id.btnRefresh)
            btnRefresh.setOnClickListener {
                fetchData()
            }
        }

        swipeRefreshLayout.setOnRefreshListener {
            fetchData()
            // The swipe spinner is hidden at once, and the shimmer shown by the loading state
            // gives the progress feedback instead.
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initRecyclerView() {
        rvFollowing.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = FollowingAdapter()
        rvFollowing.adapter = adapter
    }

    private fun fetchData(){
        userId?.let {
            viewModel.getFollowing(it)
        }
    }

    private fun observeViewModel(){
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not register them twice.
        viewModel.following.observe(viewLifecycleOwner,  Observer {
            handleFollowingDataResponse(it)
        })

        viewModel.network.observe(viewLifecycleOwner, Observer {
            // Only the emission matters here; the emitted value is ignored, as it is for the
            // error, state and empty streams.
            handleNetworkFailure()
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            handleError()
        })

        viewModel.state.observe(viewLifecycleOwner, Observer {
            handleLoading()
        })

        viewModel.emptyValue.observe(viewLifecycleOwner, Observer {
            handleEmptyResponse()
        })
    }

    /**
     * This handler and the next three each leave exactly one of the list, shimmer, empty, failure
     * and network-failure views visible, so any state can follow any other.
     */
    private fun handleEmptyResponse() {
        rvFollowing.setGone()
        loadingShimmerUser.setGone()

        activity?.let {
            it.findViewById<RelativeLayout>(CoreR.id.rl_base_empty)
                .setVisible()

            it.findViewById<RelativeLayout>(CoreR.id.rl_base_failure)
                .setGone()

            it.findViewById<ConstraintLayout>(CoreR.id.rlBaseFailureNetwork)
                .setGone()
        }

        // The empty panel is shared with other screens, so its message is set to this screen's
        // text each time.
        activity?.findViewById<TextView>(CoreR.id.tv_message_empty)?.text = getString(R.string.empty_following)
    }

    private fun handleLoading() {
        loadingShimmerUser.setVisible()
        rvFollowing.setGone()

        activity?.let {
            it.findViewById<RelativeLayout>(CoreR.id.rl_base_empty)
                .setGone()

            it.findViewById<RelativeLayout>(CoreR.id.rl_base_failure)
                .setGone()

            it.findViewById<ConstraintLayout>(CoreR.id.rlBaseFailureNetwork)
            .setGone()
        }
    }

    private fun handleError() {
        rvFollowing.setGone()
        loadingShimmerUser.setGone()

        activity?.let {
            it.findViewById<RelativeLayout>(CoreR.id.rl_base_empty)
                .setGone()

            it.findViewById<RelativeLayout>(CoreR.id.rl_base_failure)
                .setVisible()

            it.findViewById<ConstraintLayout>(CoreR.id.rlBaseFailureNetwork)
            .setGone()
        }
    }

    private fun handleNetworkFailure() {
        rvFollowing.setGone()
        loadingShimmerUser.setGone()

        activity?.let {
            it.findViewById<RelativeLayout>(CoreR.id.rl_base_empty)
                .setGone()

            it.findViewById<RelativeLayout>(CoreR.id.rl_base_failure)
                .setGone()

            it.findViewById<ConstraintLayout>(CoreR.id.rlBaseFailureNetwork)
            .setVisible()
        }
    }

    private fun handleFollowingDataResponse(data: FollowingFollowerResponse?) {
        // Unlike the other handlers, this one does not hide the empty or failure panels.
        rvFollowing.setVisible()
        loadingShimmerUser.setGone()
        // The list is cleared and refilled, so a refresh fully replaces the old contents: for
        // example, ten earlier entries followed by three new ones leave three. The adapter
        // receives the same list instance every time.
        followingList.clear()
        followingList.addAll(data?.data as MutableList<DataFollowingFollower>)
        adapter.setItems(followingList)
    }

    override fun onDestroy() {
        // This runs in onDestroy rather than onDestroyView, so it happens once per fragment and
        // not once per view.
        viewModel.clear()
        super.onDestroy()
    }
}
