/*
 * Declares the contract between the home screen and its presenter. The Presenter side lists the
 * requests the screen can start: events, scholarships, open classes, news, podcasts, ads, likes,
 * shares, profile and notification checks. The View side lists the callbacks through which their
 * outcomes come back. Most data sections share one shape of callbacks: a show/hide loading pair,
 * an empty state, an internet-issue state, a success that takes the parsed body, and a failure
 * that takes the raw error body. Neither interface holds state, so the order of requests and
 * callbacks is left entirely to the implementations.
 */
package com.belnolia.rontikeky.myacademic.feature.home

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.ads.AdvertisementGetResponse
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.ads.AdvertisementPostResponse
import com.belnolia.rontikeky.data.event.DataEventList
import com.belnolia.rontikeky.data.event.EventList
import com.belnolia.rontikeky.data.news.News
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassUserResponse
import com.belnolia.rontikeky.myacademic.model.podcast.PodcastUserList
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.Podcast
import com.belnolia.rontikeky.myacademic.model.scholarship.Scholarship
import com.belnolia.rontikeky.myacademic.response.CategoryResponse
import com.belnolia.rontikeky.myacademic.response.EventResponse
import com.belnolia.rontikeky.myacademic.response.FeatureTypeResponse
import com.belnolia.rontikeky.myacademic.response.GetNotificationCountResponse
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse
import okhttp3.ResponseBody

/**
 * Groups the two nested interfaces so callers refer to HomeView.View and HomeView.Presenter as a
 * pair.
 */
interface HomeView {

    /**
     * Implemented by the home screen; because it extends BaseView, an implementer must also supply
     * whatever callbacks that base interface declares.
     */
    interface View: BaseView {
        fun showSednEmailActivatingResponseError(string: String)
        fun showChangeEmailResponseError(error: String)
        fun showChangeEmailResponseSuccess(dialogs: AlertDialog)
        fun showInternetConnectionIssue()
        fun showInternetIssueChangeEmail()
        fun showUnauthorizedUser()
        fun showLoadingHomeAds()
        fun showResponseEmptyAds()
        fun hideLoadingHomeAds()
        fun showLoadingHomeNews()
        fun hideLoadingHomeNews()
        fun showScholarshipEmpty()
        fun showLoadingScholarhsip()
        fun hideLoadingScholarhsip()
        fun showEmptyOpenClassNewest()
        fun showEmptyEventNewest()
        fun showEmptyEventRecommendation()
        fun showLoadingOpenClassNewest()
        fun showLoadingEventNewest()
        fun showLoadingEventRecommendation()
        fun hideLoadingOpenClassNewest()
        fun hideLoadingEventNewest()
        fun hideLoadingEventRecommendation()
        fun showInternetIssueOpenClassNewest()
        fun showInternetIssueEventNewest()
        fun showInternetIssueEventRecommendation()
        fun showLoadingPodcastMateri()
        fun showLoadingPodcastHomeUser()
        fun hideLoadingPodcastMateri()
        fun hideLoadingPodcastHomeUser()
        /**
         * Failure callbacks take a nullable ResponseBody, the raw error payload of an unsuccessful
         * HTTP response, and leave reading the error message to the view.
         */
        fun showScholarshipFailure(message : ResponseBody?)
        fun showScholarshipSuccess(body: Scholarship)
        /**
         * Unlike most failure callbacks, this one also takes the HTTP status code so the view can
         * branch on it; showResponseChangeEmailFailure below does the same.
         */
        fun showSendEmailActivatingResposeFailure(errorBody: ResponseBody?, code : Int)
        fun showSendEmailActivatingResposeSuccess()
        fun showResponseChangeEmailFailure(errorBody: ResponseBody?, code: Int)

        fun showChangeEmail()
        fun showShowcaseView()
        fun showCheckEmailActivated()
        fun showLoadingChangeEmail()
        fun subscribeToTopicNews()
        fun subscribeToTopicNewsEvent()
        fun hideLoadingChangeEmail()
        fun showdialogLoading()
        fun hideDialogLoading()
        fun showMateriResponseSuccess(body: Podcast)
        fun showMateriResponseFailure(errorBody: ResponseBody?)
        fun showResponseAdsFailure(errorBody: ResponseBody?)
        fun showResponseAdsSuccess(response: AdvertisementGetResponse?)
        fun updateReportAdsFailure(errorBody : ResponseBody?)
        /**
         * Receives the request that was sent along with the response, so the view can tell which
         * ad report the result belongs to.
         */
        fun updateReportAdsSuccess(body: AdvertisementPostResponse?, request: AdvertisementPostRequest)

        fun showCategoriesResponseFailure(errorBody: ResponseBody?)

