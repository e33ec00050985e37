/*
 * Declares the backend's REST endpoints as a Retrofit service interface, from which Retrofit
 * builds an implementation at runtime. Each method turns its annotated arguments into one HTTP
 * request and states how the reply is delivered. Most endpoints come in two styles: a
 * retrofit2.Call, which the caller runs with execute or enqueue, and an RxJava Observable of
 * Response, which sends the request when it is subscribed. Many paths are declared more than once
 * with different query sets or response models, so the server reply is parsed by whichever method
 * was called. No state is shared between methods, and they need no call order beyond what the
 * server itself enforces.
 */
package com.belnolia.rontikeky.myacademic.network

import com.belnolia.rontikeky.data.ads.AdvertisementGetResponse;
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest;
import com.belnolia.rontikeky.data.ads.AdvertisementPostResponse;
import com.belnolia.rontikeky.data.auth.LoginRequest;
import com.belnolia.rontikeky.data.auth.LoginWithFacebookRequest;
import com.belnolia.rontikeky.data.auth.LoginWithGoogleRequest;
import com.belnolia.rontikeky.data.auth.RegisterRequest;
import com.belnolia.rontikeky.data.auth.ResetPasswordRequest;
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse;
import com.belnolia.rontikeky.data.event.EventList;
import com.belnolia.rontikeky.data.member.MemberCard;
import com.belnolia.rontikeky.data.member.MemberCardCreateRequest;
import com.belnolia.rontikeky.data.member.MemberCardCreateResponse;
import com.belnolia.rontikeky.data.member.MemberCardProfession;
import com.belnolia.rontikeky.data.member.MemberProfessionList;
import com.belnolia.rontikeky.data.news.News;
import com.belnolia.rontikeky.data.payment.PaymentBookingEvent;
import com.belnolia.rontikeky.data.ticket.TicketEventListResponse;
import com.belnolia.rontikeky.data.university.UniversitiesResponse;
import com.belnolia.rontikeky.data.user.LiveLocationRequest;
import com.belnolia.rontikeky.data.user.LiveLocationResponse;
import com.belnolia.rontikeky.data.user.LiveLocationV2Request;
import com.belnolia.rontikeky.data.user.LiveLocationV2Response;
import com.belnolia.rontikeky.data.user.ProfileResponse;
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionRequest;
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionResponse;
import com.belnolia.rontikeky.myacademic.model.event.DataEvent;
import com.belnolia.rontikeky.myacademic.model.event.cart.EventAddToCartResponse;
import com.belnolia.rontikeky.myacademic.model.feedback.FeedbackRequest;
import com.belnolia.rontikeky.myacademic.model.feedback.FeedbackResponse;
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2;
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse;
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassUserResponse;
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassBookingHistory;
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataTicketOpenClass;
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationHistoryResponse;
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationRequest;
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationResponse;
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingHistoryResponse;
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingRequest;
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingResposne;
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassTicketResponse;
import com.belnolia.rontikeky.myacademic.model.openclass.crud.CreateClassRequest;
import com.belnolia.rontikeky.myacademic.model.openclass.crud.CrudClassResponse;
import com.belnolia.rontikeky.myacademic.model.openclass.crud.UpdateClassRequest;
import com.belnolia.rontikeky.myacademic.model.openclass.like.OpenClassLikeByUser;
import com.belnolia.rontikeky.myacademic.model.openclass.like.OpenClassLikeResponse;
import com.belnolia.rontikeky.myacademic.model.openclass.participant.DataParticipantOpenClass;
import com.belnolia.rontikeky.myacademic.model.openclass.participant.OpenClassParticipantResponse;
import com.belnolia.rontikeky.myacademic.model.openclass.presence.ParticipantDataFromUuidRequest;
import com.belnolia.rontikeky.myacademic.model.openclass.presence.ParticipantPresenceFromUuidResponse;
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportList;
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportRequest;
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportResponse;
import com.belnolia.rontikeky.myacademic.model.partner.PartnerResponse;
import com.belnolia.rontikeky.myacademic.model.podcast.DataPodcastUser;
import com.belnolia.rontikeky.myacademic.model.podcast.PodcastUploadResponse;
import com.belnolia.rontikeky.myacademic.model.podcast.PodcastUserList;
import com.belnolia.rontikeky.myacademic.model.podcastdetail.PodcastMaterialDetail;
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.Podcast;
import com.belnolia.rontikeky.myacademic.model.review.CheckStatusReviewBookingRequest;
import com.belnolia.rontikeky.myacademic.model.review.CheckStatusReviewBookingResponse;
import com.belnolia.rontikeky.myacademic.model.review.CreateReviewRequest;
import com.belnolia.rontikeky.myacademic.model.review.CreateReviewResponse;
import com.belnolia.rontikeky.myacademic.model.review.ShowAuthUserReviewResponse;
import com.belnolia.rontikeky.myacademic.model.review.ShowUserRatingEventResponse;
import com.belnolia.rontikeky.myacademic.model.review.TotalRatingReviewEvent;
import com.belnolia.rontikeky.myacademic.model.scholarship.DataScholarship;
import com.belnolia.rontikeky.myacademic.model.scholarship.Scholarship;
import com.belnolia.rontikeky.myacademic.model.scholarship.ScholarshipRegistrationResponse;
import com.belnolia.rontikeky.myacademic.model.scholarship.history.HistoryScholarship;
import com.belnolia.rontikeky.myacademic.model.scholarship.information.ScholarshipInformations;
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipPaymentList;
import com.belnolia.rontikeky.myacademic.model.ticket.TicketEvent;
import com.belnolia.rontikeky.myacademic.model.ticket.TicketEventData;
import com.belnolia.rontikeky.myacademic.request.BookingRequest;
import com.belnolia.rontikeky.myacademic.request.ChangeEmailRequest;
import com.belnolia.rontikeky.myacademic.request.CheckEmailRequest;
import com.belnolia.rontikeky.myacademic.request.DownloadFilePresenceRequest;
import com.belnolia.rontikeky.myacademic.request.DownloadRequest;
import com.belnolia.rontikeky.myacademic.request.EmailActivationRequest;
import com.belnolia.rontikeky.myacademic.request.RegisterLecturersOpRequest;
import com.belnolia.rontikeky.myacademic.request.UpdateAvatarRequest;
import com.belnolia.rontikeky.myacademic.request.UpdateFirebaseTokenRequest;
import com.belnolia.rontikeky.myacademic.request.UpdatePasswordRequest;
import com.belnolia.rontikeky.myacademic.request.UpdateProfileDetailRequest;
import com.belnolia.rontikeky.myacademic.request.UpdateProfileRequest;
import com.belnolia.rontikeky.myacademic.request.UpdatePtRequest;
import com.belnolia.rontikeky.myacademic.request.UpdateTeleponRequest;
import com.belnolia.rontikeky.myacademic.response.AndroidVersionResponse;
import com.belnolia.rontikeky.myacademic.response.BankResponse;
import com.belnolia.rontikeky.myacademic.response.BookingResponse;
import com.belnolia.rontikeky.myacademic.response.CategoryResponse;
import com.belnolia.rontikeky.myacademic.response.ChangeEmailResponse;
import com.belnolia.rontikeky.myacademic.response.CheckEmailResponse;
import com.belnolia.rontikeky.myacademic.response.ConfirmationDetailPayementResponse;
import com.belnolia.rontikeky.myacademic.response.DetailBookingConfirmationResponse;
import com.belnolia.rontikeky.myacademic.response.DetailBookingResponse;
import com.belnolia.rontikeky.myacademic.response.EventRegisteredUserResponse;
import com.belnolia.rontikeky.myacademic.response.EventResponse;
import com.belnolia.rontikeky.myacademic.response.FollowResponse;
import com.belnolia.rontikeky.myacademic.response.FollowersResponse;
import com.belnolia.rontikeky.myacademic.response.FollowersUserResponse;
import com.belnolia.rontikeky.myacademic.response.GetNotificationCountResponse;
import com.belnolia.rontikeky.myacademic.response.HistoryLikeResponse;
import com.belnolia.rontikeky.myacademic.response.LecturersOpProfileResponse;
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse;
import com.belnolia.rontikeky.myacademic.response.LoginResponse;
import com.belnolia.rontikeky.myacademic.response.LoginWithFacebookResponse;
import com.belnolia.rontikeky.myacademic.response.LoginWithGoogleResponse;
import com.belnolia.rontikeky.myacademic.response.MindtransTransactionResponse;
import com.belnolia.rontikeky.myacademic.response.NotificationResponse;
import com.belnolia.rontikeky.myacademic.response.OpenClassBookingPaymentDetailResponse;
import com.belnolia.rontikeky.myacademic.response.OpenClassBookingPaymentResponse;
import com.belnolia.rontikeky.myacademic.response.ProvinsiResponse;
import com.belnolia.rontikeky.myacademic.response.PtResponse;
import com.belnolia.rontikeky.myacademic.response.ReadNotificationResponse;
import com.belnolia.rontikeky.myacademic.response.RegisterLecturersOpResponse;
import com.belnolia.rontikeky.myacademic.response.RegisterResponse;
import com.belnolia.rontikeky.myacademic.response.ResetPasswordResponse;
import com.belnolia.rontikeky.myacademic.response.SetifikasiPasswordResponse;
import com.belnolia.rontikeky.myacademic.response.UpdateAvatarResponse;
import com.belnolia.rontikeky.myacademic.response.UpdateEmailActivationResponse;
import com.belnolia.rontikeky.myacademic.response.UpdateFirebaseTokenResponse;
import com.belnolia.rontikeky.myacademic.response.UpdatePasswordResponse;
import com.belnolia.rontikeky.myacademic.response.UpdateProfileDetailResponse;
import com.belnolia.rontikeky.myacademic.response.UpdateProfileResponse;
import com.belnolia.rontikeky.myacademic.response.UpdatePtResponse;
import com.belnolia.rontikeky.myacademic.response.UpdateTeleponResponse;
import com.belnolia.rontikeky.myacademic.response.UserOpenClassLecturerResponse;
import com.belnolia.rontikeky.myacademic.response.UserProfileEventResponse;
import com.belnolia.rontikeky.myacademic.response.UserProfileOpenClassResponse;
import com.belnolia.rontikeky.myacademic.response.UserProfileResponse;
import com.belnolia.rontikeky.myacademic.response.UsersResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

