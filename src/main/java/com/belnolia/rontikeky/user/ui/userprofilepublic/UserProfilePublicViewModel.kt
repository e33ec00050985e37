/*
 * Backs a public user profile screen through four operations. Each one sets a loader flag, runs a
 * UserUseCase call inside launch, then switches to Dispatchers.Main to publish the outcome into
 * LiveData. Success data goes to a LiveData field for that operation. Every failure that carries a
 * message goes to the one shared error stream, while a network failure only writes false to
 * network. The loader flags are set with .value before launch, so each public method has to be
 * called from the main thread.
 */
package com.belnolia.rontikeky.user.ui.userprofilepublic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.user.DataUser
import com.belnolia.rontikeky.data.user.followingfollower.FollowUserResponse
import com.belnolia.rontikeky.data.user.followingfollower.StatisticFollowUserResponse
import com.belnolia.rontikeky.user.domain.UserUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements UserProfilePublicContract; the SchedulerProvider is passed only to BaseViewModel, and
 * the launch calls below go through that base class rather than a scope built here.
 */
class UserProfilePublicViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    dispatcher: SchedulerProvider
): BaseViewModel(dispatcher), UserProfilePublicContract {

    /**
     * Each private MutableLiveData has a read-only LiveData getter that returns the same instance,
     * so only this class can write values while screens observe them.
     */
    private val _user = MutableLiveData<DataUser>()
    val user: LiveData<DataUser>
        get() = _user

    /**
     * Follow statistics of the profile being viewed, kept apart from the signed-in user's
     * statistics even though both are filled by the same use-case call.
     */
    private val _followStatisticViewedUser = MutableLiveData<StatisticFollowUserResponse>()
    val followStatisticViewedUser: LiveData<StatisticFollowUserResponse>
        get() = _followStatisticViewedUser

    private val _followStatisticAuthenticatedUser = MutableLiveData<StatisticFollowUserResponse>()
    val followStatisticAuthenticatedUser: LiveData<StatisticFollowUserResponse>
        get() = _followStatisticAuthenticatedUser

    private val _followUser = MutableLiveData<FollowUserResponse>()
    val followUser: LiveData<FollowUserResponse>
        get() = _followUser

    /**
     * Written only as false, on ResultState.NetworkError; nothing in this class sets it to true,
     * so each network failure delivers another false to observers.
     */
    private val _network = MutableLiveData<Boolean>()
    val network: LiveData<Boolean>
        get() = _network

    /**
     * Each operation has its own loader flag except the two statistic requests, which share
     * _stateGetFollowStatistic.
     */
    private val _stateGetUserProfile = MutableLiveData<LoaderState>()
    val stateGetUserProfile: LiveData<LoaderState>
        get() = _stateGetUserProfile

    /**
     * If both statistic requests overlap, whichever returns first sets HideLoading while the other
     * is still pending, so the indicator can hide early.
     */
    private val _stateGetFollowStatistic = MutableLiveData<LoaderState>()
    val stateGetFollowStatistic: LiveData<LoaderState>
        get() = _stateGetFollowStatistic

    private val _stateFollowUser = MutableLiveData<LoaderState>()
    val stateFollowUser: LiveData<LoaderState>
        get() = _stateFollowUser

    /**
     * One error channel for all four operations; a later failure overwrites an earlier message,
     * and an observer that subscribes late sees only the latest one.
     */
    private val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error

    /**
     * ShowLoading is set before launch and HideLoading before the result is examined, so the
     * indicator clears on success and on every failure branch alike.
     */
    override fun getUserProfilePublic(userId: String) {
        _stateGetUserProfile.value = LoaderState.ShowLoading
        launch {
            val result = userUseCase.getUserProfilePublic(userId)
            // LiveData.value may only be assigned on the main thread, so the switch must come
            // before any field is written; without it, assigning from a background thread throws.
            withContext(Dispatchers.Main) {
                _stateGetUserProfile.value = LoaderState.HideLoading
                when (result) {
                    is ResultState.Success -> {
                        _user.value = result.data
                    }
                    is ResultState.Error -> {
                        // The six error branches all forward result.error unchanged; they differ
                        // only by result type, so status-specific handling would have to go into
                        // these branches.
                        _error.value = result.error
                    }
                    is ResultState.UnauthorizedError -> {
                        _error.value = result.error
                    }
                    is ResultState.InternalServerError -> {
                        _error.value = result.error
                    }
                    is ResultState.BadGatewayError -> {
                        _error.value = result.error
                    }
                    is ResultState.ServiceUnavailable -> {
                        _error.value = result.error
                    }
                    is ResultState.GeneralError -> {
                        _error.value = result.error
                    }
                    // Matched without is, so NetworkError is a single object compared by equality;
                    // it carries no message and leaves _error untouched.
                    ResultState.NetworkError -> {
                        _network.value = false
                    }
                }
            }
        }
    }

    /**
     * Same flow as getUserProfilePublic, but success goes to _followStatisticViewedUser and
     * loading uses the shared statistic flag.
     */
    override fun getFollowStatisticViewedUser(userId: String) {
        _stateGetFollowStatistic.value = LoaderState.ShowLoading
        launch {
            val result = userUseCase.getStatisticFollowUser(userId)
            withContext(Dispatchers.Main) {
                _stateGetFollowStatistic.value = LoaderState.HideLoading
                when (result) {
                    is ResultState.Success -> {
                        _followStatisticViewedUser.value = result.data
                    }
                    is ResultState.Error -> {
                        _error.value = result.error
                    }
                    is ResultState.UnauthorizedError -> {
                        _error.value = result.error
                    }
                    is ResultState.InternalServerError -> {
                        _error.value = result.error
                    }
                    is ResultState.BadGatewayError -> {
                        _error.value = result.error
                    }
                    is ResultState.ServiceUnavailable -> {
                        _error.value = result.error
                    }
                    is ResultState.GeneralError -> {
                        _error.value = result.error
                    }
                    ResultState.NetworkError -> {
                        _network.value = false
                    }
                }
            }
        }
    }

    /**
     * Makes the same getStatisticFollowUser request as getFollowStatisticViewedUser; only the
     * LiveData it fills differs, so the caller chooses which id is treated as the signed-in user.
     */
    override fun getFollowStatisticAuthenticatedUser(userId: String) {
        _stateGetFollowStatistic.value = LoaderState.ShowLoading
        launch {
            val result = userUseCase.getStatisticFollowUser(userId)
            withContext(Dispatchers.Main) {
                _stateGetFollowStatistic.value = LoaderState.HideLoading
                when (result) {
                    is ResultState.Success -> {
                        _followStatisticAuthenticatedUser.value = result.data
                    }
                    is ResultState.Error -> {
                        _error.value = result.error
                    }
                    is ResultState.UnauthorizedError -> {
                        _error.value = result.error
                    }
                    is ResultState.InternalServerError -> {
                        _error.value = result.error
                    }
                    is ResultState.BadGatewayError -> {
                        _error.value = result.error
                    }
                    is ResultState.ServiceUnavailable -> {
                        _error.value = result.error
                    }
                    is ResultState.GeneralError -> {
                        _error.value = result.error
                    }
                    ResultState.NetworkError -> {
                        _network.value = false
                    }
                }
            }
        }
    }

    /**
     * Publishes only the follow response; neither statistic LiveData is refreshed here, so updated
     * counts appear only after a statistic method is called again.
     */
    override fun doFollowUser(userId: String) {
        _stateFollowUser.value = LoaderState.ShowLoading
        launch {
            val result = userUseCase.doFollowUser(userId)
            withContext(Dispatchers.Main) {
                _stateFollowUser.value = LoaderState.HideLoading
                when (result) {
                    is ResultState.Success -> {
                        // An observer of followUser receives this value once per successful call,
                        // and the latest response stays stored for any observer that subscribes
                        // later.
                        _followUser.value = result.data
                    }
                    is ResultState.Error -> {
                        _error.value = result.error
                    }
                    is ResultState.UnauthorizedError -> {
                        _error.value = result.error
                    }
                    is ResultState.InternalServerError -> {
                        _error.value = result.error
                    }
                    is ResultState.BadGatewayError -> {
                        _error.value = result.error
                    }
                    is ResultState.ServiceUnavailable -> {
                        _error.value = result.error
                    }
                    is ResultState.GeneralError -> {
                        _error.value = result.error
                    }
                    ResultState.NetworkError -> {
                        _network.value = false
                    }
                }
            }
        }
    }
}
