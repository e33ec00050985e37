/*
 * Loads the list of users that a given user follows and reports the outcome through read-only
 * LiveData streams. getFollowing posts a loading state, calls the use case inside a coroutine,
 * then switches to the main dispatcher to hide the loader and publish the result. A non-empty list
 * goes to following, a null or empty list goes to emptyValue, each error variant forwards its
 * message to error, and a network failure posts false to network. Observers should watch all five
 * streams, because each call updates only one of the result streams.
 */
package com.belnolia.rontikeky.user.ui.following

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

class FollowingViewModel @Inject constructor(
    private val useCase: FollowingFollowerUseCase,
    dispatcher: SchedulerProvider
) : BaseViewModel(dispatcher), FollowingContract {
    /**
     * Each mutable backing field is exposed only through the matching read-only LiveData getter
     * below, so observers cannot write values.
     */
    private val _following = MutableLiveData<FollowingFollowerResponse>()
    private val _emptyValue = MutableLiveData<FollowingFollowerResponse>()
    private val _network = MutableLiveData<Boolean>()
    private val _state = MutableLiveData<LoaderState>()
    private val _error = MutableLiveData<String>()

    val following: LiveData<FollowingFollowerResponse>
        get() = _following

    val emptyValue: LiveData<FollowingFollowerResponse>
        get() = _emptyValue

    val network: LiveData<Boolean>
        get() = _network

    val state: LiveData<LoaderState>
        get() = _state

    val error: LiveData<String>
        get() = _error
    override fun getFollowing(userId: String) {
        // Setting value directly requires the main thread, so callers must invoke getFollowing
        // from the main thread.
        _state.value = LoaderState.ShowLoading
        launch {
            val state = useCase.getFollowing(userId)
            // LiveData.setValue throws off the main thread, so every value set after the use case
            // returns happens inside this block.
            withContext(Dispatchers.Main) {
                // The loader is hidden before the branch, so it is cleared for every outcome,
                // including errors and network failure.
                _state.value = LoaderState.HideLoading
                when (state) {
                    is ResultState.Success -> {
                        // isNullOrEmpty treats both a null list and [] as empty, so a user who
                        // follows nobody updates emptyValue and never following.
                        if (state.data.data.isNullOrEmpty() == true) {
                            _emptyValue.value = state.data
                        } else {
                            _following.value = state.data
                        }
                    }
                    is ResultState.Error -> _error.value = state.error
                    is ResultState.UnauthorizedError -> _error.value = state.error
                    is ResultState.InternalServerError -> _error.value = state.error
                    is ResultState.BadGatewayError -> _error.value = state.error
                    is ResultState.ServiceUnavailable -> _error.value = state.error
                    is ResultState.GeneralError -> _error.value = state.error
                    // NetworkError is matched as a single object rather than by type, and network
                    // only ever receives false from this call.
                    ResultState.NetworkError -> _network.value = false
                }
            }
        }
    }
}