interface AcademicClient {

  /*AUTH*/
  @POST("auth/login")
  @Headers("Accept: application/json")
  fun doLogin(@Body loginRequest: LoginRequest): Observable<Response<LoginResponse>>

  /**
   * Shares the login reply flow with doLogin, but the social login methods each have their own
   * request and response models, so a caller cannot reuse one parser for all three.
   */
  @POST("auth/login/google")
  @Headers("Accept: application/json")
  fun doLoginWithGoogle(@Body loginWithGoogleRequest: LoginWithGoogleRequest): Observable<Response<LoginWithGoogleResponse>>

  /**
   * Posts to the facebook/web variant of the login path. The LoginWithFacebookRequest body is
   * converted as is, with no extra fields added here.
   */
  @POST("auth/login/facebook/web")
  @Headers("Accept: application/json")
  fun doLoginWithFacebook(@Body loginWithFacebookRequest: LoginWithFacebookRequest): Observable<Response<LoginWithFacebookResponse>>

  /**
   * Returns an Observable; nothing is sent until it is subscribed, and each new subscription sends
   * the reset request again.
   */
  @POST("auth/reset_password")
  @Headers("Accept: application/json")
  fun doResetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Observable<Response<ResetPasswordResponse>>


  /**
   * Registration posts the whole RegisterRequest as the body. Any validation errors come back in
   * the Response's errorBody, not as an Observable error.
   */
  @POST("auth/register")
  @Headers("Accept: application/json")
  fun doRegisRequest(@Body registerRequest: RegisterRequest): Observable<Response<RegisterResponse>>


  /**
   * Blocking-or-callback twin of doUpdateFirebaseTokenRx: both post to the same path with the same
   * body type. A Call can be executed only once, so a retry needs clone().
   */
  @POST("profile/me/firebase/token")
  @Headers("Accept: application/json")
  fun doUpdateFirebaseToken(@Body updateFirebaseTokenRequest: UpdateFirebaseTokenRequest): retrofit2.Call<UpdateFirebaseTokenResponse>

  /**
   * The two live-location methods post to different paths (plain and v2) with different request
   * and response models. Switching a caller between them means changing both the body it builds
   * and the reply it reads.
   */
  @POST("profile/me/live_location")
  @Headers("Accept: application/json")
  fun doUpdateLiveLocationUser(@Body liveLocationRequest: LiveLocationRequest): Observable<Response<LiveLocationResponse>>


  @POST("profile/me/v2/live_location")
  @Headers("Accept: application/json")
  fun doUpdateLiveLocationUserV2(@Body liveLocationRequest: LiveLocationV2Request): Observable<Response<LiveLocationV2Response>>

  /*
  * Request For Booking
  * */


  @POST("acara/{slug}/booking")
  @Headers("Accept: application/json")
  fun doBookingRx(@Path("slug") slug: String,
    @Body bookingRequest: BookingRequest): Observable<Response<BookingResponse>>

  /**
   * Fetches the event list with no query parameters at all, unlike the acara/cari search methods
   * below.
   */
  @GET("acara")
  @Headers("Accept: application/json")
  fun getAllEvents(): retrofit2.Call<EventResponse>

  /**
   * doLikeEvent and doLikeEventRx send the identical POST with no body; only the delivery style
   * differs. The slug is URL-encoded into the path, so a slug containing "/" is sent as %2F rather
   * than as an extra path segment.
   */
  @Headers("Accept: application/json")
  @POST("acara/{slug}/like")
  fun doLikeEvent(@Path("slug") slug: String): retrofit2.Call<LikeEventResponse>

  @Headers("Accept: application/json")
  @POST("acara/{slug}/like")
  fun doLikeEventRx(@Path("slug") slug: String): Observable<Response<LikeEventResponse>>

  /**
   * Lists what the signed-in user has liked, in the HistoryLikeResponse shape; it takes no paging
   * parameter.
   */
  @GET("profile/me/like/acara")
  @Headers("Accept: application/json")
  fun getLikeHistory(): retrofit2.Call<HistoryLikeResponse>

