/*
 * Drives the splash screen's startup requests. Each public method runs a use-case call or a
 * Firebase topic subscription inside launch, then switches to the main dispatcher to publish the
 * outcome through LiveData. Results are sorted by ResultState subtype: success data goes to its
 * own LiveData, network failures go to network, and every other error kind goes to one shared
 * error stream with its message. Only getAndroidVersion drives the loading state, so observers see
 * HideLoading before its data or error arrives. No order between the three calls is enforced here.
 */
package com.belnolia.rontikeky.myacademic.feature.common.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.basic.AndroidVersionResponse
import com.belnolia.rontikeky.myacademic.data.common.CommonUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * The SchedulerProvider is passed only to BaseViewModel and is not used directly in this class.
 */
class SplashViewModel @Inject constructor(
    private val useCase: CommonUseCase,
    dispatcher: SchedulerProvider
) : BaseViewModel(dispatcher), SplashViewModelContract {


    /**
     * Each private mutable holder is exposed read-only through a getter, so only this class can
     * post values.
     */
    private val _androidVersion = MutableLiveData<AndroidVersionResponse>()
    val androidVersion: LiveData<AndroidVersionResponse> get() = _androidVersion

    private val _dummyCall = MutableLiveData<ResponseBody>()
    val dummyCall: LiveData<ResponseBody> get() = _dummyCall

    private val _notificationFirebaseGlobal = MutableLiveData<BroadcastReceiver>()
    val notificationFirebaseGlobal: LiveData<BroadcastReceiver> get() = _notificationFirebaseGlobal

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    /**
     * A NetworkError from getAndroidVersion sets this to true, and one from getDummyService sets
     * it to false, so observers must tell the two sources apart by the value.
     */
    private val _network = MutableLiveData<Boolean>()
    val network: LiveData<Boolean> get() = _network

    private val _state = MutableLiveData<LoaderState>()
    val state: LiveData<LoaderState> get() = _state


    override fun getAndroidVersion() {
        // This is set synchronously before launching, so getAndroidVersion must be called on the
        // main thread.
        _state.value = LoaderState.ShowLoading
        launch {
            val response = useCase.getAndroidVersion()
            // LiveData.value may only be set on the main thread, so the code switches to it before
            // posting any result.
            withContext(Dispatchers.Main) {
                _state.value = LoaderState.HideLoading

                // All five non-network failure kinds post only their message to the shared _error,
                // so observers cannot tell which kind occurred.
                when (response) {
                    is ResultState.Success -> {
                        _androidVersion.value = response.data
                    }
                    is ResultState.NetworkError -> {
                        _network.value = true
                    }
                    is ResultState.Error -> {
                        _error.value = response.error
                    }
                    is ResultState.ServiceUnavailable -> {
                        _error.value = response.error
                    }
                    is ResultState.InternalServerError -> {
                        _error.value = response.error
                    }
                    is ResultState.BadGatewayError -> {
                        _error.value = response.error
                    }
                    is ResultState.GeneralError -> {
                        _error.value = response.error
                    }
                }
            }
        }
    }

    override fun getDummyService() {
        // Unlike getAndroidVersion, this call posts no loading state.
        launch {
            val response = useCase.getDummyResponse()
            withContext(Dispatchers.Main) {
                when (response) {
                    is ResultState.Success -> {
                        _dummyCall.value = response.data
                    }
                    is ResultState.NetworkError -> {
                        _network.value = false
                    }
                    is ResultState.Error -> {
                        _error.value = response.error
                    }
                    is ResultState.ServiceUnavailable -> {
                        _error.value = response.error
                    }
                    is ResultState.InternalServerError -> {
                        _error.value = response.error
                    }
                    is ResultState.BadGatewayError -> {
                        _error.value = response.error
                    }
                    is ResultState.GeneralError -> {
                        _error.value = response.error
                    }
                }
            }
        }
    }

    override fun subscribeFirebaseTopicGlobal() {
        launch {
            // The Task returned by subscribeToTopic is not awaited, so the subscription finishes
            // asynchronously and its outcome is not reported.
            FirebaseMessaging.getInstance().subscribeToTopic("news")
            // The receiver repeats the subscription on every broadcast it gets. This class never
            // registers it, so whoever observes notificationFirebaseGlobal must register and
            // unregister it.
            val notificationReceiverGlobal: BroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    FirebaseMessaging.getInstance().subscribeToTopic("news")
                }
            }

            withContext(Dispatchers.Main){
                _notificationFirebaseGlobal.value = notificationReceiverGlobal
            }
        }
    }

}
