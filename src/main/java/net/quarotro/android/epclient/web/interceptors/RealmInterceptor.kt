/*
 * Rewrites outgoing OkHttp requests so that calls to the main realm host go to the AU realm host
 * when the phone user's country is Australia, and intercept sends the result down the chain. Only
 * the host is replaced, so the scheme, path, query, headers and body stay the same.
 */
package net.quarotro.android.epclient.web.interceptors

import android.content.Context
import android.text.TextUtils
import net.quarotro.android.RuntimeConfiguration
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import unnamed.PhoneUserHelper

class RealmInterceptor(private val mContext: Context,
                       private val config: RuntimeConfiguration,
                       private var phoneUserHelper: PhoneUserHelper) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val modifiedRequest = realmRequest(request)

        return chain.proceed(modifiedRequest)
    }

    // Moves requests aimed at the main realm host to the AU realm host for supported countries.
    fun realmRequest(request: Request): Request {

        val host = request.url.host

        val mainRealmUrlHttp = config.mainRealmUrl.toHttpUrlOrNull()

        // config.mainRealmUrl must parse as an HTTP URL, or the !! throws on every request.
        if (!TextUtils.equals(host, mainRealmUrlHttp!!.host)) {
            return request
        }

        val country = phoneUserHelper.country

        if (!PhoneUserHelper.isAustralia(country)) {
            return request
        }

        val auRealmUrlHttp = config.auRealmUrl.toHttpUrlOrNull()

        // Only the host is taken from auRealmUrl, so its scheme, port and path are ignored.
        val newUrl = request.url.newBuilder().host(auRealmUrlHttp!!.host).build()
        return request.newBuilder().url(newUrl).build()
    }
}
