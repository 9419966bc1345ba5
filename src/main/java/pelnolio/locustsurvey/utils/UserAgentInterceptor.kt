package pelnolio.locustsurvey.utils

import okhttp3.Interceptor

/**
 * Each call returns a new interceptor with the same fixed agent text.
 */
fun getUserAgentInterceptor(): Interceptor = UserAgentInterceptor("eLocust3m release 2.0 865")
