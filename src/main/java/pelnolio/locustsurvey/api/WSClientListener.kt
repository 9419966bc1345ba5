/*
 * Declares the Retrofit HTTP endpoints the app calls: sign-in and sign-up, profile, notifications,
 * feedback, version check, locust surveys with image upload, chat groups and push-token
 * registration. Several endpoints are declared more than once with different return styles. There
 * is a Call the caller executes or enqueues, an RxJava Single, and a Kotlin suspend function, so
 * code can pick its concurrency style without changing the request. Many calls pass language and
 * pv_flavour as query parameters. Multipart bodies carry form fields and files.
 */
package pelnolio.locustsurvey.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import pelnolio.locustsurvey.api.wrapper.ResponseWrapper
import pelnolio.locustsurvey.chat.model.GroupData
import pelnolio.locustsurvey.model.CurrentUser
import pelnolio.locustsurvey.model.Notification
import pelnolio.locustsurvey.model.PushTokenPayload
import pelnolio.locustsurvey.model.PushTokenResponse
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey
import pelnolio.locustsurvey.model.Surveys.LocustSurvey
import pelnolio.locustsurvey.v2.Requests

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WSClientListener {

    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL,
     * dropping any path the base URL has; every lookup parameter comes from the map.
     */
    @GET("/v1/reverse.php?")
    fun getAddress(
        @QueryMap queryMap: Map<String, String>
    ): Call<JsonObject>

    @POST("v1/auth/sign_in")
    fun login(
        @Body Object: JsonObject
    ): Call<ResponseWrapper<CurrentUser>>

    @DELETE("v1/auth/sign_out")
    fun Logout(
        @Query("language") language: String,
        @Query("pv_flavour") pv_flavour: String
    ): Call<ResponseWrapper<JsonObject>>

    @POST("v1/auth")
    fun signup(@Body build: MultipartBody): Call<ResponseWrapper<CurrentUser>>

    @GET("v1/profile/{id}")
    fun getUserProfileData(
        @Path("id") UserID: Int, @Query("language") language: String,
        @Query("pv_flavour") pv_flavour: String
    ): Call<ResponseWrapper<CurrentUser>>

    @PUT("v1/update_profile")
    fun updateProfile(@Body build: MultipartBody): Call<ResponseWrapper<CurrentUser>>

    @GET("v1/notifications")
    fun notifications(
        @Query("language") language: String,
        @Query("pv_flavour") pv_flavour: String
    ): Call<ResponseWrapper<List<Notification>>>

    /**
     * Although this is a POST, the feedback fields travel as URL query parameters built from the
     * map, and no request body is sent.
     */
    @POST("v1/locust_feedback")
    fun sendFeedback(
        @QueryMap sendFeedbackParams: Map<String, String>
    ): Call<ResponseWrapper<JsonElement>>

    @GET("v1/forced_versions")
    fun getAppVersion(): Call<ResponseWrapper<JsonElement>>

    @POST("v1/auth/password")
    fun resetPassword(@Body obj: JsonObject): Call<ResponseWrapper<JsonElement>>

    @GET("v1/locust_surveys")
    fun getLocustSurveyList(
        @Query("language") language: String,
        @Query("pv_flavour") pv_flavour: String
    ): Call<ResponseWrapper<List<LocustSurvey>>>

    @GET("v1/chat_groups")
    fun getAllGroups(
        @Query("pv_flavour") pv_flavour: String
    ): Call<ResponseWrapper<List<GroupData>>>

    /**
     * The image upload endpoint below needs the numeric id of a survey in its path, so the survey
     * has to exist on the server before its images can be posted.
     */
    @POST("v1/locust_surveys")
    fun AddLocustSurvey(@Body build: MultipartBody): Call<ResponseWrapper<LocustSurvey>>

    @POST("v1/locust_surveys/{id}/upload_locust_image")
    fun uploadLocustSurveyImages(
        @Path("id") surveyId: Int,
        @Body build: MultipartBody
    ): Call<ResponseWrapper<JsonElement>>

    /**
     * Unlike the wrapped endpoints, this yields PushTokenResponse directly with no
     * ResponseWrapper; with the RxJava adapter a non-2xx status arrives as an error in the Single.
     */
    @POST("v2/users/device")
    fun postPushToken(
        @Body payload: PushTokenPayload
    ): Single<PushTokenResponse>

    /**
     * The suspend variants return the parsed body itself; on a non-2xx status Retrofit throws from
     * the call instead of returning.
     */
    @GET("v1/locust_surveys")
    suspend fun getLocustSurveyListSuspend(
        @Query("language") language: String,
        @Query("pv_flavour") pv_flavour: String
    ): ResponseWrapper<List<LocustSurvey>>

    @GET("v1/chat_groups")
    suspend fun getAllGroupsSuspend(
        @Query("pv_flavour") pv_flavour: String
    ): ResponseWrapper<List<GroupData>>

    @POST("v1/locust_surveys")
    suspend fun addLocustSurveySuspend(@Body build: MultipartBody): ResponseWrapper<LocustSurvey>

    /**
     * Pro surveys go as one serialized AdvancedLocustSurvey object rather than multipart; their
     * media is posted separately, keyed by the id in the path of submitProSurveyMedia.
     */
    @POST("v2/pro_locust_surveys")
    suspend fun submitProSurvey(@Body payload: AdvancedLocustSurvey): ResponseWrapper<AdvancedLocustSurvey>

    @POST("v2/pro_locust_surveys/{id}/upload_image")
    suspend fun submitProSurveyMedia(
        @Path("id") id: Int,
        @Body build: MultipartBody
    ): ResponseWrapper<JsonElement>

    @POST("v1/locust_surveys/{id}/upload_locust_image")
    suspend fun uploadLocustSurveyImagesSuspend(
        @Path("id") surveyId: Int,
        @Body build: MultipartBody
    ): ResponseWrapper<JsonElement>

    @GET("v1/profile/{id}")
    suspend fun getUserProfileDataSuspend(
        @Path("id") UserID: Int, @Query("language") language: String,
        @Query("pv_flavour") pv_flavour: String
    ): ResponseWrapper<CurrentUser>

    @PUT("v1/update_profile")
    suspend fun updateProfileSuspend(@Body build: MultipartBody): ResponseWrapper<CurrentUser>

    /**
     * Login and signUp wrap the body in Response, so callers can read the status code and headers
     * even when the server rejects the request. updateProfile emits only the body.
     */
    interface ELocustService {

        @POST("v1/auth/sign_in")
        fun login(
            @Body request: Requests.Login
        ): Single<Response<ResponseWrapper<CurrentUser>>>

        @POST("v1/auth")
        fun signUp(@Body request: RequestBody): Single<Response<ResponseWrapper<CurrentUser>>>

        @PUT("v1/update_profile")
        fun updateProfile(@Body build: MultipartBody): Single<ResponseWrapper<CurrentUser>>

    }

}
