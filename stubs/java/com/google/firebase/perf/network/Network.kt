// Stand-in for the network instrumentation of Firebase Performance Monitoring (not served by Maven Central):
// the requests pass through unchanged and each one is recorded in memory as a NetworkRequestMetric.
package com.google.firebase.perf.network

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.NetworkRequestMetric
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    @Throws(IOException::class)
    fun execute(call: Call): Response {
        val start = System.nanoTime()
        try {
            return call.execute().also { record(call, it, start, null) }
        } catch (e: IOException) {
            record(call, null, start, e)
            throw e
        }
    }

    @JvmStatic
    fun enqueue(call: Call, callback: Callback) {
        val start = System.nanoTime()
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                record(call, null, start, e)
                callback.onFailure(call, e)
            }

            override fun onResponse(call: Call, response: Response) {
                record(call, response, start, null)
                callback.onResponse(call, response)
            }
        })
    }

    private fun record(call: Call, response: Response?, start: Long, error: Exception?) {
        val request = call.request()
        FirebasePerformance.getInstance().record(NetworkRequestMetric(
            url = request.url.toString(),
            httpMethod = request.method,
            httpResponseCode = response?.code,
            requestPayloadBytes = request.body?.contentLength()?.takeIf { it >= 0 },
            responsePayloadBytes = response?.body?.contentLength()?.takeIf { it >= 0 },
            responseContentType = response?.header("Content-Type"),
            durationMillis = (System.nanoTime() - start) / 1_000_000,
            failure = error?.toString(),
        ))
    }
}

object FirebasePerfUrlConnection {
    /**
     * Returns the connection as given; an HTTP connection is recorded with its URL and method when it is
     * instrumented (its response is not observed).
     */
    @JvmStatic
    @Throws(IOException::class)
    fun instrument(connection: Any): Any {
        if (connection is HttpURLConnection) {
            FirebasePerformance.getInstance().record(NetworkRequestMetric(
                url = connection.url.toString(),
                httpMethod = connection.requestMethod,
                httpResponseCode = null,
                requestPayloadBytes = null,
                responsePayloadBytes = null,
                responseContentType = null,
                durationMillis = 0,
                failure = null,
            ))
        }
        return connection
    }
}
