/*
 * Logs which Retrofit service method made each OkHttp request, read from the request's Invocation
 * tag, then forwards the request unchanged.
 */
package net.quarotro.android.epclient.web.interceptors

import okhttp3.Response
import retrofit2.Invocation
import unnamed.CrashReporter
import okhttp3.Interceptor

class InvocationInterceptor(private val errorRecorder: CrashReporter) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val invocation = request.tag(Invocation::class.java);

        if (invocation != null) {
            errorRecorder.log("Network request called from: ${invocation.method().toString()}")
        } else {
            // Requests built straight through OkHttp carry no Invocation tag; they are reported as
            // an exception but still proceed.
            errorRecorder.logException(RuntimeException("No Invocation tag found on request."))
        }

        return chain.proceed(request)
    }
}