  /**
   * The same profile/me/pengajar path serves both registration (this POST) and reading the
   * resulting profile (getLecturerOpProfile's GET).
   */
  @POST("profile/me/pengajar")
  @Headers("Accept: application/json")
  fun doRegisOpLecturers(@Body registerLecturersOp: RegisterLecturersOpRequest): retrofit2.Call<RegisterLecturersOpResponse>

  @GET("profile/me/pengajar")
  @Headers("Accept: application/json")
  fun getLecturerOpProfile(): retrofit2.Call<LecturersOpProfileResponse>

  /**
   * Unpaged fetch of provinsi. getProvinceRx instead calls provinsi/cari with a page number,
   * although both parse into ProvinsiResponse.
   */
  @GET("provinsi")
  @Headers("Accept: application/json")
  fun getPronvices(): retrofit2.Call<ProvinsiResponse>

  /**
   * page is a String and goes out verbatim, so "2" becomes ?page=2. Callers convert their counters
   * themselves.
   */
  @GET("provinsi/cari")
  @Headers("Accept: application/json")
  fun getProvinceRx(@Query("page") page: String): Observable<Response<ProvinsiResponse>>

  /**
   * All four filters are non-null Strings, so every request carries all four keys. Passing ""
   * still sends the key with an empty value, as in kata_kunci=&urut=...
   */
  @GET("universitas/cari")
  @Headers("Accept: application/json")
  fun getUniversities(@Query("kata_kunci") keyword: String,
    @Query("urut") ordering: String,
    @Query("kategori") category: String,
    @Query("page") page: String): Observable<Response<UniversitiesResponse>>


  /**
   * getCategories and getCategoriesRx build the same paged request to kategori and differ only in
   * delivery style.
   */
  @GET("kategori")
  @Headers("Accept: application/json")
  fun getCategories(@Query("page") page: String): retrofit2.Call<CategoryResponse>

  @GET("kategori")
  @Headers("Accept: application/json")
  fun getCategoriesRx(@Query("page") page: String): Observable<Response<CategoryResponse>>

  /**
   * Takes no parameters; the whole pt list comes back in one PtResponse.
   */
  @GET("pt")
  @Headers("Accept: application/json")
  fun getPt(): retrofit2.Call<PtResponse>

  /**
   * The header is written without a space after the colon; Retrofit trims header values, so the
   * request matches the other methods' Accept header.
   */
  @GET("bank")
  @Headers("Accept:application/json")
  fun getBanks(): retrofit2.Call<BankResponse>

  @GET("bank")
  @Headers("Accept:application/json")
  fun getBanksRx(): Observable<Response<BankResponse>>

  /**
   * Both version checks read info/android/update. The Rx form lets a caller chain the check into a
   * startup stream, and the Call form suits callback code.
   */
  @GET("info/android/update")
  @Headers("Accept: application/json")
  fun getAndroidVersion(): retrofit2.Call<AndroidVersionResponse>

  @GET("info/android/update")
  @Headers("Accept: application/json")
  fun getAndroidVersionRx(): Observable<Response<AndroidVersionResponse>>

  /**
   * Both profile readers parse profile/me into ProfileResponse. A caller on the Call form must
   * dispatch it off the main thread itself if it uses execute.
   */
  @GET("profile/me")
  @Headers("Accept: application/json")
  fun getProfile(): retrofit2.Call<ProfileResponse>

  @GET("profile/me")
  @Headers("Accept: application/json")
  fun getProfileRx(): Observable<Response<ProfileResponse>>


  /**
   * email is one of the four required filters, and like the others it is always sent, possibly as
   * an empty value.
   */
  @GET("partner/cari")
  @Headers("Accept: application/json")
  fun getPartners(@Query("kata_kunci") keyword: String,
    @Query("urut") ordering: String,
    @Query("email") email: String,
    @Query("page") page: String): Observable<Response<PartnerResponse>>

  /**
   * Uses PATCH, so the server receives only what UpdateProfileRequest carries. How omitted or null
   * fields are written depends on the converter's settings.
   */
  @PATCH("profile/me")
  @Headers("Accept: application/json")
  fun doEditProfile(@Body request: UpdateProfileRequest): Observable<Response<UpdateProfileResponse>>

  /**
   * Updates the pt link on the profile through its own subpath, separate from the general
   * doEditProfile PATCH.
   */
  @PATCH("profile/me/pt")
  @Headers("Accept: application/json")
  fun doUpdatePtUser(@Body updatePtRequest: UpdatePtRequest): retrofit2.Call<UpdatePtResponse>


  /* Retrofit Original*/
  @GET("acara/cari")
  @Headers("Accept: application/json")
  fun searchEventBasedOnQuery(@Query("kata_kunci") query: String,
    @Query("jenis") jenis: String,
    @Query("kategori") category: String,
    @Query("urut") order: String,
    @Query("biaya") biaya: String,
    @Query("riwayat") history: String,
    @Query("topic") topic: String,
    @Query("internal") internalCampus: String,
    @Query("status_aktif") status: String="1"): retrofit2.Call<EventResponse>

  /* Retrofit Paging Original*/
  @GET("acara/cari")
  @Headers("Accept: application/json")
  fun searchEventBasedOnQueryMore(@Query("kata_kunci") query: String,
    @Query("jenis") jenis: String,
    @Query("kategori") category: String,
    @Query("urut") order: String,
    @Query("biaya") biaya: String,
    @Query("riwayat") history: String,
    @Query("topic") topic: String,
    @Query("internal") internalCampus: String,
    @Query("page") page: String,
    @Query("status_aktif") status: String="1"): retrofit2.Call<EventResponse>

  /**
   * Targets the same acara/cari endpoint as the search methods but filters by universitas and
   * partner instead of internal. It has no status_aktif parameter, so no active-status filter is
   * sent from here.
   */
  @GET("acara/cari")
  @Headers("Accept: application/json")
  fun getEventBasedOnQuery(@Query("kata_kunci") query: String,
    @Query("jenis") jenis: String,
    @Query("kategori") category: String,
    @Query("urut") order: String,
    @Query("biaya") biaya: String,
    @Query("riwayat") history: String,
    @Query("topic") topic: String,
    @Query("universitas") idUniversitas: String,
    @Query("partner") idPartner: String): retrofit2.Call<EventResponse>

  /**
   * Paging companion of getEventBasedOnQuery: the same nine filters plus page. Keeping the filter
   * values identical between the first and later pages keeps the pages of one result set
   * consistent.
   */
  @GET("acara/cari")
  @Headers("Accept: application/json")
  fun getEventBasedOnQueryMore(@Query("kata_kunci") query: String,
    @Query("jenis") jenis: String,
    @Query("kategori") category: String,
    @Query("urut") order: String,
    @Query("biaya") biaya: String,
    @Query("riwayat") history: String,
    @Query("topic") topic: String,
    @Query("universitas") idUniversitas: String,
    @Query("partner") idPartner: String,
    @Query("page") page: String): retrofit2.Call<EventResponse>

  /**
   * Combines every acara/cari filter, including universitas, partner, internal and page, and
   * delivers Response<EventResponse> through RxJava. status_aktif defaults to "1" only for Kotlin
   * callers; Java callers must pass it themselves.
   */
  @GET("acara/cari")
  @Headers("Accept: application/json")
  fun getEvents(@Query("kata_kunci") query: String,
    @Query("jenis") jenis: String,
    @Query("kategori") category: String,
    @Query("urut") order: String,
    @Query("biaya") biaya: String,
    @Query("riwayat") history: String,
    @Query("topic") topic: String,
    @Query("universitas") idUniversitas: String,
    @Query("partner") idPartner: String,
    @Query("internal") internalCampus: String,
    @Query("page") page: String,
    @Query("status_aktif") status: String="1"): Observable<Response<EventResponse>>

