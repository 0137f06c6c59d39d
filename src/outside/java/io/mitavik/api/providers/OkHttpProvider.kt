/*
 * Builds and caches one OkHttp client that adds auth, app-key, API-key and request-id headers to
 * every outgoing request and logs traffic at body level. provide returns the cached client or
 * makes one through create. flush drops it, so the next provide builds a new client with a new
 * request id.
 */
package io.mitavik.api.providers

import io.mitavik.api.config.NetworkConfig
import io.mitavik.api.logging.RemoteNetworkLogger
import io.mitavik.api.logging.StringBuilderHTTPLogger

import java.util.UUID
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol

object OkHttpProvider {
    var okHttpClient: OkHttpClient? = null
    lateinit var networkConfig: NetworkConfig
    private var refreshTokenAttempts = 0

    fun create(networkConfig: NetworkConfig): OkHttpClient {
        this.networkConfig = networkConfig
        // Made once per client, so every request through that client sends the same x-request-id,
        // and the logger is tagged with it.
        val uniqueSessionIdentifier = UUID.randomUUID().toString()
        val builder = OkHttpClient().newBuilder()
        val interceptor = with(Interceptor) {
            invoke { chain: Interceptor.Chain ->
                val original = chain.request()
                val builder = original.newBuilder()
                builder.addHeader("Connection", "keep-alive")
                // The config is read on every request, so a new token reaches later requests
                // without a rebuild. addHeader appends, so a header the request already carries is
                // sent twice.
                builder.addHeader("PMAuthenticationToken", networkConfig.getAuthToken())
                builder.addHeader("SourceAppKey", networkConfig.getSourceAppKey())
                builder.addHeader("source_app_key", networkConfig.getSourceAppKey())
                // An x-api-key or Content-Type that the caller set is kept, and only a missing one
                // gets the default.
                if (chain.request().header("x-api-key") == null) {
                    builder.addHeader("x-api-key", networkConfig.apiKey)
                }
                builder.addHeader("x-request-id", uniqueSessionIdentifier)

                if (chain.request().header("Content-Type") == null) {
                    builder.addHeader("Content-Type", "application/json")
                }

                chain.proceed(builder.build())
            }
        }

        val oLogger = StringBuilderHTTPLogger(RemoteNetworkLogger(uniqueSessionIdentifier))
        oLogger.level(StringBuilderHTTPLogger.Level.BODY)

        // For logging
        builder.networkInterceptors().add(oLogger)
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.protocols(listOf(Protocol.HTTP_1_1))
        // Keeps at most 5 idle connections, each for 4 seconds.
        builder.connectionPool(ConnectionPool(5, 4, TimeUnit.SECONDS))
        // Network interceptors run in list order, so the logger receives each request before these
        // headers are added.
        builder.networkInterceptors().add(interceptor)

        return builder.build()
    }

    fun provide(networkConfig: NetworkConfig): OkHttpClient =
        okHttpClient
            ?: run {
                // Once a client is cached, later configs passed here are ignored until flush.
                create(networkConfig).also { okHttpClient = it }
            }

    fun flush() {
        okHttpClient = null
    }
}
