/*
 * Keeps the signed-in user in memory and in UserPreferences, restoring it from stored JSON when
 * constructed. signIn and signUp send credentials and pass the Retrofit response through
 * handleResponse, which yields the headers and user or an error. setCurrentUser then saves the
 * user plus the access-token, client and uid headers. updateMyLocation posts a multipart profile
 * change and returns the server's user without saving it. isAuthorized needs both the stored
 * logged-in flag and a user in memory.
 */
package pelnolio.locustsurvey.v2

import android.content.Context

import com.google.gson.Gson

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.Headers
import okhttp3.MultipartBody

import pelnolio.locustsurvey.api.WSClientListener
import pelnolio.locustsurvey.api.wrapper.ResponseWrapper
import pelnolio.locustsurvey.model.CurrentUser
import pelnolio.locustsurvey.sharedpreference.UserPreferences
import pelnolio.locustsurvey.sync.SyncWorkerStarter
import pelnolio.locustsurvey.v2.di.StringKey
import pelnolio.locustsurvey.v2.utils.set

import retrofit2.Response

class UserManager @Inject constructor(
        private val jsonConverter: Gson,
        @param:StringKey(name = "firebase-token")
        val token: String?,
        private val service: WSClientListener.ELocustService,
        private val userPreferences: UserPreferences
) {

    /**
     * Set only in init and setCurrentUser, so while null isAuthorized returns false whatever the
     * preference flag says.
     */
    private var currentUser: CurrentUser? = null

    init {
        val current = userPreferences.currentUserJson
        // Blank or missing stored JSON leaves the user null.
        currentUser = if (current.isNullOrBlank()) {
            null
        } else {
            jsonConverter.fromJson<CurrentUser>(current, CurrentUser::class.java)
        }
    }

    /**
     * reasons holds the server's errors with its message appended, nulls dropped.
     */
    class NotAuthorizedException(val reasons: List<String> = emptyList()) : Exception()

    fun isAuthorized() = userPreferences.isUserLoggedIn && currentUser != null
    fun startSync(context: Context) {
        SyncWorkerStarter().start(context)
    }

    /**
     * The returned user is not passed to setCurrentUser, so the cached user and preferences keep
     * their old values.
     */
    fun updateMyLocation(lat: Double, long: Double): Single<CurrentUser> {
        val newBody = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            set("user[lat]", lat.toString())
            set("user[long]", long.toString())
            set("user[pv_flavour]", "eLocust3M")
            set("user[language]", userPreferences.language)
        }.build()
        return service.updateProfile(newBody).flatMap {
            when (it.settings.success) {
                true -> Single.just(it.result)
                // A failed update becomes NotAuthorizedException even when the server reports
                // something other than an authorization problem.
                false -> Single.error(NotAuthorizedException((it.settings.errors + it.settings.message).filterNotNull()))
            }
        }
    }

    // Turns a wrapped auth response into the response headers and the user, or an error
    private fun Single<Response<ResponseWrapper<CurrentUser>>>.handleResponse() =
            this.flatMap {
                // Retrofit gives a null body for non-2xx responses, so those fail with a plain
                // Exception rather than NotAuthorizedException.
                if (it.body() == null) return@flatMap Single.error<Pair<Headers, CurrentUser>>(Exception("no response"))
                when (it.body()!!.settings.success) {
                    // A success flag with no result also fails as "no response".
                    true -> it.body()!!.result?.run {
                        Single.just(Pair(it.headers(), this))
                    }
                            ?: Single.error(Exception("no response"))
                    false -> Single.error(NotAuthorizedException((it.body()!!.settings.errors + it.body()!!.settings.message).filterNotNull()))
                }
            }

    /**
     * Runs inside the map of signIn and signUp, so preferences change before the caller receives
     * the user.
     */
    private fun setCurrentUser(headers: Headers, user: CurrentUser) {
        currentUser = user
        userPreferences.saveCurrentUser(jsonConverter.toJson(user))
        userPreferences.isUserLoggedIn = true
        // OkHttp returns null for an absent header, which is stored as is.
        userPreferences.accessToken = headers["access-token"]
        userPreferences.client = headers["client"]
        userPreferences.uid = headers["uid"]
        userPreferences.jid = user.jid
        userPreferences.userID = user.id
        userPreferences.isSuperAdmin = user.superAdmin
        userPreferences.isLocustUser = user.locustUser
        userPreferences.userName = user.name
        userPreferences.userCountry = user.country
        userPreferences.chatGroup = user.locustChatGroup
        userPreferences.locustUserType = user.locustUserType
        userPreferences.setNewsIsoCode(user.countryCode, false)
    }

    /**
     * Uses an empty device id when no token was injected.
     */
    fun signIn(email: String, password: String): Single<CurrentUser> = service.login(Requests.Login(
            email = email,
            password = password,
            deviceId = token ?: "",
            deviceType = "Android",
            flavor = "eLocust3M",
            appLanguage = userPreferences.language
    )).handleResponse().map { (headers, it) ->
        setCurrentUser(headers, it)
        it
    }

    fun signUp(request: Requests.SignUp): Single<CurrentUser> {
        val newBody = MultipartBody.Builder().apply {
            set("name", request.name)
            set("mobile", request.phoneNumber)
            set("password", request.password)
            set("password_confirmation", request.password2)
            set("device_id", "123")
            set("device_type", "Android")
            set("pv_flavour", "eLocust3M")
            set("language", userPreferences.language)
            set("lat", "${request.lat}")
            set("long", "${request.long}")
            set("locust_user", "true")
        }.build()
        // Same path as signIn: check the response, store the user and headers, then return the
        // user.
        return service.signUp(newBody)
                .handleResponse()
                .map { (headers, it) ->
                    setCurrentUser(headers, it)
                    it
                }
    }
}
