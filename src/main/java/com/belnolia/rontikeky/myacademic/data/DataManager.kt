/*
 * Wraps the app's HTTP client interface in one class that screens can call. Each method takes the
 * caller's strings or request objects, passes them to one matching AcademicClient call and returns
 * that call's Observable of a Retrofit Response unchanged. No method subscribes, retries, caches,
 * maps errors or picks a scheduler, so when a request runs, on which thread, and how a failed
 * Response is handled are all decided by whoever subscribes. Only the news lookup goes through the
 * second client; every other call uses the first. The class holds no state besides the two
 * clients, so it imposes no order on its calls.
 */
package com.belnolia.rontikeky.myacademic.data

import com.belnolia.rontikeky.data.ads.AdvertisementGetResponse
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.ads.AdvertisementPostResponse
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.data.event.EventList
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.member.MemberProfessionList
import com.belnolia.rontikeky.data.news.News
import com.belnolia.rontikeky.data.payment.PaymentBookingEvent
import com.belnolia.rontikeky.data.ticket.TicketEventListResponse
import com.belnolia.rontikeky.data.ticket.TicketEventParams
import com.belnolia.rontikeky.data.university.UniversitiesResponse
import com.belnolia.rontikeky.data.user.LiveLocationRequest
import com.belnolia.rontikeky.data.user.LiveLocationResponse
import com.belnolia.rontikeky.data.user.LiveLocationV2Request
import com.belnolia.rontikeky.data.user.LiveLocationV2Response
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionRequest
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionResponse
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.event.cart.EventAddToCartResponse
import com.belnolia.rontikeky.myacademic.model.feedback.FeedbackRequest
import com.belnolia.rontikeky.myacademic.model.feedback.FeedbackResponse
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassUserResponse
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassBookingHistory
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataTicketOpenClass
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationHistoryResponse
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationRequest
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationResponse
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingHistoryResponse
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingRequest
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingResposne
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassTicketResponse
import com.belnolia.rontikeky.myacademic.model.openclass.crud.CreateClassRequest
import com.belnolia.rontikeky.myacademic.model.openclass.crud.CrudClassResponse
import com.belnolia.rontikeky.myacademic.model.openclass.crud.UpdateClassRequest
import com.belnolia.rontikeky.myacademic.model.openclass.like.OpenClassLikeByUser
import com.belnolia.rontikeky.myacademic.model.openclass.like.OpenClassLikeResponse
import com.belnolia.rontikeky.myacademic.model.openclass.participant.DataParticipantOpenClass
import com.belnolia.rontikeky.myacademic.model.openclass.participant.OpenClassParticipantResponse
import com.belnolia.rontikeky.myacademic.model.openclass.presence.ParticipantDataFromUuidRequest
import com.belnolia.rontikeky.myacademic.model.openclass.presence.ParticipantPresenceFromUuidResponse
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportList
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportRequest
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportResponse
import com.belnolia.rontikeky.myacademic.model.partner.PartnerResponse
import com.belnolia.rontikeky.myacademic.model.podcast.DataPodcastUser
import com.belnolia.rontikeky.myacademic.model.podcast.PodcastUploadResponse
import com.belnolia.rontikeky.myacademic.model.podcast.PodcastUserList
import com.belnolia.rontikeky.myacademic.model.podcastdetail.PodcastMaterialDetail
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.Podcast
import com.belnolia.rontikeky.myacademic.model.review.CheckStatusReviewBookingRequest
import com.belnolia.rontikeky.myacademic.model.review.CheckStatusReviewBookingResponse
import com.belnolia.rontikeky.myacademic.model.review.CreateReviewRequest
import com.belnolia.rontikeky.myacademic.model.review.CreateReviewResponse
import com.belnolia.rontikeky.myacademic.model.review.ShowUserRatingEventResponse
import com.belnolia.rontikeky.myacademic.model.review.TotalRatingReviewEvent
import com.belnolia.rontikeky.myacademic.model.scholarship.DataScholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.Scholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.ScholarshipRegistrationResponse
import com.belnolia.rontikeky.myacademic.model.scholarship.history.HistoryScholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.information.ScholarshipInformations
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipPaymentList
import com.belnolia.rontikeky.myacademic.model.ticket.TicketEvent
import com.belnolia.rontikeky.myacademic.model.ticket.TicketEventData
import com.belnolia.rontikeky.myacademic.network.AcademicClient
import com.belnolia.rontikeky.myacademic.request.BookingRequest
import com.belnolia.rontikeky.myacademic.request.ChangeEmailRequest
import com.belnolia.rontikeky.myacademic.request.EmailActivationRequest
import com.belnolia.rontikeky.myacademic.request.UpdateAvatarRequest
import com.belnolia.rontikeky.myacademic.request.UpdateFirebaseTokenRequest
import com.belnolia.rontikeky.myacademic.request.UpdatePasswordRequest
import com.belnolia.rontikeky.myacademic.request.UpdateProfileDetailRequest
import com.belnolia.rontikeky.myacademic.request.UpdateProfileRequest
import com.belnolia.rontikeky.myacademic.request.UpdateTeleponRequest
import com.belnolia.rontikeky.myacademic.response.AndroidVersionResponse
import com.belnolia.rontikeky.myacademic.response.BankResponse
import com.belnolia.rontikeky.myacademic.response.BookingResponse
import com.belnolia.rontikeky.myacademic.response.CategoryResponse
import com.belnolia.rontikeky.myacademic.response.ChangeEmailResponse
import com.belnolia.rontikeky.myacademic.response.EventResponse
import com.belnolia.rontikeky.myacademic.response.FollowResponse
import com.belnolia.rontikeky.myacademic.response.FollowersResponse
import com.belnolia.rontikeky.myacademic.response.FollowersUserResponse
import com.belnolia.rontikeky.myacademic.response.GetNotificationCountResponse
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse
import com.belnolia.rontikeky.myacademic.response.ProvinsiResponse
import com.belnolia.rontikeky.myacademic.response.SetifikasiPasswordResponse
import com.belnolia.rontikeky.myacademic.response.UpdateAvatarResponse
import com.belnolia.rontikeky.myacademic.response.UpdateEmailActivationResponse
import com.belnolia.rontikeky.myacademic.response.UpdateFirebaseTokenResponse
import com.belnolia.rontikeky.myacademic.response.UpdatePasswordResponse
import com.belnolia.rontikeky.myacademic.response.UpdateProfileDetailResponse
import com.belnolia.rontikeky.myacademic.response.UpdateProfileResponse
import com.belnolia.rontikeky.myacademic.response.UpdateTeleponResponse
import com.belnolia.rontikeky.myacademic.response.UserProfileResponse

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Both constructor parameters have the same AcademicClient type, so swapping them at the call site
 * still compiles. The class tells them apart only by position: getNewsGenpi uses the second and
 * everything else uses the first. The class and every method except the last are open, so a
 * subclass can override single calls, for instance to return fixed Observables.
 */