  /**
   * Uses the v2 search path and parses into EventList rather than EventResponse. Code moving from
   * getEvents to this method must also switch to the new model.
   */
  @GET("acara/v2/cari")
  @Headers("Accept: application/json")
  fun getEventsV2Rx(@Query("kata_kunci") query: String,
    @Query("jenis") jenis: String,
    @Query("kategori") category: String,
    @Query("urut") order: String,
    @Query("biaya") biaya: String,
    @Query("riwayat") history: String,
    @Query("topic") topic: String,
    @Query("universitas") idUniversitas: String,
    @Query("partner") idPartner: String,
    @Query("internal") internalCampus: String,
    @Query("page") page: String,
    @Query("status_aktif") status: String="1"): Observable<Response<EventList>>


  /**
   * Call twin of getEventsV2Rx, with the same twelve parameters and the same "1" default for
   * status_aktif.
   */
  @GET("acara/v2/cari")
  @Headers("Accept: application/json")
  fun getEventsV2(@Query("kata_kunci") query: String,
    @Query("jenis") jenis: String,
    @Query("kategori") category: String,
    @Query("urut") order: String,
    @Query("biaya") biaya: String,
    @Query("riwayat") history: String,
    @Query("topic") topic: String,
    @Query("universitas") idUniversitas: String,
    @Query("partner") idPartner: String,
    @Query("internal") internalCampus: String,
    @Query("page") page: String,
    @Query("status_aktif") status: String="1"): retrofit2.Call<EventList>

  /**
   * Same parameter list as getEventsV2, sent to the v2_ads search path, and parsed into the same
   * EventList model.
   */
  @GET("acara/v2_ads/cari")
  @Headers("Accept: application/json")
  fun getEventsV2Ads(@Query("kata_kunci") query: String,
    @Query("jenis") jenis: String,
    @Query("kategori") category: String,
    @Query("urut") order: String,
    @Query("biaya") biaya: String,
    @Query("riwayat") history: String,
    @Query("topic") topic: String,
    @Query("universitas") idUniversitas: String,
    @Query("partner") idPartner: String,
    @Query("internal") internalCampus: String,
    @Query("page") page: String,
    @Query("status_aktif") status: String="1"): retrofit2.Call<EventList>

  /**
   * Pages through the user's tickets with four filters. Every filter is always sent, so a caller
   * that wants no filter on a field still sends that key with an empty value.
   */
  @GET("profile/me/tiket_new/cari")
  @Headers("Accept: application/json")
  fun getTicketEvent(@Query("page") page: String,
    @Query("urut") order: String,
    @Query("status_bayar") paymentStatus: String,
    @Query("status_absensi") presenceStatus: String,
    @Query("has_materi") hasMateri: String
  ): Observable<Response<TicketEventListResponse>>

  /**
   * Reads one ticket by participant id into TicketEventData. getDetailBookingRx reads the same
   * path pattern into the same model.
   */
  @GET("profile/me/peserta/acara/{participant_id}")
  @Headers("Accept: application/json")
  fun getTicketEventDetail(@Path("participant_id") id: String): Observable<Response<TicketEventData>>

  /**
   * Unpaged form of getTicketEventMoreRx. Both query peserta/acara/cari and return TicketEvent,
   * unlike getTicketEvent, which uses the tiket_new path and TicketEventListResponse.
   */
  @GET("profile/me/peserta/acara/cari")
  @Headers("Accept: application/json")
  fun getTicketEventRx(@Query("urut") order: String,
    @Query("status_bayar") statusPayment: String,
    @Query("riwayat") history: String,
    @Query("status_absensi") statusPresence: String): Observable<Response<TicketEvent>>

  /**
   * Adds page after the same four filters as getTicketEventRx. Query keys are appended in
   * declaration order, so page comes last in the URL.
   */
  @GET("profile/me/peserta/acara/cari")
  @Headers("Accept: application/json")
  fun getTicketEventMoreRx(@Query("urut") order: String,
    @Query("status_bayar") statusPayment: String,
    @Query("riwayat") history: String,
    @Query("status_absensi") statusPresence: String,
    @Query("page") page: String): Observable<Response<TicketEvent>>

  /**
   * Returns the event as a bare DataEvent, not wrapped in a list response, so the whole body is
   * one object.
   */
  @GET("acara/{slug}")
  @Headers("Accept: application/json")
  fun getEventDetail(@Path("slug") slug: String): Observable<Response<DataEvent>>

  /**
   * The first page omits page entirely; getUsersMore adds it for later pages.
   */
  @GET("user/cari")
  @Headers("Accept: application/json")
  fun getUsers(@Query("kata_kunci") query: String): retrofit2.Call<UsersResponse>

  @GET("user/cari")
  @Headers("Accept: application/json")
  fun getUsersMore(@Query("kata_kunci") query: String,
    @Query("page") page: String): retrofit2.Call<UsersResponse>

  /**
   * The unpaged and paged notification readers share NotificationResponse, so one adapter can
   * append later pages to the first.
   */
  @GET("profile/me/notification")
  @Headers("Accept: application/json")
  fun getNotifications(): retrofit2.Call<NotificationResponse>

  @GET("profile/me/notification")
  @Headers("Accept: application/json")
  fun getNotificationsMore(@Query("page") page: String): retrofit2.Call<NotificationResponse>

  /**
   * A body-less PATCH that marks notifications as read on the server. The reply model is
   * ReadNotificationResponse, not a refreshed list, so callers reload separately if they need the
   * new state.
   */
  @PATCH("profile/me/notification/read")
  @Headers("Accept: application/json")
  fun doReadAllNotifications(): retrofit2.Call<ReadNotificationResponse>

  /**
   * getMateriRx and getPodcastsRx differ only in the path segment (materi vs podcast). Both parse
   * into PodcastMaterialDetail.
   */
  @GET("acara/{slug}/materi/cari")
  @Headers("Accept: application/json")
  fun getMateriRx(@Path("slug") slug: String,
    @Query("kata_kunci") keyword: String,
    @Query("page") page: String): Observable<Response<PodcastMaterialDetail>>

  @GET("acara/{slug}/podcast/cari")
  @Headers("Accept: application/json")
  fun getPodcastsRx(@Path("slug") slug: String,
    @Query("kata_kunci") keyword: String,
    @Query("page") page: String): Observable<Response<PodcastMaterialDetail>>


  /**
   * Posts the feedback body to the feedback/payment path and returns FeedbackResponse in a
   * Response wrapper.
   */
  @POST("feedback/payment")
  @Headers("Accept: application/json")
  fun doSendFeedback(@Body request: FeedbackRequest): Observable<Response<FeedbackResponse>>

  /**
   * Hits the same acara/cari path as the event searches, but sends only has_podcast, has_materi
   * and page. It parses the reply into the Podcast model.
   */
  @GET("acara/cari")
  @Headers("Accept: application/json")
  fun getPodcastMateriEventRx(@Query("has_podcast") hasPodcast: String,
    @Query("has_materi") hasMateri: String,
    @Query("page") page: String): Observable<Response<Podcast>>

