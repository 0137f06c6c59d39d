/*
 * Builds Retrofit instances and services. createService delegates to buildRetrofit. buildRetrofit
 * sets defaults on a RetrofitConfig, then runs the caller's block on it. The block can turn off
 * token authentication or call-site error recording and can customize the Moshi and Retrofit
 * builders. Every service from one factory shares the same base URL, cache, timeouts and remaining
 * interceptors.
 */
package unnamed

import com.squareup.moshi.Moshi
import net.quarotro.android.epclient.web.interceptors.DuplicateRequestInterceptor
import net.quarotro.android.epclient.web.interceptors.LoggingInterceptorFactory
import net.quarotro.android.epclient.web.interceptors.RealmInterceptor
import net.quarotro.network.interceptors.AddHeadersToRequestInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import javax.inject.Provider

/**
 * Builds Retrofit services that all share the same OkHttp setup
 * (timeouts, cache, authenticator and interceptors).
 */
class RetrofitServiceFactory(
    private val defaultBaseUrl: String,
    private val addHeadersToRequestInterceptorProvider: Provider<AddHeadersToRequestInterceptor>,
    private val realmInterceptorProvider: Provider<RealmInterceptor>,
    private val authenticatorProvider: AuthenticatorProvider,
    // The factory's members are static (its constructor is private), so callers pass null; the
    // logging interceptor is taken from it by class below.
    loggingInterceptorFactory: LoggingInterceptorFactory?,
    private val duplicateRequestInterceptor: DuplicateRequestInterceptor,
    private val cache: Cache,
    private val errorRecorder: CrashlyticsLogger,
) {
    fun <T> createService(
        clazz: Class<T>,
        configBlock: RetrofitConfigurator.() -> Unit,
    ): T {
        val retrofit = buildRetrofit(configBlock)
        return retrofit.create(clazz)
    }
    fun buildRetrofit(
        argBlock: RetrofitConfigurator.() -> Unit,
    ) : Retrofit {
        // The defaults are set before argBlock runs, so the block overrides them. Calling
        // release() leaves authenticatorEnabled false, and calling init() leaves
        // errorRecordingEnabled false.
        val config = RetrofitConfig().apply {
            authenticatorEnabled = true
            errorRecordingEnabled = true
            moshiConfig = { this }
            retrofitConfig = { this }
        }.apply(argBlock)
        val baseUrl = defaultBaseUrl
        // A blank or whitespace-only URL throws IllegalArgumentException before any client is
        // built.
        require(baseUrl.isNotBlank()) { "baseUrl can't be blank" }
        val okHttpBuilder = OkHttpClient.Builder().apply {
            // Connect, read and write each time out after 15 seconds.
            connectTimeout(15_000L, TimeUnit.MILLISECONDS)
            readTimeout(15_000L, TimeUnit.MILLISECONDS)
            writeTimeout(15_000L, TimeUnit.MILLISECONDS)
            // The authenticator reacts to 401 responses, while the refresher interceptor sees
            // every outgoing request; both are turned on and off together.
            if (config.authenticatorEnabled) {
                authenticator(authenticatorProvider.getTokenAuthenticator())
                addInterceptor(authenticatorProvider.getRefresher())
            }
            cache(cache)
            if (config.errorRecordingEnabled) {
                addInterceptor(RetrofitCallSiteInterceptor(errorRecorder))
            }

            // Application interceptors run in the order they are added, so the logging
            // interceptor, added last, sees the request after the headers and realm interceptors
            // have changed it.
            addInterceptor(duplicateRequestInterceptor)
            addInterceptor(addHeadersToRequestInterceptorProvider.get())
            addInterceptor(realmInterceptorProvider.get())
            addInterceptor(LoggingInterceptorFactory.create(cache))

        }.build()


        val moshi = Moshi.Builder().let(config.moshiConfig).build()
        // retrofitConfig runs first, so any converter factories it adds are tried before scalars
        // and Moshi. Any baseUrl or client it sets is replaced by the later calls. Scalars comes
        // before Moshi so that String and primitive bodies are not parsed as JSON.
        val retrofit = Retrofit.Builder()
            .let(config.retrofitConfig)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpBuilder)
            .baseUrl(baseUrl)
            .build()
        return retrofit
    }
    interface BaseUrlFactory {
        fun createForBaseUrl(baseUrl: String): RetrofitServiceFactory
    }

    /**
     * This is an inner class tied to this factory. buildRetrofit reads its four fields only after
     * the caller's block has run.
     */
    inner class RetrofitConfig : RetrofitConfigurator {
        var retrofitConfig: Retrofit.Builder.() -> Retrofit.Builder = {this}
        var moshiConfig: Moshi.Builder.() -> Moshi.Builder = {this}
        var authenticatorEnabled: Boolean = false
        var errorRecordingEnabled: Boolean = false

        override fun configureRetrofit(block: Retrofit.Builder.() -> Retrofit.Builder) {
            retrofitConfig = block
        }

        override fun configureMoshi(block: Moshi.Builder.() -> Moshi.Builder) {
            moshiConfig = block
        }

        /**
         * Turns the error recording off (RetrofitConfigurator's init: the clients that call it
         * bring their own error reporting).
         */
        override fun init() {
            errorRecordingEnabled = false
        }

        /**
         * Turns the authenticator off.
         */
        override fun release() {
            authenticatorEnabled = false
        }

    }
}
