/*
 * Drives the home screen by fetching podcasts, events, open classes, scholarships, news, ads,
 * notification counts and profile data through DataManager and handing each result to the view.
 * Nearly every call follows one path: show a loading indicator, run the DataManager call on
 * processScheduler, observe on androidScheduler, then pass the Retrofit Response to a private
 * handler. That handler hides the indicator and picks a success, empty or failure callback. Thrown
 * errors go to handleResponseError, which maps the exception type to a view message. Each
 * subscription is added to the inherited compositeDisposable, and every view call is made through
 * getView()?, so it is skipped whenever no view is returned.
 */
package com.belnolia.rontikeky.myacademic.feature.home

import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.core.util.StatusCode
import com.belnolia.rontikeky.data.ads.AdvertisementActionType
import com.belnolia.rontikeky.data.ads.AdvertisementGetResponse
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.ads.AdvertisementPostResponse
import com.belnolia.rontikeky.data.event.DataEventList
import com.belnolia.rontikeky.data.event.EventList
import com.belnolia.rontikeky.data.news.News
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassUserResponse
import com.belnolia.rontikeky.myacademic.model.podcast.PodcastUserList
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.Podcast
import com.belnolia.rontikeky.myacademic.model.scholarship.Scholarship
import com.belnolia.rontikeky.myacademic.request.ChangeEmailRequest
import com.belnolia.rontikeky.myacademic.request.EmailActivationRequest
import com.belnolia.rontikeky.myacademic.request.UpdateFirebaseTokenRequest
import com.belnolia.rontikeky.myacademic.response.CategoryResponse
import com.belnolia.rontikeky.myacademic.response.ChangeEmailResponse
import com.belnolia.rontikeky.myacademic.response.EventResponse
import com.belnolia.rontikeky.myacademic.response.GetNotificationCountResponse
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse
import com.belnolia.rontikeky.myacademic.response.UpdateEmailActivationResponse
import com.belnolia.rontikeky.myacademic.response.UpdateFirebaseTokenResponse

import io.reactivex.Scheduler

import java.io.IOException
import java.net.ConnectException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody

import org.json.JSONException

import retrofit2.Response

/**
 * processScheduler runs the DataManager work and androidScheduler receives the results, so every
 * view callback and every handler below runs on androidScheduler.
 */