  /**
   * page_type is the only filter; the ad list is not paged here.
   */
  @GET("advertisement/cari")
  @Headers("Accept: application/json")
  fun getAdvertisement(@Query("page_type") pageType: String): Observable<Response<AdvertisementGetResponse>>

  /**
   * The cart, notification and unfinished-booking counters share GetNotificationCountResponse, so
   * one parser handles all three badge values.
   */
  @GET("profile/me/cart/count")
  @Headers("Accept: Application/json")
  fun getNotificationCartCount(): Observable<Response<GetNotificationCountResponse>>

  @GET("profile/me/notification/count")
  @Headers("Accept: Application/json")
  fun getNotificationCount(): Observable<Response<GetNotificationCountResponse>>

  /**
   * Reports an ad count with a POST body. The WithoutRx twin sends the same request as a Call, for
   * code that does not run RxJava.
   */
  @POST("advertisement/count")
  @Headers("Accept: application/json")
  fun doUpdateCountReportAdvertisement(@Body request: AdvertisementPostRequest): Observable<Response<AdvertisementPostResponse>>

  @POST("advertisement/count")
  @Headers("Accept: application/json")
  fun doUpdateCountReportAdvertisementWithoutRx(@Body request: AdvertisementPostRequest): retrofit2.Call<AdvertisementPostResponse>

  /**
   * Despite the get prefix, this is a POST whose CheckEmailRequest travels in the body, not in the
   * query.
   */
  @Headers("Accept: application/json")
  @POST("check/email")
  fun getCheckEmailResponse(@Body checkEmailRequest: CheckEmailRequest): retrofit2.Call<CheckEmailResponse>

  /**
   * Reads the last confirmation of an event booking; the booking id fills the {id_booking}
   * segment.
   */
  @GET("profile/me/booking_acara/{id_booking}/konfirmasi/last")
  @Headers("Accept: application/json")
  fun getBookingConfirmation(@Path("id_booking") idBookingEvent: String): retrofit2.Call<ConfirmationDetailPayementResponse>

  /**
   * Fetches the signed-in user's own review of one event booking, keyed by booking id rather than
   * by event slug.
   */
  @GET("profile/me/booking_acara/{id_booking}/review")
  @Headers("Accept: application/json")
  fun getAuthUserReviewEvent(@Path("id_booking") idBookingEvent: String): Observable<Response<ShowAuthUserReviewResponse>>

  @GET("profile/me/booking_acara/count")
  @Headers("Accept: application/json")
  fun getNotificationUnfinishBookingCount(): Observable<Response<GetNotificationCountResponse>>

  /**
   * Call form of the booking detail, read from booking_acara into DetailBookingResponse.
   */
  @GET("profile/me/booking_acara/{id_booking}")
  @Headers("Accept: application/json")
  fun getDetailBooking(@Path("id_booking") idBooking: String): retrofit2.Call<DetailBookingResponse>

  /**
   * Reads from profile/me/peserta/acara, not booking_acara, and parses into TicketEventData, the
   * same model as getTicketEventDetail.
   */
  @GET("profile/me/peserta/acara/{id_booking}")
  @Headers("Accept: application/json")
  fun getDetailBookingRx(@Path("id_booking") idBooking: String): Observable<Response<TicketEventData>>

  /**
   * First page of the user's registered events; getRegisteredEventUserMore repeats the three
   * filters and adds page.
   */
  @GET("profile/me/booking_acara/cari")
  @Headers("Accept: application/json")
  fun getRegisteredEventUser(@Query("urut") order: String,
    @Query("status_bayar") statusPayment: String,
    @Query("riwayat") history: String): retrofit2.Call<EventRegisteredUserResponse>

  @GET("profile/me/booking_acara/cari")
  @Headers("Accept: application/json")
  fun getRegisteredEventUserMore(@Query("urut") order: String,
    @Query("status_bayar") statusPayment: String,
    @Query("riwayat") history: String,
    @Query("page") page: String): retrofit2.Call<EventRegisteredUserResponse>

  /**
   * Reads another user's public profile by id; the id is URL-encoded into the path.
   */
  @GET("user/{id_user}")
  @Headers("Accept: application/json")
  fun getUserProfileRx(@Path("id_user") idUser: String): Observable<Response<UserProfileResponse>>

  /**
   * The three user/{id_user} list methods below page independently, each with its own response
   * model: events joined, open classes taught, and open classes joined.
   */
  @GET("user/{id_user}/peserta/acara")
  @Headers("Accept: application/json")
  fun getProfileEventResponse(@Path("id_user") idUser: String,
    @Query("page") page: String): retrofit2.Call<UserProfileEventResponse>

  @GET("user/{id_user}/open_class")
  @Headers("Accept: application/json")
  fun getProfileOpenClassLecturer(@Path("id_user") idUser: String,
    @Query("page") page: String): retrofit2.Call<UserOpenClassLecturerResponse>

  @GET("user/{id_user}/peserta/open_class")
  @Headers("Accept: application/json")
  fun getProfileOpenClassResponse(@Path("id_user") idUser: String,
    @Query("page") page: String): retrofit2.Call<UserProfileOpenClassResponse>

  /**
   * doFollowRx and getFollowRx share one path and differ only by verb: POST changes the follow
   * state, GET reads it.
   */
  @POST("user/{id_user}/follow")
  @Headers("Accept: application/json")
  fun doFollowRx(@Path("id_user") idUser: String): Observable<Response<FollowResponse>>

  @GET("user/{id_user}/follow")
  @Headers("Accept: application/json")
  fun getFollowRx(@Path("id_user") idUser: String): Observable<Response<FollowersResponse>>

  /**
   * The follower and following lists return the same FollowersUserResponse model, so one list
   * adapter can render either.
   */
  @GET("user/{id_user}/follower")
  @Headers("Accept: application/json")
  fun getFollowersRx(@Path("id_user") idUser: String,
    @Query("page") page: String): Observable<Response<FollowersUserResponse>>

  @GET("user/{id_user}/following")
  @Headers("Accept: application/json")
  fun getFollowingRx(@Path("id_user") idUser: String,
    @Query("page") page: String): Observable<Response<FollowersUserResponse>>

  /**
   * Call twin of getFollowersRx, with the same path and query.
   */
  @GET("user/{id_user}/follower")
  @Headers("Accept: application/json")
  fun getFollowers(@Path("id_user") idUser: String, @Query("page") page: String): retrofit2.Call<FollowersUserResponse>

  /**
   * Email, phone number and profile detail each have their own PATCH subpath, body and reply type.
   */
  @PATCH("profile/me/email")
  @Headers("Accept: application/json")
  fun doChangeEmailRx(@Body request: ChangeEmailRequest): Observable<Response<ChangeEmailResponse>>

  @PATCH("profile/me/telepon")
  @Headers("Accept: application/json")
  fun doUpdateTelepon(@Body updateTeleponRequest: UpdateTeleponRequest): Observable<Response<UpdateTeleponResponse>>

  @PATCH("profile/me/detail")
  @Headers("Accept: application/json")
  fun doEditProfileDetail(@Body updateProfileDetailRequest: UpdateProfileDetailRequest): Observable<Response<UpdateProfileDetailResponse>>

