/*
 * Declares an OkHttp-style interceptor that gets a Chain, may pass a request on through proceed,
 * and returns the Response.
 */
package unnamed

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

interface Interceptor {
    @Throws(IOException::class)
    fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): Request

        @Throws(IOException::class)
        fun proceed(request: Request): Response

        fun connection(): Connection?
    }
}
