/*
 * Presenter for creating or updating an open class: it loads provinces, categories and an existing
 * class's detail, checks form dates and times locally, and turns server validation errors into one
 * message. Each network call shows loading, subscribes on processScheduler, delivers on
 * androidScheduler, and passes the result to a private handler. That handler hides loading and
 * picks a view callback based on HTTP success and, for lists, whether data is empty. Subscriptions
 * go into the inherited compositeDisposable, and every view call is skipped while view is null.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscrud

import android.util.Log

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.config.enum_.ManageOPState
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.crud.CreateClassRequest
import com.belnolia.rontikeky.myacademic.model.openclass.crud.CrudClassResponse
import com.belnolia.rontikeky.myacademic.model.openclass.crud.UpdateClassRequest
import com.belnolia.rontikeky.myacademic.response.CategoryResponse
import com.belnolia.rontikeky.myacademic.response.ProvinsiResponse
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.decodeValidationMessage
import com.belnolia.rontikeky.myacademic.util.Validate

import io.reactivex.Scheduler

import okhttp3.ResponseBody

import retrofit2.Response

class OpenClassCreateUpdatePresenter(
    val dataManager: DataManager,
    val processScheduler: Scheduler,
    val androidScheduler: Scheduler
) : BasePresenter<OpenClassCreateUpdateContract.View>(), OpenClassCreateUpdateContract.Presenter {

    /**
     * A non-2xx reply still reaches the success handler as a Response; only transport or parsing
     * failures reach handleResponseError.
     */
    override fun doCreateOP(request: CreateClassRequest) {
        view?.showLoading()
        compositeDisposable.addAll(dataManager.doCreateClass(request)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ handleresponseCreateSuccess(it) }, { handleResponseError(it) }))
    }

    override fun doUpdateOP(slug: String, request: UpdateClassRequest) {
        view?.showLoading()
        compositeDisposable.addAll(dataManager.doUpdateClass(slug, request)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ handleResponseUpdateSuccess(it) }, { handleResponseError(it) }))
    }

    /**
     * Update reuses the create callback and tells the cases apart only by the ManageOPState value
     * passed. A failed reply hands the raw errorBody to the view, which can pass it on to
     * validateFromApi.
     */
    private fun handleResponseUpdateSuccess(response: Response<CrudClassResponse>?) {
        view?.hideLoading()
        if (response?.isSuccessful!!) {
            view?.showResponseCreateSuccess(response.body(), ManageOPState.UPDATE_OP_FULL.value)
        } else {
            view?.showResponseCreateFailure(response.errorBody())
        }
    }

    /**
     * Same flow as the update handler, tagged with ManageOPState.CREATE_OP.
     */
    private fun handleresponseCreateSuccess(response: Response<CrudClassResponse>?) {
        view?.hideLoading()
        if (response?.isSuccessful!!) {
            view?.showResponseCreateSuccess(response.body(), ManageOPState.CREATE_OP.value)
        } else {
            view?.showResponseCreateFailure(response.errorBody())
        }
    }

    /**
     * observeOn comes before subscribeOn here; RxJava still runs the request on processScheduler
     * and delivers results on androidScheduler.
     */
    override fun getProvince(page: String) {
        view?.showLoading()
        compositeDisposable.addAll(dataManager.getProvince(page)
            .observeOn(androidScheduler)
            .subscribeOn(processScheduler)
            .subscribe({ handleResponseProvinceSuccess(it) }, { handleResponseError(it) }))
    }

    private fun handleResponseProvinceSuccess(response: Response<ProvinsiResponse>?) {
        view?.hideLoading()
        if (response?.isSuccessful!!) {
            // The data list size picks the callback: an empty list on a 2xx reply calls
            // showResponseProvinceEmpty instead of the success callback.
            val countData = response?.body()?.data?.size!!
            if (countData > 0) view?.showResponseProvinceSuccess(response?.body())
            else view?.showResponseProvinceEmpty()
        } else {
            view?.showResponseProvinceFailure(response?.errorBody())
        }
    }

    /**
     * The string argument is passed to dataManager.getCategories unchanged.
     */
    override fun getCategories(toString: String) {
        view?.showLoading()
        compositeDisposable.addAll(dataManager.getCategories(toString)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ handleResponseCategoriesSuccess(it) }, { handleResponseError(it) }))
    }

    private fun handleResponseCategoriesSuccess(response: Response<CategoryResponse>?) {
        view?.hideLoading()
        if (response?.isSuccessful!!) {
            // As with provinces, zero items leads to showResponseCategoriesEmpty.
            val countData = response?.body()?.data?.size!!
            if (countData > 0) view?.showResponseCategoriesSuccess(response?.body())
            else view?.showResponseCategoriesEmpty()
        } else {
            view?.showResponseCategoriesFailure(response?.errorBody())
        }
    }

    override fun getClassDetail(slug: String) {
        view?.showLoading()
        compositeDisposable.addAll(dataManager.getOpenClassDetail(slug)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({
                handleResponseDetailSuccess(it)
            }, {
                handleResponseError(it)
            }))
    }

    /**
     * Shared by every request: it always clears the loading state, and passes the throwable to the
     * view only when it is non-null.
     */
    private fun handleResponseError(t: Throwable?) {
        view?.hideLoading()
        t?.let { view?.showError(it) }
    }

    private fun handleResponseDetailSuccess(response: Response<DataOpenClassV2>) {
        view?.hideLoading()
        if (response.isSuccessful) {
            view?.showResponseDetailSuccess(response.body())
        } else {
            view?.showResponseDetailFailure(response.errorBody())
        }
    }

    /**
     * Both times pass through convertDateDynamic with "HH:mm:ss" as both input and output pattern,
     * then are parsed and compared. Because the test is strict, equal times such as "09:00:00" and
     * "09:00:00" give false.
     */
    override fun isTimeStartAfterTimeEnd(timeStart: String, timeEnd: String): Boolean {
        val toTime = "HH:mm:ss"
        val timeStartFormatted = DateConverter.convertToDate(
            DateConverter.convertDateDynamic(timeStart, toTime, toTime), toTime
        )
        val timeEndFormatted = DateConverter.convertToDate(
            DateConverter.convertDateDynamic(timeEnd, toTime, toTime), toTime
        )
        return timeStartFormatted > timeEndFormatted
    }

    /**
     * Returns true for any result of Validate.dateCompareWithCurrentDate other than -1.
     */
    override fun isEventDateLessOrEqualThanNow(date: String): Boolean {
        return Validate.dateCompareWithCurrentDate(date) != -1
    }

    override fun isLimitDateRegisterAfterOrEqualsDateEvent(
        date: String,
        limitDateTime: String,
        timeStart: String
    ): Boolean {
        // Joins the event date and start time with a space, e.g. date D and "08:00:00" become "D
        // 08:00:00", so it can be parsed with the same "yyyy-MM-dd HH:mm:ss" pattern as the limit.
        val fullEventDate = "$date $timeStart"
        val fullLimitDate = "yyyy-MM-dd HH:mm:ss"
        // Despite its name, eventDate holds the parsed limitDateTime; eventDateTime holds the
        // event's own date and time.
        val eventDate = DateConverter.convertToDate(
            DateConverter.convertDateDynamic(limitDateTime, fullLimitDate, fullLimitDate),
            fullLimitDate
        )
        val eventDateTime = DateConverter.convertToDate(
            DateConverter.convertDateDynamic(fullEventDate, fullLimitDate, fullLimitDate),
            fullLimitDate
        )
        // True when the event starts at or before the registration limit, so a limit equal to the
        // start time counts as true.
        return eventDateTime <= eventDate
    }

    override fun validateFromApi(errorBody: ResponseBody?) {
        try {
            // The !! makes a null decode throw, which lands in the catch below.
            val errorMessage = decodeValidationMessage(errorBody)!!
            // Only the first message for each field is used.
            val judul = errorMessage.judul?.get(0)
            val deskripsi = errorMessage.deskripsi?.get(0)
            val lokasi = errorMessage.lokasi?.get(0)
            val tempat = errorMessage.tempat?.get(0)
            val alamat = errorMessage.alamat?.get(0)
            val biaya = errorMessage.biaya?.get(0)
            val jumlah = errorMessage.jumlah?.get(0)
            val tanggal = errorMessage.tanggal?.get(0)
            val jamMulai = errorMessage.jamMulai?.get(0)
            val jamAkhir = errorMessage.jamAkhir?.get(0)
            val batasAkhirDaftar = errorMessage.batasAkhirDaftar?.get(0)
            val foto = errorMessage.foto?.get(0)
            val jenis = errorMessage.jenis?.get(0)
            val idProvinsi = errorMessage.idProvinsi?.get(0)
            val idKategori = errorMessage.idKategori?.get(0)

            // Messages are appended in fixed field order, each ending in a newline. For example,
            // errors on judul and biaya only give "judul-msg\nbiaya-msg\n". With no field errors,
            // the view receives an empty string.
            var msg = ""
            if (judul != null) msg += judul + "\n"
            if (deskripsi != null) msg += deskripsi + "\n"
            if (lokasi != null) msg += lokasi + "\n"
            if (tempat != null) msg += tempat + "\n"
            if (alamat != null) msg += alamat + "\n"
            if (biaya != null) msg += biaya + "\n"
            if (jumlah != null) msg += jumlah + "\n"
            if (tanggal != null) msg += tanggal + "\n"
            if (jamMulai != null) msg += jamMulai + "\n"
            if (jamAkhir != null) msg += jamAkhir + "\n"
            if (batasAkhirDaftar != null) msg += batasAkhirDaftar + "\n"
            if (foto != null) msg += foto + "\n"
            if (jenis != null) msg += jenis + "\n"
            if (idProvinsi != null) msg += idProvinsi + "\n"
            if (idKategori != null) msg += idKategori + "\n"
            view?.showErrorValidateFromApi(msg)
        } catch (e: Exception) {
            e.message?.let { Log.w("Error", it) }
            e.message?.let { view?.showErrorValidateFromApi(it) }
        }
    }

}