  /**
   * Shares its path with getBookingConfirmationHistory but parses into
   * DetailBookingConfirmationResponse and returns a Call.
   */
  @GET("profile/me/booking_open_class/{id_booking}/konfirmasi")
  @Headers("Accept: application/json")
  fun getDetailBookingConfirmation(@Path("id_booking") idBooking: String): retrofit2.Call<DetailBookingConfirmationResponse>

  /**
   * Pages the checkout list into PaymentBookingEvent.
   */
  @GET("profile/me/checkout")
  @Headers("Accept: application/json")
  fun getCheckoutList(@Query("page") page: String): Observable<Response<PaymentBookingEvent>>

  /**
   * Password, photo and activation resend are separate PATCH calls with separate replies, so a
   * failure in one leaves the others unaffected.
   */
  @PATCH("profile/me/password")
  @Headers("Accept: application/json")
  fun doUpdatePasswordRx(@Body request: UpdatePasswordRequest): Observable<Response<UpdatePasswordResponse>>

  @PATCH("profile/me/foto")
  @Headers("Accept: application/json")
  fun doUpdateAvatarRx(@Body request: UpdateAvatarRequest): Observable<Response<UpdateAvatarResponse>>


  @PATCH("profile/me/email/activation")
  @Headers("Accept: application/json")
  fun doResendEmailActivationRx(@Body emailActivationRequest: EmailActivationRequest): Observable<Response<UpdateEmailActivationResponse>>

  /**
   * The path is relative like every other path, so this request goes to the same base URL. All
   * five query values are appended to the URL in declaration order.
   */
  @GET("ngampooz")
  @Headers("Accept: application/json")
  fun getNewsGenpi(@Query("key") key: String,
    @Query("limit") limit: String,
    @Query("news_id") newsId: String,
    @Query("region_url") regionUrl: String,
    @Query("category_url") categoryUrl: String): Observable<Response<News>>

  /**
   * Uses the profile/me/update path rather than profile/me, with the profession-specific request
   * and response models.
   */
  @PATCH("profile/me/update")
  @Headers("Accept: application/json")
  fun doEditProfileProfession(@Body request: UpdateProfileProfessionRequest): Observable<Response<UpdateProfileProfessionResponse>>

  /**
   * Rx twin of doUpdateFirebaseToken; it sends nothing until it is subscribed.
   */
  @POST("profile/me/firebase/token")
  @Headers("Accept: application/json")
  fun doUpdateFirebaseTokenRx(@Body updateFirebaseTokenRequest: UpdateFirebaseTokenRequest): Observable<Response<UpdateFirebaseTokenResponse>>

  /**
   * Reads the user's member card as one MemberCard object.
   */
  @GET("profile/me/member_card")
  @Headers("Accept: application/json")
  fun getMemberCardUser(): Observable<Response<MemberCard>>

  /**
   * Lists professions from the profession path, separate from the user's own member-card
   * professions.
   */
  @GET("profession")
  @Headers("Accept: application/json")
  fun getMemberCardProfessions(): Observable<Response<MemberProfessionList>>

  /**
   * Member-card professions use standard REST verbs on one collection: GET by id here, GET for the
   * whole set, POST to create, PATCH by id to update, and DELETE by id to remove.
   */
  @GET("profile/me/member_card/profession/{profession_id}")
  @Headers("Accept: application/json")
  fun getMemberCardDetailProfession( @Path("profession_id") professionId: String): Observable<Response<MemberCardProfession>>

  @GET("profile/me/member_card/profession")
  @Headers("Accept: application/json")
  fun getMemberCardProfession(): Observable<Response<MemberCardProfession>>

  /**
   * Creates a profession entry from MemberCardCreateRequest; doUpdateMemberCardProfession reuses
   * the same request and response types.
   */
  @POST("profile/me/member_card/profession")
  @Headers("Accept: application/json")
  fun doCreateMemberCardProfession(@Body request: MemberCardCreateRequest): Observable<Response<MemberCardCreateResponse>>

  /**
   * The profession id picks the entry in the path and the body carries the new values, so the id
   * need not be repeated inside the request.
   */
  @PATCH("profile/me/member_card/profession/{profession_id}")
  @Headers("Accept: application/json")
  fun doUpdateMemberCardProfession( @Path("profession_id") professionId: String,
      @Body request: MemberCardCreateRequest
  ): Observable<Response<MemberCardCreateResponse>>

  /**
   * Returns the raw ResponseBody, so no converter runs on the reply. An empty body on success does
   * not cause a parse error.
   */
  @DELETE("profile/me/member_card/profession/{profession_id}")
  @Headers("Accept: application/json")
  fun doDeleteMemberCardProfession(@Path("profession_id") professionId: String): Observable<Response<ResponseBody>>

  @POST("profile/me/podcast")
  @Headers("Accept: application/json")
  fun doUploadPodcast(@Body dataPodcast: MultipartBody): Observable<Response<PodcastUploadResponse>>

  /**
   * Pages only the podcasts the signed-in user uploaded.
   */
  @GET("profile/me/podcast/cari")
  @Headers("Accept: application/json")
  fun getPodcastsCreatedByUser(@Query("page") page: String): Observable<Response<PodcastUserList>>

  /**
   * Both public podcast searches take jenis, keyword and page. They differ in whether the owner is
   * sent as user or as partner.
   */
  @GET("podcast_user/cari")
  @Headers("Accept: application/json")
  fun getPodcastThatUserCreated(@Query("jenis") type: String,
    @Query("user") idUser: String,
    @Query("keyword") keyword: String,
    @Query("page") page: String): Observable<Response<PodcastUserList>>

  /**
   * The idUser argument is sent under the partner key, so the caller passes a partner id here.
   */
  @GET("podcast_partner/cari")
  @Headers("Accept: application/json")
  fun getPodcastThatPartnerCreated(@Query("jenis") type: String,
    @Query("partner") idUser: String,
    @Query("keyword") keyword: String,
    @Query("page") page: String): Observable<Response<PodcastUserList>>

  /**
   * Podcast detail and delete both use the podcast id path; delete returns the raw body without
   * conversion.
   */
  @GET("profile/me/podcast/{podcast_id}")
  @Headers("Accept: application/json")
  fun getPodcastCreatedByUserDetail(@Path("podcast_id") podcastId: String): Observable<Response<DataPodcastUser>>

  @DELETE("profile/me/podcast/{podcast_id}")
  @Headers("Accept: application/json")
  fun doDeletePodcast(@Path("podcast_id") podcastId: String): Observable<Response<ResponseBody>>

  /**
   * The reply is parsed as a JSON array, so the body must be a list; a single object fails
   * conversion and reaches onError.
   */
  @GET("profile/me/booking_acara/{id_booking}/peserta/me/sertifikasi")
  @Headers("Accept: application/json")
  fun getPasswordSertifikasiRx(@Path("id_booking") idBooking: String): Observable<Response<List<SetifikasiPasswordResponse>>>

  @GET("profile/me/booking_acara/{id_booking}/peserta/{id_participant}/me/new_sertifikat/download")
  @Headers("Accept: application/json")
  fun getCertificateRx(@Path("id_booking") idBooking: String,
    @Path("id_participant") idParticipant: String): Observable<Response<ResponseBody>>


