/*
 * Fetches raw string bodies from caller-supplied URLs, through an RxJava 1 Observable or a suspend
 * call.
 */
package net.quarotro.android.epclient.web.clients

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import rx.Observable

interface GeoJsonClient {

    @GET
    fun get(@Url url: String?): Observable<Response<String>>

    @GET
    suspend fun suspendGet(@Url url: String): Response<String>?

}
