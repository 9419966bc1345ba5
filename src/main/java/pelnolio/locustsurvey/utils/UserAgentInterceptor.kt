package pelnolio.locustsurvey.utils

import okhttp3.Interceptor

/**
 * Each call returns a new interceptor with the same fixed agent text.
 */
fun getUserAgentInterceptor(): Interceptor = UserAgentInterceptor("eLocust3m release 2.0 865")

/**
 * Sets the User-Agent header of every request to the given text.
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain) =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