class HomePresenter(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
) : BasePresenter<HomeView.View>(), HomeView.Presenter {

    /**
     * The arguments are forwarded in a different order from the parameters (type, userId, keyword,
     * page), so a change to either signature must keep this mapping.
     */
    override fun getPodcastUser(
        keyword: String,
        type: String,
        userId: String,
        page: String
    ) {
        getView()?.showLoadingPodcastHomeUser()
        compositeDisposable.addAll(dataManager.getPodcastThatCreateByUser(
            type, userId, keyword, page
        ).subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                handleresponsePodcastCreateByUser(response) }, { error ->
                handleResponseError(error)
            }))
    }

    /**
     * A successful response whose data is null matches none of the three callbacks, so the view
     * only sees its loading indicator hidden.
     */
    private fun handleresponsePodcastCreateByUser(response: Response<PodcastUserList>){
        getView()?.hideLoadingPodcastHomeUser()
        if(response.isSuccessful){
            val data = response.body()?.data
            if(data != null){
                if(data.size > 0){
                    getView()?.showResponsePodcastCreateByUserSuccess(response.body())
                }else{
                    getView()?.showResponsePodcastCreateByUserEmpty()
                }
            }
        }else{
            getView()?.showResponsePodcastCreateByUserFailure(response.errorBody())
        }
    }

    override fun getEventRecommendation(
        keyword: String,
        type: String,
        category: String,
        order: String,
        price: String,
        history: String,
        topic: String,
        university: String,
        partner: String,
        internalCampus: String,
        page: String,
        showLoadingIndicator:Boolean
    ) {
        // The flag selects the indicator: true shows the recommendation section's own loader,
        // false shows the swipe-refresh loader; the error path below hides the one with the same
        // flag.
        checkIfCellRecommendationNeedToShowLoadingIndicatorOrNot(showLoadingIndicator)
        compositeDisposable.add(dataManager.getEvents(
            keyword, type, category, order, price,
            history, topic, university, partner,
            internalCampus, page
        ).subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                handleResponseEventRecomendationSuccess(response) }, { error ->
                checkIfCellRecommendationNeedToHideLoadingIndicatorOrNot(showLoadingIndicator)
                handleResponseError(error)
            }))
    }

    private fun checkIfCellRecommendationNeedToHideLoadingIndicatorOrNot(showLoadingIndicator: Boolean) {
        if (showLoadingIndicator){
            getView()?.hideLoadingEventRecommendation()
        }else{
            getView()?.hideLoadingSwipeRefresh()
        }
    }

    private fun checkIfCellRecommendationNeedToShowLoadingIndicatorOrNot(showLoadingIndicator: Boolean) {
        if (showLoadingIndicator){
            getView()?.showLoadingEventRecommendation()
        }else{
            getView()?.showLoadingSwipeRefresh()
        }
    }
    /**
     * The success handler always hides the recommendation loader, whatever flag the call was made
     * with.
     */
    private fun handleResponseEventRecomendationSuccess(response: Response<EventResponse>){
        getView()?.hideLoadingEventRecommendation()
        if (response.isSuccessful) {
            // Only a non-null list of size 0 counts as empty; a null list goes to the success
            // branch, where body()!! throws if the body itself is null.
            val isEventRecommendationEmpty =
                response.body()?.getData() != null && response.body()?.getData()?.size == 0
            if (isEventRecommendationEmpty) {
                getView()?.showEmptyEventRecommendation()
            } else {
                getView()?.showEventRecommendationSuccess(response.body()!!)
            }
        } else {getView()?.showEventRecommendationFailure(response.errorBody())
        }
        // The showcase is requested after every HTTP response, successful or not, but not when the
        // call throws.
        getView()?.showShowcaseView()
    }

    //method untuk ambil kategori

    override fun getFeatureType(page: String) {
        getView()?.showLoadingFeatureType()
        compositeDisposable.add(dataManager.getCategories(page)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                handleResponseFeautureTypeSuccess(response)
            }, { error ->
                getView()?.hideLoadingFeatureType()
                handleResponseError(error)
            }))
    }

    /**
     * The else-if test is the exact negation of the first, so every response reaches one of the
     * two callbacks; body()!! throws on a successful response with no body.
     */
    private fun handleResponseFeautureTypeSuccess(response: Response<CategoryResponse>) {
        getView()?.hideLoadingFeatureType()
        if (response.isSuccessful){
            getView()?.showCategoriesResponseSuccess(response.body()!!)
        }else if(!response.isSuccessful){
            getView()?.showCategoriesResponseFailure(response.errorBody())
        }
    }


    override fun getEventNewest(
        keyword: String,
        type: String,
        category: String,
        order: String,
        price: String,
        history: String,
        topic: String,
        university: String,
        partner: String,
        internalCampus: String,
        page: String,
        showLoadingIndicator:Boolean
    ) {
        // Same loader selection as getEventRecommendation: true shows the newest-events loader,
        // false shows the swipe-refresh loader.
        checkIfCellEventNeedToShowLoadingIndicatorOrNot(showLoadingIndicator)
        compositeDisposable.add(dataManager.getEventsV2(
            keyword, type, category, order, price,
            history, topic, university, partner,
            internalCampus, page
        ).subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                handleResponseEventNewestSuccess(response) }, { error ->
                checkIfCellEventNeedToHideLoadingIndicatorOrNot(showLoadingIndicator)
                handleResponseError(error)
            }))
    }

    private fun checkIfCellEventNeedToHideLoadingIndicatorOrNot(showLoadingIndicator: Boolean) {
        if (showLoadingIndicator){
            getView()?.hideLoadingEventNewest()
        }else{
            getView()?.hideLoadingSwipeRefresh()
        }
    }

    private fun checkIfCellEventNeedToShowLoadingIndicatorOrNot(showLoadingIndicator: Boolean) {
        if (showLoadingIndicator){
            getView()?.showLoadingEventNewest()
        }else{
            getView()?.showLoadingSwipeRefresh()
        }
    }

    private fun handleResponseEventNewestSuccess(response: Response<EventList>) {
        getView()?.hideLoadingEventNewest()
        if (response.isSuccessful) {
            // The chained !! throws a NullPointerException when the body, items or data is null,
            // so only a present list reaches the size test; for example, size 3 shows the list and
            // size 0 shows the empty state.
            val isEventNewestNotEmpty =
                response.body()?.items?.data!!.size > 0
            if (isEventNewestNotEmpty) {
                getView()?.showResponseEventNewestSuccess(response.body()!!)
            } else {
                getView()?.showEmptyEventNewest()
            }
        } else {
            getView()?.showResponseEventNewestFailure(response.errorBody())
        }
    }


    override fun getOpenClassNewest(
        page: String, keyword: String,
        ordering: String, history: String,
        status_active: String, province: String,
        minPrice: String, maxPrice: String,
        showLoadingIndicator:Boolean
    ) {
        // Same loader selection, applied to the open-class section.
        checkIfCellOPNeedToShowLoadingIndicatorOrNot(showLoadingIndicator)
        compositeDisposable.add(dataManager.getOpenClasses(
            page, keyword, ordering, history, status_active, province,
            minPrice, maxPrice
        ).subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                handleResponseOpenClassNewestSuccess(response) }, { error ->
                checkIfCellOPNeedToHideLoadingIndicatorOrNot(showLoadingIndicator)
                handleResponseError(error)
            }))
    }

    private fun checkIfCellOPNeedToHideLoadingIndicatorOrNot(showLoadingIndicator: Boolean) {
        if (showLoadingIndicator){
            getView()?.hideLoadingOpenClassNewest()
        }else{
            getView()?.hideLoadingSwipeRefresh()
        }
    }

    private fun checkIfCellOPNeedToShowLoadingIndicatorOrNot(showLoadingIndicator: Boolean) {
        if (showLoadingIndicator){
            getView()?.showLoadingOpenClassNewest()
        }else{
            getView()?.showLoadingSwipeRefresh()
        }
    }

    private fun handleResponseOpenClassNewestSuccess(response: Response<OpenClassResponse>) {
        getView()?.hideLoadingOpenClassNewest()
        if (response.isSuccessful) {
            // Despite the name, this is true only when data is non-null and has size 0, which
            // shows the empty state; a null data list, and even a null body, is passed to the
            // success callback.
            val isOpenClassRecommendationNotEmpty =
                response.body()?.data != null && response.body()?.data?.size == 0
            if (isOpenClassRecommendationNotEmpty) {
                getView()?.showOpenClassRecommendationEmpty()
            } else {
                getView()?.showOpenClassRecommendationSuccess(response.body())
            }

        } else {
            getView()?.showOpenClassRecommendationFailure(response.errorBody())
        }
    }

    override fun getScholarship(
        order: String,
        history: String,
        date: String,
        keyword: String,
        page: String,
        showLoadingIndicator:Boolean
    ) {
        // Same loader selection, applied to the scholarship section.
        checkIfCellScholarshipNeedToShowLoadingIndicatorOrNot(showLoadingIndicator)
        compositeDisposable.add(dataManager.getScholarship(
            order, history, date, keyword, page
        ).subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                handleResponseScholarshipSuccess(response)
            }, { error ->
                checkIfCellScholarshipNeedToHideLoadingIndicatorOrNot(showLoadingIndicator)
                // This hides the scholarship loader a second time after the flag-based hide, so
                // with the flag false both the swipe-refresh and the scholarship loader are
                // hidden.
                getView()?.hideLoadingScholarhsip()
                handleResponseError(error)
            }))
    }

    private fun checkIfCellScholarshipNeedToHideLoadingIndicatorOrNot(showLoadingIndicator: Boolean) {
        if (showLoadingIndicator){
            getView()?.hideLoadingScholarhsip()
        }else{
            getView()?.hideLoadingSwipeRefresh()
        }
    }

    private fun checkIfCellScholarshipNeedToShowLoadingIndicatorOrNot(showLoadingIndicator: Boolean) {
        if (showLoadingIndicator){
            getView()?.showLoadingScholarhsip()
        }else{
            getView()?.showLoadingSwipeRefresh()
        }
    }

    private fun handleResponseScholarshipSuccess(response: Response<Scholarship>) {
        getView()?.hideLoadingScholarhsip()
        if (response.isSuccessful) {
            val isScholarshipNotEmpty =
                response.body()?.data!!.size > 0
            if (isScholarshipNotEmpty) {
                getView()?.showScholarshipSuccess(response.body()!!)
            } else {
                getView()?.showScholarshipEmpty()
            }
        } else {
            getView()?.showScholarshipFailure(response.errorBody())
        }
    }

    /**
     * The TextView and button are passed through unchanged so that the view's callbacks update the
     * same item that was tapped.
     */
    override fun doLikeEvent(slug: String, likeStatus: TextView, ivLove: FloatingActionButton) {
        compositeDisposable.add(dataManager.doLikeEvent(slug)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                handleResponseLikeSuccess(response, likeStatus,ivLove) }, { error ->
                getView()?.showResponseLikeFailure(ResponseBody.create(
                    "application/json".toMediaTypeOrNull(), "{\"message\":\"gagal\"}"
                ),likeStatus,ivLove)
                // A JSON error body is built locally so that a thrown error reaches the same
                // failure callback, with the same argument types, as a non-2xx response; the
                // generic error handling then runs as well.
                handleResponseError(error)
            }))
    }

    private fun handleResponseLikeSuccess(response: Response<LikeEventResponse>,
                                          likeStatus: TextView,ivLove: FloatingActionButton){
        if (response.isSuccessful){
            getView()?.showResponseLikeSuccess(response.body(),likeStatus,ivLove)
        }else{
            getView()?.showResponseLikeFailure(response.errorBody(),likeStatus,ivLove)
        }
    }

    /**
     * Builds a plain-text share intent containing the title, a description excerpt and a link,
     * then opens the system chooser.
     */
    override fun doShareEvent(model: DataEventList, v: View) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        var short_url: String? = ""

        // The local is named Html, but on the right side Html still names android.text.Html,
        // because a local is not in scope within its own initializer; fromHtml turns the HTML
        // description into plain text.
        val Html = Html.fromHtml(model.deskripsi).toString()
        val lenght = Html.length
        var i = lenght
        // With no shortUrl, the link is built from the slug on a fixed base address.
        if (model.shortUrl == null) {
            short_url = "https://campus-events.example/acara/" + model.slug
        } else {
            short_url = model.shortUrl ?: ""
        }

        // The two branches overlap at exactly 500 and give the same value there, so i ends up as
        // the smaller of the length and 500: 1200 characters give 500, and 80 characters give 80.
        if (lenght >= 500) {
            i = 500
        } else if (lenght <= 500) {
            i = lenght
        }
        // The subject carries the whole plain-text description, while the body text carries only
        // the excerpt.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,Html)
        // "..." is appended even when the whole description fits, so an 80-character description
        // is still followed by it.
        sendIntent.putExtra(Intent.EXTRA_TEXT, model.judul + "\n\n" + Html.substring(0, i) + "..." + "\n\n" + short_url)
        // The chooser is started from the context of the tapped view, so v must still be attached
        // to a context that can start activities.
        v.context.startActivity(Intent.createChooser(sendIntent, "Berbagi dengan : "))
    }

    /**
     * Works like doLikeEvent, but with the open-class endpoint and the open-class callbacks.
     */
    override fun doLikeOpenClass(slug: String, likeStatus: TextView, ivLove: FloatingActionButton) {
        compositeDisposable.add(dataManager.doLikeOpenClass(slug)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                handleResponseLikeOpenClassSuccess(response, likeStatus,ivLove) }, { error ->
                getView()?.showResponseLikeOpenClassFailure(ResponseBody.create(
                    "application/json".toMediaTypeOrNull(), ""
                ),likeStatus,ivLove)
                handleResponseError(error)
            }))
    }

    private fun handleResponseLikeOpenClassSuccess(response: Response<LikeEventResponse>,
                                                   likeStatus: TextView,ivLove: FloatingActionButton){
        if (response.isSuccessful){
            getView()?.showResponseLikeOpenClassSuccess(response.body(),likeStatus,ivLove)
        }else{
            getView()?.showResponseLikeOpenClassFailure(response.errorBody(),likeStatus,ivLove)
        }
    }

    /**
     * Same excerpt and link logic as doShareEvent; here a null shortUrl check is followed by
     * assigning shortUrl directly.
     */
    override fun doShareOpenClass(model: OpenClassUserResponse.Data, v: View) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        var short_url: String? = ""

        val Html = Html.fromHtml(model.deskripsi).toString()
        val lenght = Html.length
        var i = lenght
        if (model.shortUrl == null) {
            short_url = "https://campus-events.example/acara/" + model.slug

        } else {
            short_url = model.shortUrl
        }
        if (lenght >= 500) {
            i = 500
        } else if (lenght <= 500) {
            i = lenght
        }
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,Html)
        sendIntent.putExtra(Intent.EXTRA_TEXT, model.judul + "\n\n" +  Html.substring(0, i) + "..." + "\n\n" + short_url)
        v.context.startActivity(Intent.createChooser(sendIntent, "Berbagi dengan : "))
    }


    /**
     * No loading indicator is shown for this call; a successful response is passed on with
     * body()!!, which throws if the body is null.
     */
    override fun getNotificationIsExist() {
        compositeDisposable.add(dataManager.getNotificationCount()
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({
                response ->
                handleResponseNotificationCountSuccess(response)
            },{
                error ->
                handleResponseError(error)
            }))
    }

    private fun handleResponseNotificationCountSuccess(response: Response<GetNotificationCountResponse>) {
        if (response.isSuccessful){
            getView()?.showCheckNotificationExistSuccess(response.body()!!)
        }else{
            getView()?.showCheckNotificationExistError()
        }
    }

    /**
     * These methods only forward to the view, so the view decides what each one does.
     */
    override fun subscribeToTopicNews() {
        getView()?.subscribeToTopicNews()
    }

    override fun subscribeToTopicNewsEvent() {
        getView()?.subscribeToTopicNewsEvent()
    }

    override fun showChangeEmail() {
        getView()?.showChangeEmail()
    }

    fun showDialogResendEmailActivating(email: String) {
        getView()?.showDialogResendEmailActivating(email)
    }

    /**
     * On a thrown error the dialog is dismissed here; on any HTTP response the dialog is handed to
     * the success callback or kept open, and the presenter does not dismiss it itself.
     */
    fun doChangeEmail(
        email : String, dialogs : AlertDialog
    ){
        getView()?.showLoadingChangeEmail()
        val request = ChangeEmailRequest(
            email
        )


        compositeDisposable.add(dataManager.doChangeEmail(request)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({
                handleResponseChangeEmailSuccess(it,dialogs)
            },{
                dialogs.dismiss()
                getView()?.hideLoadingChangeEmail()
                handleResponseError(it)
            }))
    }

    private fun handleResponseChangeEmailSuccess(response: Response<ChangeEmailResponse>, dialogs: AlertDialog){
        getView()?.hideLoadingChangeEmail()
        if (response.isSuccessful){
            getView()?.showChangeEmailResponseSuccess(dialogs)
        }else{
            // The status code is passed along with the error body, so the view can tell the
            // failure types apart.
            getView()?.showResponseChangeEmailFailure(response.errorBody(),response.code())
        }
    }

    /**
     * Shares the change-email loading indicator with doChangeEmail.
     */
    fun doSendEmailActivating(email: String, dialogs: AlertDialog){
        getView()?.showLoadingChangeEmail()

        compositeDisposable.add(dataManager.doResendActivatingEmail(EmailActivationRequest(
            email
        ))
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({
                handleResponseEmailActivatingSuccess(it,dialogs)
            },{
                // This error path hides the loader but leaves the dialog open, unlike
                // doChangeEmail.
                getView()?.hideLoadingChangeEmail()
                handleResponseError(it)
            }))
    }

    private fun handleResponseEmailActivatingSuccess(response: Response<UpdateEmailActivationResponse>,
                                                     dialogs: AlertDialog){
        getView()?.hideLoadingChangeEmail()
        // For any HTTP response the dialog is dismissed before the result is reported, whether the
        // response succeeded or not.
        dialogs.dismiss()
        if (response.isSuccessful){
            getView()?.showSendEmailActivatingResposeSuccess()
        }else{
            getView()?.showSendEmailActivatingResposeFailure(response.errorBody(),response.code())
        }
    }

    fun checkIsEmailActivated(){
        getView()?.showCheckEmailActivated()
    }

    fun doUpdateTokenFirebase(){

        // When no token is stored, a fixed placeholder text is sent in its place, so the update
        // request is made either way.
        val tokenFirebase = if (PrefHandler.isTokenFirebaseKeyExist()){
            PrefHandler.getTokenFirebaseKey()
        }else{
            "Token Firebase Not Set Yet"
        }

        compositeDisposable.add(dataManager.doUpdateTokenFirebase(
            UpdateFirebaseTokenRequest(
                tokenFirebase
            )
        )
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({
                handleResponseFirebaseToken(it)
            },{
                handleResponseError(it)
            }))
    }
    /**
     * The result is only logged, and only for 201, 404 and 500; any other code, 200 included, is
     * silently ignored and the view is never told.
     */
    private fun handleResponseFirebaseToken(response: Response<UpdateFirebaseTokenResponse>){
        if (response.code() == 201) {
            Log.d("HomePresenter", "onResponse: Berhasil update token")
        }
        if (response.code() == 404) {
            Log.d("HomePresenter", "onResponse: Url Not Found")
        }
        if (response.code() == 500) {
            Log.d("HomePresenter", "onResponse: Internal server Error")
        }
    }

    /**
     * No loading indicator is used; the profile fetch is fire-and-report.
     */
    override fun getProfile() {
        compositeDisposable.add(dataManager.getProfile()
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({
                handleResponseProfileSuccess(it)
            },{
                handleResponseError(it)
            }))
    }

    private fun handleResponseProfileSuccess(response : Response<ProfileResponse>){
        if(response.isSuccessful){
            getView()?.showProfileRespose(response.body()!!)
        }else if(response.code() == StatusCode.UNAUTHORIZED.value){
            getView()?.showUnauthorizedUser()
        }
        else{
            getView()?.showProfileResponseFailure(response.errorBody())
        }
    }

    /**
     * Shares its loading indicator with getMateri; the two calls differ only in which of the first
     * two flag arguments is "true".
     */
    fun getPodcast(){
        getView()?.showLoadingPodcastMateri()

        compositeDisposable.add(dataManager.getPodcastMateriEvent(
            "true","","1")
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({
                handleResponsePodcastSuccess(it)
            },{
                getView()?.hideLoadingPodcastMateri()
                handleResponseError(it)
            }))
    }

    private fun handleResponsePodcastSuccess(response: Response<Podcast>){
        getView()?.hideLoadingPodcastMateri()
        if (response.isSuccessful){
            // data!! throws if the body or the list is null; size 0 shows the empty state.
            if (response.body()?.data!!.size > 0){
                getView()?.showPodcastMateriResponseSuccess(response.body()!!)
            }else{
                getView()?.showPodcastMateriResponseEmpty()
            }
        }else{
            getView()?.showPodcastResponseFailure(response.errorBody())
        }
    }

    /**
     * If both this and getPodcast are running, whichever finishes first hides the shared
     * indicator.
     */
    fun getMateri(){
        getView()?.showLoadingPodcastMateri()

        // The error path hides the loading indicator before calling the generic handler.
        compositeDisposable.add(dataManager.getPodcastMateriEvent("",
          "true","1")
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({
                handleResponseMateriSuccess(it)
            },{
                getView()?.hideLoadingPodcastMateri()
                handleResponseError(it)
            }))
    }

    private fun handleResponseMateriSuccess(response: Response<Podcast>){
        getView()?.hideLoadingPodcastMateri()
        if (response.isSuccessful){
            // Same null and empty rules as the podcast handler, with the materi-specific
            // callbacks.
            if (response.body()?.data!!.size > 0){
                getView()?.showMateriResponseSuccess(response.body()!!)
            }else{
                getView()?.showMateriResponseEmpty()
            }
        }else{
            getView()?.showMateriResponseFailure(response.errorBody())
        }
    }

    override fun getNews(limit: String, categoryNews: String, regionNews: String, idNews: String) {
        getView()?.showLoadingHomeNews()
        // The parameters are forwarded in the order limit, idNews, regionNews, categoryNews, which
        // differs from this method's signature; the safe calls reflect that getNewsGenpi is
        // declared to return a nullable value.
        compositeDisposable.addAll(dataManager.getNewsGenpi(
            limit, idNews, regionNews, categoryNews
        )
            ?.subscribeOn(processScheduler)
            ?.observeOn(androidScheduler)
            ?.subscribe({ response ->
                handleResponseNewsSuccess(response)
            }, { error ->
               getView()?.hideLoadingHomeNews()
               handleResponseError(error)
            }))
    }

    private fun handleResponseNewsSuccess(response: Response<News>) {
        getView()?.hideLoadingHomeNews()
        if (response.isSuccessful) {
            // A successful response with null items shows neither the empty nor the success state,
            // only the hidden loader.
            if (response.body()?.items !=null){
                if (response.body()?.items!!.isEmpty()){
                    getView()?.showNewsEmpty()
                }else{
                    getView()?.showNewsSuccess(response.body()!!)
                }
            }

        } else if(!response.isSuccessful){
            getView()?.showNewsFailure(response.errorBody())
        }
    }

    override fun getAdvertisement(adsType: String) {
        getView()?.showLoadingHomeAds()
        compositeDisposable.addAll(dataManager.getAdvertisement(
            adsType
        )
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                handleResponseAdsSuccess(response)
            }, { error ->
                getView()?.hideLoadingHomeAds()
                handleResponseError(error)
            }))
    }

    private fun handleResponseAdsSuccess(response: Response<AdvertisementGetResponse>) {
        getView()?.hideLoadingHomeAds()
        if (response.isSuccessful) {
            // isEmpty is null when the body or its data is null, and the !! below then throws
            // rather than choosing a branch.
            val isEmpty = response.body()?.data?.isEmpty()
            if (isEmpty!!){
                getView()?.showResponseEmptyAds()
            }else{
                getView()?.showResponseAdsSuccess(response.body()!!)
            }

        } else if(!response.isSuccessful){
            getView()?.showResponseAdsFailure(response.errorBody())
        }
    }

    /**
     * The loading dialog appears only for CLICK reports; reports of any other type, or with a null
     * type, run without visible loading.
     */
    override fun doUpdateAdsReport(request: AdvertisementPostRequest) {
        checkIfAdsNeedShowLoading(request)
        compositeDisposable.addAll(dataManager.doUpdateCountReportAdvertisement(
            request
        )
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                handleResponseUpdateReportAdsSuccess(response,request)
            }, { error ->
                checkIfAdsNeedHideLoading(request)
                handleResponseError(error)
            }))
    }

    private fun checkIfAdsNeedHideLoading(
        request: AdvertisementPostRequest
    ) {
        val type = request.type
        // Show and hide use the same type test, so every dialog shown for a request is hidden by
        // the same request's response or error.
        if (type != null && type == AdvertisementActionType.CLICK.value){
            getView()?.hideDialogLoading()
        }
    }

    private fun checkIfAdsNeedShowLoading(
        request: AdvertisementPostRequest
    ) {
        val type = request.type
        if (type != null && type == AdvertisementActionType.CLICK.value){
            getView()?.showdialogLoading()
        }
    }

    private fun handleResponseUpdateReportAdsSuccess(response: Response<AdvertisementPostResponse>,
    request: AdvertisementPostRequest) {
        checkIfAdsNeedHideLoading(request)
        if (response.isSuccessful) {
            // The original request is passed back so the view knows which ad and action were
            // counted.
            getView()?.updateReportAdsSuccess(response.body(),request)

        }else{
            getView()?.updateReportAdsFailure(response.errorBody())
        }
    }

    override fun getNotificationCartIsExist() {
        // observeOn comes before subscribeOn here, but the order does not change the threads in
        // RxJava: the request still runs on processScheduler and the results still arrive on
        // androidScheduler.
        compositeDisposable.addAll(dataManager.getNotificationCartCount()
            .observeOn(androidScheduler)
            .subscribeOn(processScheduler)
            .subscribe({ response ->
                handleResponseNotificationCartCountSuccess(response)
            }, { error ->
             handleResponseError(error)
            }))
    }

    private fun handleResponseNotificationCartCountSuccess(response: Response<GetNotificationCountResponse>) {
        if (response.isSuccessful) {
            getView()?.showResponseNotificationCartCountSuccess(response.body())
        } else {
            getView()?.showResponseNotificationCartCountFailure(response.errorBody())
        }
    }

   /**
    * ConnectException is a subclass of IOException, so both cases show the same connection
    * message; a null error becomes a fresh Throwable, so showError always receives a non-null
    * value.
    */
   private fun handleResponseError(error: Throwable?) {
        when (error) {
            is ConnectException -> getView()?.showInternetConnectionIssue()
            is IOException -> getView()?.showInternetConnectionIssue()
            is JSONException -> getView()?.showJsonParsingIssue()
            else -> getView()?.showError(error ?: Throwable())
        }
    }

}
