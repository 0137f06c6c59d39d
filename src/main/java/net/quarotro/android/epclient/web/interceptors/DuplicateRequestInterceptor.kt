/*
 * Passes every request down the OkHttp chain unchanged and returns the response it gets back.
 */
package net.quarotro.android.epclient.web.interceptors

import okhttp3.Response
import okhttp3.Interceptor

class DuplicateRequestInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return chain.proceed(request)
    }
}
