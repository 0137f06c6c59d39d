/*
 * OkHttp interceptor that logs which Retrofit interface method issued each request, then sends the
 * request on unchanged.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Interceptor for logging the call site of Retrofit network calls to the error recorder.
 */
class RetrofitCallSiteInterceptor(val errorRecorder: CrashlyticsLogger) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Retrofit tags the requests it builds with an Invocation, while requests sent straight
        // through OkHttp carry no such tag.
        val invocation = request.tag(Invocation::class.java)

        if (invocation != null) {
            val methodString = invocation.method().toString()
            errorRecorder.log("Network request called from: $methodString")
        } else {
            // A missing tag is recorded as a non-fatal exception, and the request still proceeds.
            errorRecorder.logException(RuntimeException("No Invocation tag found on request."))
        }

        return chain.proceed(request)
    }
}
