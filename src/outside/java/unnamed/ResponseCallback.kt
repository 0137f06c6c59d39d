/*
 * Reports an HTTP call's outcome: an IOException, or an okhttp Response.
 */
package unnamed

import java.io.IOException
import okhttp3.Response

interface ResponseCallback {
    fun onFailure(call: HttpCall, e: IOException)

    @Throws(IOException::class)
    fun onResponse(call: HttpCall, response: Response)
}
