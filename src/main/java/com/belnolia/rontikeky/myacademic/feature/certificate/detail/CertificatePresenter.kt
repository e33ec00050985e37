package com.belnolia.rontikeky.myacademic.feature.certificate.detail

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.ticket.TicketEventData

import io.reactivex.Scheduler

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

import retrofit2.Response

/**
 * Requests run on processScheduler and results are delivered on androidScheduler, so tests can
 * pass in other schedulers.
 */
class CertificatePresenter (
  val dataManager: DataManager,
  val androidScheduler: Scheduler,
  val processScheduler: Scheduler
) : BasePresenter<CertificateContract.View>(), CertificateContract.Presenter {

  override fun getDetailEvent(slug :String?) {
    view?.showLoading()
    // The slug must not be null: the !! throws before any request is made, after the loading
    // indicator is already shown.
    compositeDisposable.add(
      dataManager.getEventDetail(slug!!)
        .subscribeOn(processScheduler)
        .observeOn(androidScheduler)
        .subscribe(
          { res -> handleResponseDetailEventSuccess(res) },
          { error -> handleResponseError(error) }
        )
    )
  }

  /**
   * The Consume The JSON Response From Success Hit API Service For Event Detail
   *
   * @param res The Response data from Success Hit API Service
   */
  @Throws(IOException::class, JSONException::class)
  private fun handleResponseDetailEventSuccess(res: Response<DataEvent>?) {
    view?.hideLoading()
    // A null response throws here because of the !!.
    if (res?.isSuccessful!!) {
      // Response Value To View
      view?.showResponseDetailEventSuccess(res.body())
    } else {
      // Response Value To View
      view?.showResponseDetailEventFailure(res.errorBody())
    }
  }

  /**
   * Get Data Event Ticket Booking From API Service
   */
  override fun getDetailBooking(idBooking: String) {
    view?.showLoading()
    // Where subscribeOn sits in the chain does not matter in RxJava: the request still runs on
    // processScheduler and results arrive on androidScheduler.
    compositeDisposable.add(
      dataManager.getTicketBookingEvent(idBooking)
        .observeOn(androidScheduler)
        .subscribeOn(processScheduler)
        .subscribe(
          { res -> handleResponseDetailBookingSuccess(res) },
          { error -> handleResponseError(error) }
        )
    )
  }

  /**
   * The Consume The JSON Response From Success Hit API Service For Detail Booking
   *
   * @param res The Response data from Success Hit API Service
   */
  private fun handleResponseDetailBookingSuccess(res: Response<TicketEventData>) {
    view?.hideLoading()
    if (res.isSuccessful) {
      val dataEvent1 = res.body()

      // Reads detailBooking.acara.isPublish() first. It falls back to
      // bookingAcara.acara.upSertifikat only when that path yields null, not when it yields an
      // empty string.
      val dataEvent = dataEvent1?.detailBooking?.acara?.isPublish
        ?: res.body()?.bookingAcara?.acara?.upSertifikat?.toString()

      if (!dataEvent.isNullOrEmpty()) {
        // Only the exact strings "1" and "true" count as published. "0", "false" or "TRUE" all go
        // to the not-published branch.
        if (dataEvent == "1" || dataEvent == "true") {
          view?.showResponseDetailBookingSuccess(res.body())
        } else {
          view?.showResponseCertificateNotPublishYet(res.body())
        }
      } else {
        // A null or empty flag is also treated as not published.
        view?.showResponseCertificateNotPublishYet(res.body())
      }

    } else {
      // Response Value To View
      view?.showResponseDetailBookingFailure(res.errorBody(), res.code())
    }
  }

  /**
   * Get Open Class Certificate From API Service
   */
  override fun getDetailOpenClass(idBooking: String) {
    view?.showLoading()
    compositeDisposable.add(
      dataManager.getCertificateOpenClass(idBooking)
        .observeOn(androidScheduler)
        .subscribeOn(processScheduler)
        .subscribe(
          { res -> handleResponseCertificateOpenClass(res) },
          { error -> handleResponseError(error) }
        )
    )
  }

  /**
   * Handle Consume The JSON Response From Success Hit API Service
   *
   * @param res The Response data from Success Hit API Service
   */
  private fun handleResponseCertificateOpenClass(res: Response<ResponseBody>) {
    view?.hideLoading()
    // The body is handed over unread, together with its HTTP code.
    if (res.isSuccessful) {
      // Response Value To View
      view?.showResponseCertificateOpenClassSuccess(res.body(), res.code())
    } else {
      // Response Value To View
      view?.showResponseCertificateOpenClassFailure(res.errorBody(), res.code())
    }
  }

  /**
   * Get Certificate Event From API Service
   */
  override fun getCertificateEvent(idBooking: String, idParticipant: String) {
    view?.showLoading()
    compositeDisposable.add(
      dataManager.getCertificateEvent(idBooking, idParticipant)
        .observeOn(androidScheduler)
        .subscribeOn(processScheduler)
        .subscribe(
          { res -> handleResponseCertificateEventSuccess(res) },
          { error -> handleResponseError(error) }
        )
    )
  }

  /**
   * Handle Consume The JSON Response From Success Hit API Service
   *
   * @param res The Response data from Success Hit API Service
   */
  private fun handleResponseCertificateEventSuccess(res: Response<ResponseBody>?) {
    view?.hideLoading()
    if (res?.isSuccessful!!) {
      view?.showResponseCertificateEventSuccess(res.body(), res.code())
    } else {
      view?.showResponseCertificateEventFailure(res.errorBody(), res.code())
    }
  }

  // Error Handling
  private fun handleResponseError(error: Throwable?) {
    // Loading is hidden first so the indicator never stays up after an error. A null error only
    // hides it.
    view?.hideLoading()
    error?.let { view?.showError(it) }
  }
}
