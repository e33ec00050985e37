/*
 * Shows one user's followers in a vertical list and switches the screen between the list, a
 * loading shimmer and the empty, error and network-failure panels, depending on which view-model
 * stream fires. The user id is read from the arguments in onCreate. onViewCreated then builds the
 * list, requests data, subscribes to the view model and wires the refresh controls, in that order.
 * Every fetch goes through viewModel.getFollower with that id. The empty and failure panels are
 * looked up on the host activity rather than on the fragment's own view.
 */
package com.belnolia.rontikeky.user.ui.follower

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnolia.rontikeky.core.fragment.BaseCoreFragment
import com.belnolia.rontikeky.data.user.followingfollower.DataFollowingFollower
import com.belnolia.rontikeky.data.user.followingfollower.FollowingFollowerResponse
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.user.R
import com.belnolia.rontikeky.user.ui.followingfollower.FollowerAdapter
import javax.inject.Inject
import mehdi.sakout.fancybuttons.FancyButton
import com.belnolia.rontikeky.core.R as CoreR

class FollowerFragment : BaseCoreFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: FollowerViewModel

    private lateinit var adapter: FollowerAdapter
    /**
     * Stays null when the arguments lack "user_id_key". Every fetch is guarded by let, so in that
     * case no request is ever made.
     */
    private var userId: String? = null
    /**
     * Backing list passed to the adapter. It is cleared on every follower response and refilled
     * only when the response carries data.
     */
    private val followersList = mutableListOf<DataFollowingFollower>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the view model is shared across view recreations of the same
        // fragment instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[FollowerViewModel::class.java]
        userId = arguments?.getString("user_id_key")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_follower, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecyclerView must run before observeViewModel, since the follower observer calls
        // adapter.setItems on a lateinit adapter that would otherwise throw.
        initRecyclerView()
        fetchData()
        observeViewModel()
        onInteractionListener()
    }

    private fun onInteractionListener(){
        activity?.let {
            // The retry button lives in the activity layout, not in the fragment's view. A click
            // repeats the same request as the initial fetch.
            it.findViewById<FancyButton>(CoreR.id.btnRefresh).setOnClickListener {
                userId?.let { viewModel.getFollower(it) }
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            userId?.let { viewModel.getFollower(it) }
            // The pull-to-refresh spinner is cleared at once rather than when data arrives.
            // Progress is shown by the shimmer only if the state stream emits.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvFollower).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = FollowerAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvFollower).adapter = adapter
    }

    private fun fetchData() {
        userId?.let { viewModel.getFollower(it) }
    }

    private fun observeViewModel() {
        viewModel.follower.observe(viewLifecycleOwner) { handleFollowerDataResponse(it) }
        // These four observers ignore the emitted value. Only the arrival of an emission picks
        // which panel is shown.
        viewModel.network.observe(viewLifecycleOwner) { handleNetworkFailure() }
        viewModel.error.observe(viewLifecycleOwner) { handleError() }
        viewModel.state.observe(viewLifecycleOwner) { handleLoading() }
        viewModel.emptyValue.observe(viewLifecycleOwner) { handleEmptyResponse() }
    }

    private fun handleEmptyResponse() {
        setGone(requireView().findViewById(R.id.rvFollower))
        setGone(requireView().findViewById(R.id.loadingShimmerUser))

        activity?.let { setVisible(it.findViewById<RelativeLayout>(CoreR.id.rl_base_empty)) }
        activity?.let { setGone(it.findViewById<RelativeLayout>(CoreR.id.rl_base_failure)) }
        activity?.let { setGone(it.findViewById<ConstraintLayout>(CoreR.id.rlBaseFailureNetwork)) }
        activity?.let { it.findViewById<TextView>(CoreR.id.tv_message_empty).text = getString(R.string.empty_followers) }
    }

    private fun handleLoading() {
        setGone(requireView().findViewById(R.id.rvFollower))
        setVisible(requireView().findViewById(R.id.loadingShimmerUser))

        activity?.let { setGone(it.findViewById<RelativeLayout>(CoreR.id.rl_base_empty)) }
        activity?.let { setGone(it.findViewById<RelativeLayout>(CoreR.id.rl_base_failure)) }
        activity?.let { setGone(it.findViewById<ConstraintLayout>(CoreR.id.rlBaseFailureNetwork)) }
    }

    private fun handleError() {
        setGone(requireView().findViewById(R.id.rvFollower))
        setGone(requireView().findViewById(R.id.loadingShimmerUser))

        activity?.let { setGone(it.findViewById<RelativeLayout>(CoreR.id.rl_base_empty)) }
        activity?.let { setVisible(it.findViewById<RelativeLayout>(CoreR.id.rl_base_failure)) }
        activity?.let { setGone(it.findViewById<ConstraintLayout>(CoreR.id.rlBaseFailureNetwork)) }
    }

    private fun handleNetworkFailure(){
        setGone(requireView().findViewById(R.id.rvFollower))
        setGone(requireView().findViewById(R.id.loadingShimmerUser))

        activity?.let { setGone(it.findViewById<RelativeLayout>(CoreR.id.rl_base_empty)) }
        activity?.let { setGone(it.findViewById<RelativeLayout>(CoreR.id.rl_base_failure)) }
        activity?.let { setVisible(it.findViewById<ConstraintLayout>(CoreR.id.rlBaseFailureNetwork)) }
    }

    private fun handleFollowerDataResponse(data: FollowingFollowerResponse?) {
        // Unlike the other handlers, this one does not hide the activity's empty or failure
        // panels.
        setVisible(requireView().findViewById(R.id.rvFollower))
        setGone(requireView().findViewById(R.id.loadingShimmerUser))
        followersList.clear()
        // If the response or its data field is null, the list is emptied but setItems is not
        // called. A response with three followers passes those three to the adapter in the same
        // list instance as before.
        data?.data?.let {
            followersList.addAll(it)
            adapter.setItems(followersList)
        }
    }

    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }
}