open class DataManager(
        private val apiServices: AcademicClient,
        private val apiServicesGenpi: AcademicClient
) {

    /**
     * Like the rest of this class, this is pure delegation: the request object is handed on as it
     * is. The caller reads the outcome from the Response, whose body() is null when the server
     * answers with a non-success status.
     */
    open fun doUpdateTokenFirebase(request: UpdateFirebaseTokenRequest): Observable<Response<UpdateFirebaseTokenResponse>> =
            apiServices.doUpdateFirebaseTokenRx(request)

    /**
     * page is a String here and in every paged call below, so the caller formats the number, e.g.
     * page 2 is sent as "2". Nothing checks it here; any value is passed on unchanged.
     */
    open fun getCategories(page: String): Observable<Response<CategoryResponse>> =
            apiServices.getCategoriesRx(page)

    /**
     * The client method name has no Rx suffix, unlike many calls in this class, but the return
     * type is the same Observable<Response<…>>, so callers handle both kinds the same way.
     */
    open fun doSendFeedback(request: FeedbackRequest): Observable<Response<FeedbackResponse>> =
            apiServices.doSendFeedback(request)

    /**
     * The argument order changes between this signature and the client: the caller gives email
     * first, but the client receives keyword, ordering, email, page. All four are Strings, so a
     * mistake in this reordering would still compile and silently send the wrong filter; keep it
     * in mind when adding a parameter.
     */
    open fun getPartners(email: String, keyword: String, ordering: String, page: String): Observable<Response<PartnerResponse>> =
            apiServices.getPartners(keyword, ordering, email, page)

    /**
     * Parameters go through in the order they arrive: keyword, ordering, category, page. This
     * differs from getPartners above, which reorders its arguments.
     */
    open fun getUniversities(
            keyword: String,
            ordering: String,
            category: String,
            page: String
    ): Observable<Response<UniversitiesResponse>> =
            apiServices.getUniversities(keyword, ordering, category, page)

    /**
     * Only the page string is passed, so this call offers no keyword or ordering filter.
     */
    open fun getProvince(page: String): Observable<Response<ProvinsiResponse>> =
            apiServices.getProvinceRx(page)

    /**
     * Takes no arguments, so nothing the caller supplies changes the request.
     */
    open fun getAdminAccounts(): Observable<Response<RekeningAdminResponse>> =
            apiServices.getAdminAccounts()

    //request bank
    open fun getBanks(): Observable<Response<BankResponse>> =
            apiServices.getBanksRx()

    //android version
    open fun getAndroidVersion(): Observable<Response<AndroidVersionResponse>> =
            apiServices.getAndroidVersionRx()

    //request count notification (user)
    open fun getNotificationCount(): Observable<Response<GetNotificationCountResponse>> =
            apiServices.getNotificationCount()

    // Request count notification cart(belum menyelesaikan pembelian)
    open fun getNotificationCartCount(): Observable<Response<GetNotificationCountResponse>> =
            apiServices.getNotificationCartCount()

    // Request count notification unfinish booking
    open fun getNotificationUnfinishBookingCount(): Observable<Response<GetNotificationCountResponse>> =
            apiServices.getNotificationUnfinishBookingCount()

    //request update live location
    open fun doUpdateLiveLocationUser(request: LiveLocationRequest): Observable<Response<LiveLocationResponse>> =
            apiServices.doUpdateLiveLocationUser(request)

    /**
     * The V2 variant has its own request and response types, so it cannot be swapped for
     * doUpdateLiveLocationUser above. Callers choose one or the other by which request object they
     * build.
     */
    open fun doUpdateLiveLocationUserV2(request: LiveLocationV2Request): Observable<Response<LiveLocationV2Response>> =
            apiServices.doUpdateLiveLocationUserV2(request)

    //request profile
    open fun getProfile(): Observable<Response<ProfileResponse>> =
            apiServices.getProfileRx()

    /**
     * This class keeps no copy of the profile. Nothing here updates a result that getProfile
     * returned earlier, and each edit call below stands alone.
     */
    open fun doEditProfile(request: UpdateProfileRequest): Observable<Response<UpdateProfileResponse>> =
            apiServices.doEditProfile(request)

    /**
     * The word order differs between this name (doEditDetailProfile) and the client's
     * (doEditProfileDetail), so a text search for one will not find the other.
     */
    open fun doEditDetailProfile(request: UpdateProfileDetailRequest): Observable<Response<UpdateProfileDetailResponse>> =
            apiServices.doEditProfileDetail(request)

    /**
     * The profession request type comes from the data.user package, not myacademic.request like
     * the other edit requests, but it is forwarded the same way.
     */
    open fun doEditDetailProfileProfession(request: UpdateProfileProfessionRequest): Observable<Response<UpdateProfileProfessionResponse>> =
            apiServices.doEditProfileProfession(request)

    /**
     * Forwards to the Rx-suffixed client method and returns ChangeEmailResponse. This is a
     * separate request from the activation mail sent by doResendActivatingEmail.
     */
    open fun doChangeEmail(request: ChangeEmailRequest): Observable<Response<ChangeEmailResponse>> =
            apiServices.doChangeEmailRx(request)

    /**
     * This name says Edit while the client says Update; both refer to one client call, and the
     * request is passed unchanged.
     */
    open fun doEditTelepon(request: UpdateTeleponRequest): Observable<Response<UpdateTeleponResponse>> =
            apiServices.doUpdateTelepon(request)

    /**
     * Sends the activation request on its own. Nothing here checks that doChangeEmail ran first,
     * so the order of the two calls is up to the caller.
     */
    open fun doResendActivatingEmail(request: EmailActivationRequest): Observable<Response<UpdateEmailActivationResponse>> =
            apiServices.doResendEmailActivationRx(request)

    /**
     * The avatar data travels inside UpdateAvatarRequest, not as a multipart body as in
     * doCreatePodcast. How the image is encoded therefore depends on that request object.
     */
    open fun doChangeAvatar(request: UpdateAvatarRequest): Observable<Response<UpdateAvatarResponse>> =
            apiServices.doUpdateAvatarRx(request)

    /**
     * Returns the client's Observable directly and touches no field, so a failed password change
     * leaves nothing in this class to roll back.
     */
    open fun doChangePassword(request: UpdatePasswordRequest): Observable<Response<UpdatePasswordResponse>> =
            apiServices.doUpdatePasswordRx(request)

    //event manager
    open fun getEvents(
            keyword: String, type: String, category: String, order: String,
            price: String, history: String, topic: String, university: String,
            partner: String, internalCampus: String, page: String
    ): Observable<Response<EventResponse>> =
            apiServices.getEvents(keyword, type, category, order, price, history, topic, university, partner, internalCampus, page)

    /**
     * Takes the same eleven filter strings in the same order as getEvents, but calls getEventsV2Rx
     * and yields an EventList instead of an EventResponse. The positional list must match the
     * client exactly: every argument is a String, so swapping e.g. topic and university would
     * compile and send the wrong filters.
     */
    open fun getEventsV2(
            keyword: String, type: String, category: String, order: String,
            price: String, history: String, topic: String, university: String,
            partner: String, internalCampus: String, page: String
    ): Observable<Response<EventList>> =
            apiServices.getEventsV2Rx(keyword, type, category, order, price, history, topic, university, partner, internalCampus, page)

    /**
     * Looks up one event by slug. doLikeEvent, doAddToCartEvent, the review calls and
     * getTotalRetingEvent also take a slug string, so a screen can keep one slug and reuse it for
     * all of them.
     */
    open fun getEventDetail(slug: String): Observable<Response<DataEvent>> =
            apiServices.getEventDetail(slug)

    /**
     * Each call sends one like request. Whether a repeated call removes the like is up to the
     * server, not this method.
     */
    open fun doLikeEvent(slug: String): Observable<Response<LikeEventResponse>> =
            apiServices.doLikeEventRx(slug)

    /**
     * The count from getNotificationCartCount is a separate request, and this call does not
     * refresh it; a caller showing that count has to request it again.
     */
    open fun doAddToCartEvent(slug: String): Observable<Response<EventAddToCartResponse>> =
            apiServices.doEventAddToCart(slug)

    //podcast and materi manager

    open fun getPodcastMateriEvent(hasPodcast: String, hasMateri: String, page: String): Observable<Response<Podcast>> =
            apiServices.getPodcastMateriEventRx(hasPodcast, hasMateri, page)

    /**
     * getPodcast and getMateri take identical parameters and both return PodcastMaterialDetail.
     * Only the client method differs (getPodcastsRx versus getMateriRx), so the same handling code
     * can read both results.
     */
    open fun getPodcast(slug: String, keyword: String, page: String): Observable<Response<PodcastMaterialDetail>> =
            apiServices.getPodcastsRx(slug, keyword, page)

    /**
     * Same slug, keyword, page order as getPodcast. keyword is forwarded as given, with no
     * trimming; the parameter type is non-null String, so null cannot reach the client through
     * this method.
     */
    open fun getMateri(slug: String, keyword: String, page: String): Observable<Response<PodcastMaterialDetail>> =
            apiServices.getMateriRx(slug, keyword, page)

    /**
     * This call and getTicketBookingEvent both return TicketEventData but take different keys:
     * this one a booking id, the next a participant id. Both keys are Strings, so passing one
     * where the other belongs still compiles.
     */
    open fun getDetailBookingEvent(idBooking: String): Observable<Response<TicketEventData>> =
            apiServices.getDetailBookingRx(idBooking)

    /**
     * The client method called here is getTicketEventDetail, even though this method's name says
     * Booking.
     */
    open fun getTicketBookingEvent(participantId: String): Observable<Response<TicketEventData>> =
            apiServices.getTicketEventDetail(participantId)

    //request password setifikasi
    open fun getPasswordSertifikasi(idBooking: String): Observable<Response<List<SetifikasiPasswordResponse>>> =
            apiServices.getPasswordSertifikasiRx(idBooking)

    /*request certificate event*/
    open fun getCertificateEvent(idBooking: String, idParticipant: String): Observable<Response<ResponseBody>> =
            apiServices.getCertificateRx(idBooking, idParticipant)

    /**
     * Open-class certificates need only the booking id, whereas getCertificateEvent also needs a
     * participant id. Both return a raw ResponseBody, so the caller reads the bytes itself and
     * must close the body afterwards, as OkHttp requires.
     */
    open fun getCertificateOpenClass(idBooking: String): Observable<Response<ResponseBody>> =
            apiServices.getCertificateOpenClassRx(idBooking)

    //request certificate list
    open fun getCertificateList(
            filterOrdering: String,
            filterPaymentStatus: String,
            filterHistoryStatus: String,
            presenceStatus: String
    ): Observable<Response<TicketEvent>> =
            apiServices.getTicketEventRx(filterOrdering, filterPaymentStatus, filterHistoryStatus, presenceStatus)

    //request certificate list, lanjutan dari function sebelumnya (pagination)
    open fun getCertificateListMore(
            filterOrdering: String,
            filterPaymentStatus: String,
            filterHistoryStatus: String,
            presenceStatus: String,
            page: String
    ): Observable<Response<TicketEvent>> =
            apiServices.getTicketEventMoreRx(filterOrdering, filterPaymentStatus, filterHistoryStatus, presenceStatus, page)

    /**
     * The caller's ordering value is sent as the client's urut parameter. Named arguments tie each
     * value to its client parameter, so this method's own order (ordering, rating, slug, page)
     * does not need to match the client's.
     */
    open fun getReviews(
            ordering: String,
            rating: String,
            slug: String,
            page: String
    ): Observable<Response<ShowUserRatingEventResponse>> =
            apiServices.getUserReviewEvent(slug = slug, urut = ordering, rating = rating, page = page)

    /**
     * Fetches the rating summary for one slug as a separate request from getReviews, so the totals
     * and the paged review list are not fetched together.
     */
    open fun getTotalRetingEvent(slug: String): Observable<Response<TotalRatingReviewEvent>> =
            apiServices.getTotalRatingReviewEvent(slug = slug)

    /*request check status bookingnya, apakah bisa melakukan review?*/
    open fun doCheckStatusBooking(
            slug: String,
            request: CheckStatusReviewBookingRequest
    ): Observable<Response<CheckStatusReviewBookingResponse>> =
            apiServices.doCheckStatusReviewEvent(slug = slug, request = request)

    /**
     * Takes the same slug and request shape as doCheckStatusBooking, but does not call it or
     * require it first. A direct call goes straight to the client.
     */
    open fun doCreateReviewEvent(
            slug: String,
            request: CreateReviewRequest
    ): Observable<Response<CreateReviewResponse>> =
            apiServices.doCreateReviewEvent(slug = slug, request = request)

    /**
     * Takes no user id, only the page, unlike getPodcastThatCreateByUser, which names the user,
     * type and keyword explicitly.
     */
    open fun getPodcastsCreatedByUser(
            page: String
    ): Observable<Response<PodcastUserList>> =
            apiServices.getPodcastsCreatedByUser(page)

    /**
     * Fetches one podcast by its id string; doDeletePodcast takes the same kind of id.
     */
    open fun getPodcastCreateByUserDetail(
            podcastId: String
    ): Observable<Response<DataPodcastUser>> =
            apiServices.getPodcastCreatedByUserDetail(podcastId)

    /**
     * audioFile is a complete MultipartBody, so the caller assembles all its parts before calling.
     * This method only hands it to the client's dataPodcast parameter.
     */
    open fun doCreatePodcast(
            audioFile: MultipartBody
    ): Observable<Response<PodcastUploadResponse>> =
            apiServices.doUploadPodcast(dataPodcast = audioFile)

    /**
     * Returns a raw ResponseBody instead of a typed result, so success is judged from the Response
     * status. The body should still be closed even if it is not read.
     */
    open fun doDeletePodcast(
            podcastId: String
    ): Observable<Response<ResponseBody>> =
            apiServices.doDeletePodcast(podcastId = podcastId)

    /**
     * This method and getPodcastThatCreateByPartner take the same four strings and return
     * PodcastUserList; only the client method differs. Both pass arguments by name, which keeps
     * type, idUser, keyword and page aligned with the client's parameters.
     */
    open fun getPodcastThatCreateByUser(
            type: String,
            idUser: String,
            keyword: String,
            page: String
    ): Observable<Response<PodcastUserList>> =
            apiServices.getPodcastThatUserCreated(
                    type = type,
                    idUser = idUser,
                    keyword = keyword,
                    page = page
            )

    /**
     * Same signature as the user variant above, so a caller can switch between the two without
     * changing its arguments or how it handles the result. The id is still named idUser here.
     */
    open fun getPodcastThatCreateByPartner(
            type: String,
            idUser: String,
            keyword: String,
            page: String
    ): Observable<Response<PodcastUserList>> =
            apiServices.getPodcastThatPartnerCreated(
                    type = type,
                    idUser = idUser,
                    keyword = keyword,
                    page = page
            )

    /**
     * The only call routed through the second client. A fixed string literal goes first in the
     * argument list, ahead of the caller's limit, newsId, regionUrl and categoryUrl. Callers never
     * supply that value; it can only be changed by editing this line.
     */
    open fun getNewsGenpi(
            limit: String,
            newsId: String,
            regionUrl: String,
            categoryUrl: String
    ): Observable<Response<News>> =
            apiServicesGenpi.getNewsGenpi("YOUR_GENPI_PARTNER_KEY", limit, newsId, regionUrl, categoryUrl)

    /**
     * Takes no arguments and returns the MemberCard from the first client.
     */
    open fun getMemberCard(): Observable<Response<MemberCard>> = apiServices.getMemberCardUser()

    /**
     * Has no parameters, so this method offers no paging or filtering of the profession list.
     */
    open fun getMemberCardProfessionList(): Observable<Response<MemberProfessionList>> = apiServices.getMemberCardProfessions()

    /**
     * Unpacks a TicketEventParams into five positional arguments in the order page, ordering,
     * paymentStatus, presenceStatus, hasMateri. Grouping them in one object keeps callers from
     * mixing them up, but this order must still match the client's parameters exactly, since a
     * swap between fields of the same type would compile.
     */
    open fun getTicketEvent(
            params: TicketEventParams
    ): Observable<Response<TicketEventListResponse>> =
            apiServices.getTicketEvent(
                    params.page,
                    params.ordering,
                    params.paymentStatus,
                    params.presenceStatus,
                    params.hasMateri
            )

    /**
     * A paged list that takes only page and returns PaymentBookingEvent.
     */
    open fun getCheckoutList(page: String): Observable<Response<PaymentBookingEvent>> = apiServices.getCheckoutList(page)


    // OPEN CLASS

    // like open class
    open fun getOpenClassLIke(slug: String): Observable<Response<OpenClassLikeByUser>> = apiServices.getOpenClassLike(slug)

    /**
     * getOpenClassLIke above returns OpenClassLikeByUser for a slug, and this method sends a like
     * through doOpenClassLike. doLikeOpenClass further down is a third like call: it uses a
     * different client method and returns LikeEventResponse.
     */
    open fun doOpenClassLike(slug: String): Observable<Response<OpenClassLikeResponse>> = apiServices.doOpenClassLike(slug)

    // create class oleh partner
    open fun doCreateClass(request: CreateClassRequest): Observable<Response<CrudClassResponse>> = apiServices.doCreateClassRx(request)

    // update class oleh partner
    open fun doUpdateClass(slug: String, request: UpdateClassRequest): Observable<Response<CrudClassResponse>> = apiServices.doUpdateClassRx(slug, request)

    // request untuk mendapatkan list open class (partner side)
    open fun getOpenClasses(
            page: String,
            keyword: String,
            ordering: String,
            history: String,
            status_active: String,
            provinsi: String,
            minPrice: String,
            maxPrice: String
    ): Observable<Response<OpenClassResponse>> = apiServices.getOpenClassRx(page, keyword, ordering,
            history, status_active, provinsi, minPrice, maxPrice)

    // request untuk mendapatkan list open class (partner side)
    open fun getOpenClassesCreated(
            page: String,
            keyword: String,
            ordering: String,
            history: String,
            status_active: String,
            provinsi: String,
            minPrice: String,
            maxPrice: String
    ): Observable<Response<OpenClassResponse>> = apiServices.getOpenClassCreatedRx(
            page, keyword, ordering, history,
            status_active, provinsi, minPrice, maxPrice
    )

    // request detail open class
    open fun getOpenClassDetail(slug: String): Observable<Response<DataOpenClassV2>> = apiServices.getOpenClassDetailRx(slug)

    // request participant open class
    open fun getOpenClassParticipant(slug: String,
                                page: String,
                                keyword: String,
                                email: String
    ): Observable<Response<OpenClassParticipantResponse>> = apiServices.getOpenClassParticipantRx(slug, page, keyword, email)

    // request detail open class, user side
    open fun getOpenClassDetailUser(slug: String): Observable<Response<DataOpenClassV2>> = apiServices.getOpenClassDetailUserRx(slug)

    // request list of open class (user side)
    open fun getOpenClasses(
            page: String,
            keyword: String,
            order: String
    ): Observable<Response<OpenClassUserResponse>> = apiServices.getOpenClassUserSideRx(page, keyword, order)

    // request for like open class (user side)
    open fun doLikeOpenClass(slug: String): Observable<Response<LikeEventResponse>> = apiServices.doOpenClassLikeUserSideRx(slug)

    // request untuk booking open class
    open fun doBookingOpenClass(slug: String, request: OpenClassBookingRequest): Observable<Response<OpenClassBookingResposne>> =
            apiServices.doBookingOpenClassRx(slug, request)

    // request untuk mendapatkan daftar booking open class
    open fun getBookingOpenClass(
            page: String,
            paymentStatus: String
    ): Observable<Response<OpenClassBookingHistoryResponse>> =
            apiServices.getBookingOpenClassUserRx(page, paymentStatus)

    // request untuk mendapatkan detail booking open class
    open fun getBookingDetailOpenClass(idBooking: String): Observable<Response<DataOpenClassBookingHistory>> =
            apiServices.getBookingOpenClassDetailUserRx(idBooking)

    // request untuk konfirmasi pembayaran booking open class
    open fun doBookingConfirmationOpenClass(
            idBooking: String,
            request: OpenClassBookingConfirmationRequest
    ) : Observable<Response<OpenClassBookingConfirmationResponse>> =
            apiServices.doBookingConfirmationOpenClassUserRx(idBooking, request)

    // request get history konfirmasi booking
    open fun getBookingConfirmationHistory(
            idBooking: String
    ): Observable<Response<OpenClassBookingConfirmationHistoryResponse>> =
            apiServices.getBookingConfirmationHistory(idBooking)

    // request get data ticket untuk open class
    open fun getDetailTicketBooking(
            idBooking: String
    ): Observable<Response<DataTicketOpenClass>> =
            apiServices.getDetailTicketOpenClass(idBooking)

    /**
     * presencePresence is forwarded as the third positional argument, after page and
     * paymentStatus. The result type, OpenClassTicketResponse, differs from the
     * DataTicketOpenClass that getDetailTicketBooking returns.
     */
    open fun getTicketBookingOpenClass(
            page: String,
            paymentStatus: String,
            presencePresence: String
    ): Observable<Response<OpenClassTicketResponse>> =
            apiServices.getTicketOpenClassUser(page, paymentStatus, presencePresence)

    // request get data participant dengan menggunakan uuid
    open fun getParticipantDataOpenClassByUuid(request: ParticipantDataFromUuidRequest) : Observable<Response<DataParticipantOpenClass>> =
            apiServices.getParticipantDataOpenClassByUuid(request)

    // request update presence open class
    open fun doPresenceOpenClassByUuid(request: ParticipantDataFromUuidRequest) : Observable<Response<ParticipantPresenceFromUuidResponse>> =
            apiServices.doPresenceOpenClassByUuid(request)

    // untuk mengambil daftar report open class
    open fun getReportOpenClass(slug: String, idUser: String) : Observable<Response<OpenClassReportList>> =
            apiServices.getReportOpenClass(slug, idUser)

    // untuk melakukan laporan terhadap open class
    open fun doReportOpenClass(slug: String, request: OpenClassReportRequest): Observable<Response<OpenClassReportResponse>> =
            apiServices.doReportOpenClass(slug, request)

    // SCHOLARSHIP

    // Mendapatkan list beasiswa
    open fun getScholarship(order: String, history: String, date: String, keyword: String,
                       page: String): Observable<Response<Scholarship>> =
            apiServices.getScholarship(order, history, date, keyword, page)

    // mendapatkan list pembayaran beasiswa
    open fun getScholarshipPayment(
            paymentStatus: String,
            page: String
    ): Observable<Response<ScholarshipPaymentList>> =
            apiServices.getScholarshipPaymentListV2(paymentStatus, page)

    // mendapatkan detail beasiswa dari slug
    open fun getScholarshipDetail(slug: String): Observable<Response<DataScholarship>> =
            apiServices.getScholarshipDetail(slug)

    // mendaftar beasiswa
    open fun doScholarshipRegister(slug: String, name: RequestBody,
                              email: RequestBody, telepon: RequestBody, cv: MultipartBody.Part): Observable<Response<ScholarshipRegistrationResponse>> =
            apiServices.doScholarshipRegister(slug, name, email, telepon, cv)

    // mendaftar beasiswa (multipart body)
    open fun doScholarshipRegisterLoading(slug: String, dataRegister: MultipartBody): Observable<Response<ScholarshipRegistrationResponse>> =
            apiServices.doScholarshipRegisterLoading(slug, dataRegister)

    // mendapatkan informasi beasiswa
    open fun getInformations(slug: String) : Observable<Response<ScholarshipInformations>> =
            apiServices.getScholarshipInformations(slug)

    // EVENT

    // Mendaftar ke event
    open fun doBooking(slug: String, bookingRequest: BookingRequest): Observable<Response<BookingResponse>> =
            apiServices.doBookingRx(slug, bookingRequest)

    // mendapatkan history beasiswa
    open fun getScholarshipHistory(
            page: String
    ): Observable<Response<HistoryScholarship>> =
            apiServices.getScholarshipHistory(page)

    // GET follow information from this user
    open fun getFollow(idUser: String): Observable<Response<FollowersResponse>> =
            apiServices.getFollowRx(idUser)

    // GET following list of a user
    open fun getFollowing(idUser: String, page: String): Observable<Response<FollowersUserResponse>> =
            apiServices.getFollowingRx(idUser, page)

    // GET follower list of a user
    open fun getFollower(idUser: String, page: String): Observable<Response<FollowersUserResponse>> =
            apiServices.getFollowersRx(idUser, page)

    // request untuk follow user
    open fun doFollow(idUser: String): Observable<Response<FollowResponse>> =
            apiServices.doFollowRx(idUser)

    // request profile user berdasarkan id-nya
    open fun getProfileUser(idUser: String): Observable<Response<UserProfileResponse>> =
            apiServices.getUserProfileRx(idUser)

    /**
     * pageType is the only input. This call only fetches ads; any reporting back goes through
     * doUpdateCountReportAdvertisement below.
     */
    open fun getAdvertisement(pageType: String): Observable<Response<AdvertisementGetResponse>> =
            apiServices.getAdvertisement(pageType)

    /**
     * Unlike every other method in this class, this one is not declared open. A subclass of
     * DataManager cannot override it, so it always reaches the real client call.
     */
    fun doUpdateCountReportAdvertisement(request: AdvertisementPostRequest): Observable<Response<AdvertisementPostResponse>> =
            apiServices.doUpdateCountReportAdvertisement(request)
}
