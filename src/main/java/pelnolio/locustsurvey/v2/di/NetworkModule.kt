/*
 * Builds the app's shared HTTP stack. An OkHttpClient with user-agent, auth-header and logging
 * interceptors feeds a Retrofit instance that uses Gson and the RxJava2 adapter. Both service
 * interfaces are created from that Retrofit. Every provider here is singleton-scoped, so all
 * services share one client, converter and Retrofit.
 */
package pelnolio.locustsurvey.v2.di

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import pelnolio.locustsurvey.api.WSClientListener
import pelnolio.locustsurvey.sharedpreference.UserPreferences
import pelnolio.locustsurvey.utils.HttpLoggingInterceptorFactory
import pelnolio.locustsurvey.utils.getUserAgentInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideJsonConverter(): Gson = Gson()

    @Provides
    @Singleton
    fun provideOkHttpClient(prefs: UserPreferences): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()

        builder.followRedirects(true)
        builder.followSslRedirects(true)
        // adding the UserAgent Interceptor
        builder.addInterceptor(getUserAgentInterceptor())

        // The header values are read through prefs each time a request passes this lambda, not
        // once when the client is built, so credentials stored later are still sent.
        builder.addInterceptor { chain ->
            val newRequest = chain.request().newBuilder()
                    .addHeader("access-token", prefs.accessToken)
                    .addHeader("client", prefs.client)
                    .addHeader("uid", prefs.uid)
                    .build()
            chain.proceed(newRequest)
        }

        val logging = HttpLoggingInterceptorFactory().build()


        // Logging is added after the header interceptor, so logged requests already carry the user
        // agent and the auth headers.
        builder.addInterceptor(logging)

        /**
         * The following sets timeouts for the server
         * if client does not receive data before timeout, the call to get data will fail
         */
        builder.readTimeout((200).toLong(), TimeUnit.SECONDS)
        builder.writeTimeout((200).toLong(), TimeUnit.SECONDS)
        builder.connectTimeout((200).toLong(), TimeUnit.SECONDS)

        return builder.build()
    }

    /**
     * The base URL comes from the build configuration. Bodies are converted with the shared Gson,
     * and service methods may return RxJava2 types.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit
        = Retrofit.Builder()
            .baseUrl(pelnolio.locustsurvey.BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideWsClientService(retrofit: Retrofit): WSClientListener
        = retrofit.create(WSClientListener::class.java)

    /**
     * This service is created from the same Retrofit, so it shares the base URL, headers and
     * timeouts.
     */
    @Provides
    @Singleton
    fun provideELocustService(retrofit: Retrofit): WSClientListener.ELocustService
        = retrofit.create(WSClientListener.ELocustService::class.java)
}
