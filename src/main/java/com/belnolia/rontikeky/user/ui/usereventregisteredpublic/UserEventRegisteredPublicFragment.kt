/*
 * Shows the events that a given user registered for. The user id comes from the fragment's
 * "user_id_key" argument, and the list is loaded through a view model, always asking for page 1.
 * onCreate builds the view model and the adapter. onViewCreated wires up the list, sends the first
 * request and subscribes to five view-model streams: results, network failure, generic error,
 * loading state and empty result. Each handler chooses which of the list, the loading view and
 * three status panels (empty, failure, network failure) is visible. The panels belong to the
 * hosting activity's layout and are looked up by id on each call.
 */
package com.belnolia.rontikeky.user.ui.usereventregisteredpublic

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
import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.core.fragment.BaseCoreFragment
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.data.event.DataEventList
import com.belnolia.rontikeky.data.event.ItemsData
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.user.R
import com.belnolia.rontikeky.core.R as CoreR

import kotlinx.android.synthetic.main.fragment_user_event_registered_public.*

import javax.inject.Inject

class UserEventRegisteredPublicFragment : BaseCoreFragment() {

    /**
     * Must be injected before onCreate runs, since initViewModel reads it there and an unset
     * lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: UserEventRegisteredPublicViewModel
    private lateinit var adapter: UserEventRegisteredPublicAdapter

    /**
     * Owned by the fragment and shared by reference with the adapter; each response clears it and
     * refills it in place.
     */
    private val eventList: MutableList<DataEventList> = mutableListOf()
    private var page: String = ""
    /**
     * Stays null when the argument is missing, and fetchData then sends no request at all.
     */
    private var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userId = arguments?.getString("user_id_key")

        initViewModel()
        initAdapter()
    }

    private fun initAdapter() {
        adapter = UserEventRegisteredPublicAdapter()
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same instance is returned to it across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserEventRegisteredPublicViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_user_event_registered_public, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the request is sent, so results can be shown as soon as
        // they arrive.
        initRecyclerView()
        fetchData()
        observeViewModel()
        onInteractionListener()
    }

    private fun initRecyclerView() {
        rvEvent.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        rvEvent.adapter = adapter
    }

    private fun onInteractionListener() {
        swipeRefreshLayout.setOnRefreshListener {
            fetchData()
            // The swipe indicator is cleared at once; loading progress is shown through
            // baseLoadingEventPublic when the state stream reports ShowLoading.
            swipeRefreshLayout.isRefreshing = false
        }

    }

    private fun fetchData() {
        page = "1"

        userId?.let { viewModel.getUserEventRegisteredPublic(it, page) }
    }

    private fun observeViewModel() {
        with(viewModel){
            // Bound to viewLifecycleOwner, so these observers are removed with the view and are
            // not stacked again when the view is recreated.
            eventUserPublic.observe(viewLifecycleOwner, Observer {
                handleEventUserPublicResponse(it)
            })

            // The payloads of this stream, the error stream and the empty stream are ignored; only
            // the fact that a value arrived matters.
            network.observe(viewLifecycleOwner, Observer {
                handleNetworkFailure()
            })

            error.observe(viewLifecycleOwner, Observer {
                handleError()
            })

            state.observe(viewLifecycleOwner, Observer {
                handleLoading(it)
            })

            emptyValue.observe(viewLifecycleOwner, Observer {
                handleEmptyResponse()
            })
        }
    }

    private fun handleEventUserPublicResponse(it: ItemsData?) {
        // Clearing before adding replaces the previous results instead of appending to them;
        // setItems then redraws the list from the shared list.
        eventList.clear()
        eventList.addAll(it?.data as MutableList<DataEventList>)
        adapter.setItems(eventList)
    }

    private fun handleEmptyResponse() {
        rvEvent.setGone()
        baseLoadingEventPublic.setGone()

        // The safe calls mean nothing happens when the fragment has no activity or the activity
        // lacks one of these ids.
        activity?.findViewById<RelativeLayout>(CoreR.id.rl_base_empty)?.setVisible()
        activity?.findViewById<RelativeLayout>(CoreR.id.rl_base_failure)?.setGone()
        activity?.findViewById<ConstraintLayout>(CoreR.id.rlBaseFailureNetwork)?.setGone()

        activity?.findViewById<TextView>(CoreR.id.tv_message_empty)?.text = getString(R.string.empty_registered_event_other_person)
    }

    private fun handleLoading(it: LoaderState){
        // Every state change hides all three status panels, so a new load removes an earlier empty
        // or error message.
        handleShowLoading(it)

        activity?.findViewById<RelativeLayout>(CoreR.id.rl_base_empty)?.setGone()
        activity?.findViewById<RelativeLayout>(CoreR.id.rl_base_failure)?.setGone()
        activity?.findViewById<ConstraintLayout>(CoreR.id.rlBaseFailureNetwork)?.setGone()
    }

    private fun handleShowLoading(it:LoaderState){
        // Every state other than ShowLoading counts as finished and brings the list back.
        if (it is LoaderState.ShowLoading) {
            rvEvent.setGone()
            baseLoadingEventPublic.setVisible()
        } else {
            rvEvent.setVisible()
            baseLoadingEventPublic.setGone()
        }
    }

    private fun handleError() {
        rvEvent.setGone()
        baseLoadingEventPublic.setGone()

        activity?.findViewById<RelativeLayout>(CoreR.id.rl_base_empty)?.setGone()
        activity?.findViewById<RelativeLayout>(CoreR.id.rl_base_failure)?.setVisible()
        activity?.findViewById<ConstraintLayout>(CoreR.id.rlBaseFailureNetwork)?.setGone()

        // Unlike the network panel, the generic failure panel gets its message text set here.
        activity?.findViewById<TextView>(CoreR.id.tvMessageFailure)?.text = getString(R.string.message_failure_common)
    }

    private fun handleNetworkFailure() {
        rvEvent.setGone()
        baseLoadingEventPublic.setGone()

        activity?.findViewById<RelativeLayout>(CoreR.id.rl_base_empty)?.setGone()
        activity?.findViewById<RelativeLayout>(CoreR.id.rl_base_failure)?.setGone()
        // Only the network panel is shown; its text is left as the activity's layout defines it.
        activity?.findViewById<ConstraintLayout>(CoreR.id.rlBaseFailureNetwork)?.setVisible()

    }

    override fun onDetach() {
        viewModel.clear()
        super.onDetach()
    }

}
