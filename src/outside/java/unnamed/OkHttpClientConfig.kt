/*
 * Holds HTTP settings, applies them to a client builder and releases a client's resources. The
 * constructor copies the headers, so later changes to the caller's map do not reach this object.
 * configureBuilder sets a pool of five idle connections kept alive five seconds and the connect
 * timeout, uses the read timeout for both reads and writes, and turns off retry on connection
 * failure. toHeadersBuilder copies the stored headers into a new OkHttp Headers.Builder.
 */
package unnamed

import java.util.HashMap
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Headers

class OkHttpClientConfig(connectTimeoutMs: Long, headers: HashMap<String, String>, readTimeoutMs: Long) {

    val connectTimeoutMs: Long
    val headers: Map<String, String>
    val readTimeoutMs: Long

    // Non-positive timeouts fall back to 10 seconds.
    init {
        this.connectTimeoutMs = if (connectTimeoutMs > 0L) connectTimeoutMs else 10000L
        this.headers = HashMap(headers)
        this.readTimeoutMs = if (readTimeoutMs > 0L) readTimeoutMs else 10000L
    }
    fun configureBuilder(builder: HttpClient.Builder) {
        builder.setConnectionPool(
            ConnectionPoolWrapper(
                maxIdleConnections = 5,
                keepAliveDuration = 5L,
                timeUnit = TimeUnit.SECONDS
            )
        )

        if (connectTimeoutMs > 0) {
            builder.setConnectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
        }
        if (readTimeoutMs > 0) {
            builder.setReadTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
            builder.setWriteTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
        }

        builder.setRetryOnConnectionFailure(false)
    }

    fun toHeadersBuilder(): Headers.Builder {
        val headersBuilder = Headers.Builder()
        for ((key, value) in headers) {
            headersBuilder.add(key, value)
        }
        return headersBuilder
    }

    companion object {
        @JvmStatic
        fun releaseClient(client: HttpClient) {
            // Calls are cancelled before the executor is shut down; executorService must be a
            // ThreadPoolExecutor or the cast fails.
            val dispatcher: Http2Exchange? = client.dispatcher
            if (dispatcher != null) {
                dispatcher.cancelAll()
                if (dispatcher.executorService() != null) {
                    (dispatcher.executorService() as ThreadPoolExecutor).shutdown()
                }
            }
            val connectionPool: ConnectionPoolWrapper? = client.connectionPool
            connectionPool?.evictAll()
            val cache: Cache? = client.cache
            if (cache != null) {
                try {
                    // Any exception from closing the cache is swallowed, since closing the cache
                    // is the last step of the release.
                    cache.close()
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
