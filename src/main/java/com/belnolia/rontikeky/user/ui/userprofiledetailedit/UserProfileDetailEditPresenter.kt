/*
 * Sends the profile edit screen's requests to UserRepository with RxJava and reports the results
 * to the attached view. Each request method shows the loader, subscribes on processScheduler and
 * observes on androidScheduler, so the handlers run on the UI scheduler. It then adds the
 * subscription to compositeDisposable. Success handlers hide the loader and choose the view's
 * success or failure callback from the HTTP status, while stream errors go to handleResponseError.
 * The birthday check is a plain synchronous comparison through Validate.
 */
package com.belnolia.rontikeky.user.ui.userprofiledetailedit

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateProfileDetailRequest
import com.belnolia.rontikeky.data.user.UpdateProfileDetailResponse
import com.belnolia.rontikeky.data.user.UpdateTeleponRequest
import com.belnolia.rontikeky.data.user.UpdateTeleponResponse
import com.belnolia.rontikeky.helper.validate.Validate
import com.belnolia.rontikeky.user.repository.UserRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class UserProfileDetailEditPresenter @Inject constructor(
  private val userRepository: UserRepository,
  @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
  @ProcessSchedulerRevampScope val processScheduler: Scheduler
) : BasePresenter<UserProfileDetailEditContract.View>(), UserProfileDetailEditContract.Presenter {

  /**
   * Every call on view is a safe call, so if no view is attached, the loader and result callbacks
   * are skipped without error.
   */
  override fun getProfile() {
    view?.showLoading()
    compositeDisposable.addAll(
      userRepository.getUserProfile()
        .subscribeOn(processScheduler)
        .observeOn(androidScheduler)
        .subscribe(
          { response -> handleResponseProfileSuccess(response) },
          { error -> handleResponseError(error) },
        )
    )
  }

  override fun doUpdateProfilePhone(request: UpdateTeleponRequest) {
    view?.showLoading()
    compositeDisposable.addAll(
      userRepository.doEditProfilePhone(request)
        .subscribeOn(processScheduler)
        .observeOn(androidScheduler)
        .subscribe(
          { response -> handleResponseProfilePhoneSuccess(response) },
          { error -> handleResponseError(error) },
        )
    )
  }

  private fun handleResponseProfilePhoneSuccess(response: Response<UpdateTeleponResponse>?) {
    view?.hideLoading()
    // A null response only hides the loader; no success or failure callback fires.
    if (response != null) {
      // isSuccessful is true for HTTP 2xx codes; any other status, for example 422, goes to the
      // failure callback with the unparsed error body.
      if (response.isSuccessful) {
        view?.showResponseUpdatePhoneSuccess(response.body())
      } else {
        view?.showResponseUpdatePhoneFailure(response.errorBody())
      }
    }
  }

  override fun doUpdateProfileDetail(request: UpdateProfileDetailRequest) {
    view?.showLoading()
    compositeDisposable.addAll(
      userRepository.doEditProfileDetail(request)
        .subscribeOn(processScheduler)
        .observeOn(androidScheduler)
        .subscribe(
          { response -> handleResponseProfileDetailSuccess(response) },
          { error -> handleResponseError(error) },
        )
    )
  }

  private fun handleResponseProfileDetailSuccess(response: Response<UpdateProfileDetailResponse>?) {
    view?.hideLoading()
    if (response != null) {
      if (response.isSuccessful) {
        view?.showResponseProfileUpdateDetailSuccess(response.body())
      } else {
        view?.showResponseProfileUpdateDetailFailure(response.errorBody())
      }
    }
  }

  private fun handleResponseProfileSuccess(response: Response<ProfileResponse>?) {
    view?.hideLoading()
    if (response != null) {
      if (response.isSuccessful) {
        view?.showResponseProfileSuccess(response.body())
      } else {
        view?.showResponseProfileFailure(response.errorBody())
      }
    }
  }

  /**
   * Returns true only when Validate.dateCompareWithCurrentDate gives -1 or 0; any other result,
   * such as 1, gives false. The comparison runs twice because the infix or evaluates both
   * operands.
   */
  override fun isBirthdayEqualsOrGreaterThenCurrentDate(tanggalLahir: String): Boolean {
    return ((Validate.dateCompareWithCurrentDate(tanggalLahir) == -1)
        or (Validate.dateCompareWithCurrentDate(tanggalLahir) == 0))
  }

  /**
   * Stream errors also hide the loader, and a non-null Throwable is passed to showError inherited
   * from BaseView.
   */
  private fun handleResponseError(error: Throwable?) {
    view?.hideLoading()
    if (error != null) {
      view?.showError(error)
    }
  }
}
