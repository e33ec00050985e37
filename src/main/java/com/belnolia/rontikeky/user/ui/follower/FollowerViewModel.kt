/*
 * Loads a user's followers through the use case and reports the outcome on five LiveData streams:
 * loader state, followers, empty result, error text and network flag. getFollower shows the loader
 * on the calling thread, runs the use-case call inside launch, then switches to the main
 * dispatcher to hide the loader and route the result to one of the other streams.
 */
package com.belnolia.rontikeky.user.ui.follower

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.user.followingfollower.FollowingFollowerResponse
import com.belnolia.rontikeky.user.domain.FollowingFollowerUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowerViewModel @Inject constructor(
    private val useCase: FollowingFollowerUseCase,
    dispatcher: SchedulerProvider
) : BaseViewModel(dispatcher), FollowerContract {

    /**
     * @param _follower
     * is bind with LiveData for bind all followers to UI
     */
    private val _follower = MutableLiveData<FollowingFollowerResponse>()
    /**
     * Views observe only the read-only getter, so this class is the only writer of the follower
     * list.
     */
    val follower: LiveData<FollowingFollowerResponse> get() = _follower

    /**
     * @param _emptyValue
     * is bind with LiveData for checking if data from server is null or empty
     */
    private val _emptyValue = MutableLiveData<FollowingFollowerResponse>()
    val emptyValue: LiveData<FollowingFollowerResponse> get() = _emptyValue

    /**
     * @param _network
     * is bind with LiveData for need-to-know network status without
     * any error
     */
    private val _network = MutableLiveData<Boolean>()
    val network: LiveData<Boolean> get() = _network

    /**
     * @param _state
     * is bind with LiveData for services state (loading or not)
     */
    private val _state = MutableLiveData<LoaderState>()
    val state: LiveData<LoaderState> get() = _state

    /**
     * @param _error
     * is bind with LiveData to contain error
     */
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    override fun getFollower(userId: String) {
        // Setting value directly requires the caller to be on the main thread, as LiveData throws
        // otherwise.
        _state.value = LoaderState.ShowLoading
        launch {
            val state = useCase.getFollower(userId)
            // The LiveData writes below use value, which is main-thread only, so they must run on
            // Dispatchers.Main rather than on the context launch uses.
            withContext(Dispatchers.Main) {
                // The loader is hidden before branching, so it closes on success, on every error
                // and on network failure alike.
                _state.value = LoaderState.HideLoading
                when (state) {
                    is ResultState.Success -> {
                        // A null or empty list goes to emptyValue instead, so follower only ever
                        // receives a response with at least one entry; for example, an empty list
                        // emits on emptyValue.
                        if (state.data.data.isNullOrEmpty()) {
                            _emptyValue.value = state.data
                        } else {
                            _follower.value = state.data
                        }
                    }
                    is ResultState.Error -> {
                        _error.value = state.error
                    }
                    is ResultState.UnauthorizedError -> {
                        _error.value = state.error
                    }
                    is ResultState.InternalServerError -> {
                        _error.value = state.error
                    }
                    is ResultState.BadGatewayError -> {
                        _error.value = state.error
                    }
                    is ResultState.ServiceUnavailable -> {
                        _error.value = state.error
                    }
                    is ResultState.GeneralError -> {
                        _error.value = state.error
                    }
                    // Matched without is, so NetworkError is a single object; this path only ever
                    // posts false and sets no error text.
                    ResultState.NetworkError -> {
                        _network.value = false
                    }
                }
            }
        }
    }
}