  /* SCHOLARSHIP*/
  @GET("beasiswa/cari")
  @Headers("Accept: application/json")
  fun getScholarship(@Query("urut") order: String,
    @Query("riwayat") history: String,
    @Query("tanggal") tanggal: String,
    @Query("kata_kunci") keyword: String,
    @Query("page") page: String): Observable<Response<Scholarship>>

  /**
   * The slug selects the scholarship; detail and informasi are two separate requests with separate
   * models.
   */
  @GET("beasiswa/{slug}")
  @Headers("Accept: application/json")
  fun getScholarshipDetail(@Path("slug") slug: String): Observable<Response<DataScholarship>>

  @GET("beasiswa/{slug}/informasi")
  @Headers("Accept: application/json")
  fun getScholarshipInformations(@Path("slug") slug: String): Observable<Response<ScholarshipInformations>>

  @Multipart
  @POST("beasiswa/{slug}/daftar")
  @Headers("Accept: application/json")
  fun doScholarshipRegister(@Path("slug") slug: String,
    @Part("nama") fullName: RequestBody,
    @Part("email") email: RequestBody,
    @Part("telepon") telepon: RequestBody,
    @Part cv: MultipartBody.Part): Observable<Response<ScholarshipRegistrationResponse>>


  /**
   * Same endpoint as doScholarshipRegister, but the caller builds the whole MultipartBody, which
   * allows progress-reporting request bodies.
   */
  @POST("beasiswa/{slug}/daftar")
  @Headers("Accept: application/json")
  fun doScholarshipRegisterLoading(@Path("slug") slug: String,
    @Body dataRegister: MultipartBody): Observable<Response<ScholarshipRegistrationResponse>>

  /**
   * Pages the user's past scholarship applications.
   */
  @GET("profile/me/beasiswa")
  @Headers("Accept: application/json")
  fun getScholarshipHistory(@Query("page") page: String): Observable<Response<HistoryScholarship>>

  /**
   * Filters scholarship payments by status_bayar and page on the v2 path.
   */
  @GET("profile/me/v2/beasiswa/cari")
  @Headers("Accept: application/json")
  fun getScholarshipPaymentListV2(@Query("status_bayar") statusPayment: String,
    @Query("page") page: String): Observable<Response<ScholarshipPaymentList>>

  /**
   * getAdminAccounts and getAdminBanks read the same rekening/admin list in the two delivery
   * styles.
   */
  @GET("rekening/admin")
  @Headers("Accept: application/json")
  fun getAdminAccounts():Observable<Response<RekeningAdminResponse>>

  @GET("rekening/admin")
  @Headers("Accept: application/json")
  fun getAdminBanks(): retrofit2.Call<RekeningAdminResponse>

  @POST("acara/{slug}/booking/{uuid}")
  @Headers("Accept: application/json")
  fun doMindtransTransaction(@Path("slug" ) slug: String,
    @Path("uuid") jwt: String): retrofit2.Call<MindtransTransactionResponse>


  /* OPEN CLASS API*/
  @GET("profile/me/open_class")
  @Headers("Accept: application/json")
  fun getOpenClass(): retrofit2.Call<OpenClassResponse>

  /**
   * Filters the user's own open classes. Price bounds go out as strings, such as
   * biaya_min=0&biaya_max=500000, and every key is sent even when it is empty.
   */
  @GET("profile/me/open_class/cari")
  @Headers("Accept: application/json")
  fun getOpenClassCreatedRx(
    @Query("page") page: String,
    @Query("kata_kunci") keyword: String,
    @Query("urut") ordering: String,
    @Query("riwayat") history: String,
    @Query("status_aktif") statusAktif: String,
    @Query("provinsi") provinsi: String,
    @Query("biaya_min") minPrice: String,
    @Query("biaya_max") maxPrice: String
  ): Observable<Response<OpenClassResponse>>

  /**
   * The owner's view of one class; getOpenClassDetailUserRx reads the public path into the same
   * DataOpenClassV2 model.
   */
  @GET("profile/me/open_class/{slug}")
  @Headers("Accept: application/json")
  fun getOpenClassDetailRx(@Path("slug") slug: String): Observable<Response<DataOpenClassV2>>

  /**
   * Creates a class from CreateClassRequest. Update uses PATCH on the slug with
   * UpdateClassRequest, and both replies use CrudClassResponse.
   */
  @POST("profile/me/open_class")
  @Headers("Accept: application/json")
  fun doCreateClassRx(@Body createClassRequest: CreateClassRequest): Observable<Response<CrudClassResponse>>

  @PATCH("profile/me/open_class/{slug}")
  @Headers("Accept: application/json")
  fun doUpdateClassRx(@Path("slug") slug: String, @Body createClassRequest: UpdateClassRequest): Observable<Response<CrudClassResponse>>

  /**
   * doOpenClassLike and doOpenClassLikeUserSideRx send the same body-less POST but parse the reply
   * into different models.
   */
  @POST("open_class/{slug}/like")
  @Headers("Accept: application/json")
  fun doOpenClassLike(@Path("slug") slug: String): Observable<Response<OpenClassLikeResponse>>

  /**
   * GET on the like path reads the user's like state instead of changing it.
   */
  @GET("open_class/{slug}/like")
  @Headers("Accept: application/json")
  fun getOpenClassLike(@Path("slug") slug: String): Observable<Response<OpenClassLikeByUser>>


  @POST("open_class/{slug}/like")
  @Headers("Accept: application/json")
  fun doOpenClassLikeUserSideRx(@Path("slug") slug: String): Observable<Response<LikeEventResponse>>

  @GET("open_class/{slug}")
  @Headers("Accept: application/json")
  fun getOpenClassDetailUserRx(@Path("slug") slug: String): Observable<Response<DataOpenClassV2>>

  /**
   * Public class search with the same eight filters as getOpenClassCreatedRx, without the
   * profile/me prefix.
   */
  @GET("open_class/cari")
  @Headers("Accept: application/json")
  fun getOpenClassRx(@Query("page") page: String,
    @Query("kata_kunci") keyword: String,
    @Query("urut") ordering: String,
    @Query("riwayat") history: String,
    @Query("status_aktif") statusAktif: String,
    @Query("provinsi") provinsi: String,
    @Query("biaya_min") minPrice: String,
    @Query("biaya_max") maxPrice: String): Observable<Response<OpenClassResponse>>

  /**
   * Same search path with only page, kata_kunci and urut, parsed into OpenClassUserResponse
   * instead of OpenClassResponse.
   */
  @GET("open_class/cari")
  @Headers("Accept: application/json")
  fun getOpenClassUserSideRx(@Query("page") page: String,
    @Query("kata_kunci") kataKunci: String,
    @Query("urut") urut: String
  ): Observable<Response<OpenClassUserResponse>>

  /**
   * Lists the participants of one of the user's classes, filtered by keyword and email and paged.
   */
  @GET("profile/me/open_class/{slug}/peserta/cari")
  @Headers("Accept: application/json")
  fun getOpenClassParticipantRx(@Path("slug") slug: String,
    @Query("page") page: String,
    @Query("kata_kunci") keyword: String,
    @Query("email") email: String): Observable<Response<OpenClassParticipantResponse>>