        fun showCategoriesResponseSuccess(body: CategoryResponse)
        /**
         * The like callbacks carry the label and button of the item that was liked, so the view
         * can update that exact row without looking it up again; the same widget types appear as
         * parameters of doLikeEvent and doLikeOpenClass.
         */
        fun showResponseLikeFailure(errorBody: ResponseBody?, likeStatus: TextView, ivLove: FloatingActionButton)
        fun showResponseLikeOpenClassFailure(errorBody: ResponseBody?, likeStatus: TextView, ivLove: FloatingActionButton)
        fun showResponseLikeOpenClassSuccess(body: LikeEventResponse?, likeStatus: TextView, ivLove: FloatingActionButton)
        fun showResponseLikeSuccess(body: LikeEventResponse?, likeStatus: TextView, ivLove: FloatingActionButton)

        fun showJsonParsingIssue()
        fun showMateriResponseEmpty()
        fun showResponseEventNewestSuccess(body: EventList)
        fun showEventRecommendationSuccess(body: EventResponse)

        fun showResponseNotificationCartCountSuccess(body: GetNotificationCountResponse?)
        fun showResponseNotificationCartCountFailure(errorBody: ResponseBody?)
        fun showPodcastMateriResponseEmpty()
        fun showProfileRespose(body: ProfileResponse)
        fun showProfileResponseFailure(errorBody: ResponseBody?)
        fun showPodcastMateriResponseSuccess(body: Podcast)
        fun showPodcastResponseFailure(errorBody: ResponseBody?)
        fun showOpenClassRecommendationSuccess(body: OpenClassResponse?)
        fun showOpenClassRecommendationFailure(errorBody: ResponseBody?)
        fun showOpenClassRecommendationEmpty()
        fun showResponseEventNewestFailure(errorBody: ResponseBody?)
        fun showLoadingSwipeRefresh()
        fun hideLoadingSwipeRefresh()
        fun showEventRecommendationFailure(errorBody: ResponseBody?)
        fun showNewsEmpty()
        fun showNewsSuccess(body: News?)
        fun showNewsFailure(errorBody: ResponseBody?)
        fun showResponsePodcastCreateByUserEmpty()
        fun showDialogResendEmailActivating(email: String)
        fun showResponsePodcastCreateByUserFailure(errorBody: ResponseBody?)
        fun showResponsePodcastCreateByUserSuccess(body: PodcastUserList?)
        fun showEmptyFeatureType()
        fun showInternetIssueFeatureType()
        fun showLoadingFeatureType()
        fun hideLoadingFeatureType()
        /**
         * Takes a non-null ArrayList rather than a single response object, unlike the other
         * success callbacks.
         */
        fun showResponseFeatureTypeSuccess(featureTypeResponses: ArrayList<FeatureTypeResponse>)
        fun showCheckNotificationExistError()
        fun showCheckNotificationExistSuccess(body: GetNotificationCountResponse)
    }

    /**
     * Implemented by the home presenter; no method returns a value, so every outcome has to come
     * back through the View callbacks.
     */
    interface Presenter {
        /**
         * Every filter, page number included, is passed as a String, so callers format numbers
         * themselves; showLoadingIndicator is a separate flag that lets a caller ask for the
         * request with or without the loading state.
         */
        fun getEventNewest(keyword: String, type: String, category: String, order: String, price: String, history : String, topic: String, university: String, partner: String, internalCampus: String,  page: String, showLoadingIndicator : Boolean)
        fun getEventRecommendation(keyword: String, type: String, category: String, order: String, price: String, history : String, topic: String, university: String, partner: String, internalCampus: String, page: String, showLoadingIndicator : Boolean)
        fun getScholarship(order: String, history: String, date: String, keyword: String, page: String, showLoadingIndicator: Boolean)
        fun showChangeEmail()
        fun subscribeToTopicNews()
        fun subscribeToTopicNewsEvent()
        fun getAdvertisement(adsType: String)
        fun doUpdateAdsReport(request: AdvertisementPostRequest)

        fun getOpenClassNewest(page: String, keyword: String, ordering: String, history: String, status_active: String, province: String, minPrice: String, maxPrice: String, showLoadingIndicator: Boolean)

        /**
         * Takes the widgets of the tapped item so they can be handed to showResponseLikeSuccess or
         * showResponseLikeFailure when the result arrives.
         */
        fun doLikeEvent(slug: String, likeStatus: TextView, ivLove: FloatingActionButton)
        fun doLikeOpenClass(slug: String, likeStatus: TextView, ivLove: FloatingActionButton)
        /**
         * Takes the tapped android.view.View, written fully qualified because a bare View here
         * would resolve to the nested HomeView.View interface.
         */
        fun doShareEvent(model: DataEventList, v: android.view.View)
        fun doShareOpenClass(model: OpenClassUserResponse.Data, v: android.view.View)
        fun getNews(limit: String, categoryNews: String, regionNews: String, idNews: String)
        fun getNotificationCartIsExist()
        fun getPodcastUser(keyword: String, type: String, userId: String, page: String)
        fun getProfile()
        fun getFeatureType(page: String)
        fun getNotificationIsExist()

    }

}
