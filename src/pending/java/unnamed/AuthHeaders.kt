@file:JvmName("AuthHeaders")

package unnamed

import okhttp3.Request

/**
 * Sends the same token twice, as a bearer header and as a cookie.
 */
fun withAuthToken(original: Request, token: String): Request {
    val builder = original.c()
    builder.c("X-Authorization", "Bearer " + token)
    builder.c("Cookie", "token=" + token)
    return Request(builder)
}