  /**
   * Reads reports for a class filtered by user; doReportOpenClass submits one with PUT on the
   * sibling report path.
   */
  @GET("open_class/{slug}/report/cari")
  @Headers("Accept: application/json")
  fun getReportOpenClass(@Path("slug") slug: String,
    @Query("user") idUser: String
  ): Observable<Response<OpenClassReportList>>

  @PUT("open_class/{slug}/report")
  @Headers("Accept: application/json")
  fun doReportOpenClass(@Path("slug") slug: String,
    @Body request: OpenClassReportRequest): Observable<Response<OpenClassReportResponse>>

  @POST
  @Headers("Accept: application/json")
  fun doDownloadOpenClass(@Url url: String,
    @Body downloadRequest: DownloadRequest
  ): retrofit2.Call<ResponseBody>

  /**
   * Same pattern as doDownloadOpenClass, with a presence-specific request body.
   */
  @POST
  @Headers("Accept: application/json")
  fun downloadFilePresence(@Url url: String,
    @Body downloadFilePresenceRequest: DownloadFilePresenceRequest
  ): retrofit2.Call<ResponseBody>

  /**
   * A plain GET of any URL. The Call returns the raw body, which the caller must close after
   * reading.
   */
  @Headers("Accept: application/json")
  @GET
  fun doDownloadFile(@Url url: String): retrofit2.Call<ResponseBody>

  /**
   * Books an open class by slug with the booking request body.
   */
  @POST("open_class/{slug}/booking")
  @Headers("Accept: application/json")
  fun doBookingOpenClassRx(@Path("slug") slug: String,
    @Body bookingOpenClassRequest: OpenClassBookingRequest
  ): Observable<Response<OpenClassBookingResposne>>

  /**
   * The Call form parses into OpenClassBookingPaymentResponse, and the Rx form on the same path
   * uses OpenClassBookingHistoryResponse.
   */
  @GET("profile/me/booking_open_class/cari")
  @Headers("Accept: application/json")
  fun getBookingOpenClassUser(@Query("page") page: String,
    @Query("status_bayar") statusBayar: String
  ): retrofit2.Call<OpenClassBookingPaymentResponse>

  @GET("profile/me/booking_open_class/cari")
  @Headers("Accept: application/json")
  fun getBookingOpenClassUserRx(@Query("page") page: String,
    @Query("status_bayar") statusBayar: String): Observable<Response<OpenClassBookingHistoryResponse>>

  /**
   * Likewise, the Call and Rx detail readers share one path but parse into different models.
   */
  @GET("profile/me/booking_open_class/{id_booking}")
  @Headers("Accept: application/json")
  fun getBookingOpenClassDetailUser(@Path("id_booking") idBooking: String): retrofit2.Call<OpenClassBookingPaymentDetailResponse>

  @GET("profile/me/booking_open_class/{id_booking}")
  @Headers("Accept: application/json")
  fun getBookingOpenClassDetailUserRx(@Path("id_booking") idBooking: String): Observable<Response<DataOpenClassBookingHistory>>

  /**
   * Posts a payment confirmation for one booking; getBookingConfirmationHistory GETs the same path
   * to list past confirmations.
   */
  @POST("profile/me/booking_open_class/{id_booking}/konfirmasi")
  @Headers("Accept: application/json")
  fun doBookingConfirmationOpenClassUserRx(@Path("id_booking") idBooking: String,
    @Body request: OpenClassBookingConfirmationRequest
  ): Observable<Response<OpenClassBookingConfirmationResponse>>


  @GET("profile/me/booking_open_class/{id_booking}/konfirmasi")
  @Headers("Accept: application/json")
  fun getBookingConfirmationHistory(@Path("id_booking") idBooking: String): Observable<Response<OpenClassBookingConfirmationHistoryResponse>>

  /**
   * Pages the user's open class tickets by payment and presence status.
   */
  @GET("profile/me/peserta/open_class/cari")
  @Headers("Accept: application/json")
  fun getTicketOpenClassUser(
    @Query("page") page: String,
    @Query("status_bayar") statusBayar: String,
    @Query("status_absensi") statusAbsensi: String
  ): Observable<Response<OpenClassTicketResponse>>

  /**
   * Reads one open class ticket by booking id into DataTicketOpenClass.
   */
  @GET("profile/me/peserta/open_class/{id_booking}")
  @Headers("Accept: application/json")
  fun getDetailTicketOpenClass(@Path("id_booking") idBooking: String): Observable<Response<DataTicketOpenClass>>

  @GET("profile/me/open_class_peserta/{id_booking}/sertifikat/download")
  @Headers("Accept: application/json")
  fun getCertificateOpenClass(@Path("id_booking") idBooking: String): retrofit2.Call<ResponseBody>


  @GET("profile/me/open_class_peserta/{id_booking}/sertifikat/download")
  @Headers("Accept: application/json")
  fun getCertificateOpenClassRx(@Path("id_booking") idBooking: String): Observable<Response<ResponseBody>>

  /**
   * doPresenceOpenClassByUuid and getParticipantDataOpenClassByUuid send the identical POST with
   * the same body. Only the model the reply is parsed into differs, so either call triggers the
   * same server action.
   */
  @POST("profile/me/open_class/absensi")
  @Headers("Accept: application/json")
  fun doPresenceOpenClassByUuid(@Body request: ParticipantDataFromUuidRequest
  ): Observable<Response<ParticipantPresenceFromUuidResponse>>

  @POST("profile/me/open_class/absensi")
  @Headers("Accept: application/json")
  fun getParticipantDataOpenClassByUuid(@Body request: ParticipantDataFromUuidRequest
  ): Observable<Response<DataParticipantOpenClass>>

  /**
   * Posts to new_booking with no body; the slug alone identifies the event added to the cart.
   */
  @POST("acara/{slug}/new_booking")
  @Headers("Accept: application/json")
  fun doEventAddToCart (@Path("slug") slug: String): Observable<Response<EventAddToCartResponse>>

  /**
   * Creates a review with CreateReviewRequest. doCheckStatusReviewEvent posts to the same path
   * with a different body type.
   */
  @POST("acara/{slug}/review/v2")
  @Headers("Accept: application/json")
  fun doCreateReviewEvent(@Path("slug") slug: String, @Body request: CreateReviewRequest): Observable<Response<CreateReviewResponse>>

  /**
   * Reads the rating totals for one event.
   */
  @GET("acara/{slug}/review/rating")
  @Headers("Accept: application/json")
  fun getTotalRatingReviewEvent(@Path("slug") slug: String): Observable<Response<TotalRatingReviewEvent>>

  /**
   * Same path and verb as doCreateReviewEvent; only the body type and the parsed reply model
   * differ.
   */
  @POST("acara/{slug}/review/v2")
  @Headers("Accept: application/json")
  fun doCheckStatusReviewEvent(@Path("slug") slug: String, @Body request: CheckStatusReviewBookingRequest): Observable<Response<CheckStatusReviewBookingResponse>>

  /**
   * Pages through event reviews filtered by urut and rating. All three query keys are always sent.
   */
  @GET("acara/{slug}/review/cari")
  @Headers("Accept: application/json")
  fun getUserReviewEvent(@Path("slug") slug: String,
    @Query("urut") urut: String,
    @Query ("rating") rating: String,
    @Query("page") page: String
  ): Observable<Response<ShowUserRatingEventResponse>>
}
