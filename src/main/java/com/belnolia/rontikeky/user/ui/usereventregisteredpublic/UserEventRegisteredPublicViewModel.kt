/*
 * Loads one page of a user's registered public events through UserUseCase and publishes the
 * outcome on separate LiveData streams for the screen to observe. getUserEventRegisteredPublic
 * shows the loader and runs the use case inside launch. It then switches to the main dispatcher to
 * hide the loader and route the ResultState: non-empty data goes to eventUserPublic, empty data to
 * emptyValue, each listed error kind to error, and a network failure to network.
 */
package com.belnolia.rontikeky.user.ui.usereventregisteredpublic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.event.ItemsData
import com.belnolia.rontikeky.user.domain.UserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserEventRegisteredPublicViewModel @Inject constructor(
  private val useCase: UserUseCase,
  dispatcher: SchedulerProvider
) : BaseViewModel(dispatcher), UserEventRegisteredPublicContract {

  private val _eventUserPublic = MutableLiveData<ItemsData>()
  private val _emptyValue = MutableLiveData<Boolean>()
  private val _network = MutableLiveData<Boolean>()
  private val _state = MutableLiveData<LoaderState>()
  private val _error = MutableLiveData<String>()

  val eventUserPublic: LiveData<ItemsData> get() = _eventUserPublic
  val emptyValue: LiveData<Boolean> get() = _emptyValue
  val network: LiveData<Boolean> get() = _network
  val state: LiveData<LoaderState> get() = _state
  val error: LiveData<String> get() = _error

  /**
   * The result is handled on Dispatchers.Main because MutableLiveData.value may only be assigned
   * on the main thread. The loader is hidden before any branch, so it clears for every outcome.
   */
  override fun getUserEventRegisteredPublic(userId: String, page: String) {
    _state.value = LoaderState.ShowLoading
    launch {
      val state = useCase.getEventUserPublic(userId, page)
      withContext(Dispatchers.Main) {
        _state.value = LoaderState.HideLoading
        when (state) {
          is ResultState.Success -> handleSuccessResponse(state.data as ItemsData)
          is ResultState.Error -> _error.value = state.error
          is ResultState.UnauthorizedError -> _error.value = state.error
          is ResultState.InternalServerError -> _error.value = state.error
          is ResultState.BadGatewayError -> _error.value = state.error
          is ResultState.ServiceUnavailable -> _error.value = state.error
          is ResultState.GeneralError -> _error.value = state.error
          // A network failure carries no message, so the screen only gets a true flag.
          ResultState.NetworkError -> _network.value = true
        }
      }
    }
  }

  private fun handleSuccessResponse(eventUser: ItemsData) {
    // A null or empty data list sets emptyValue to true and leaves eventUserPublic at its previous
    // value.
    if (eventUser.data.isNullOrEmpty()) _emptyValue.value = true
    else _eventUserPublic.value = eventUser
  }


}
