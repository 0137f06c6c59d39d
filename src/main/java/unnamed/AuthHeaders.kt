/*
 * Copies an OkHttp request and sets the token both as a bearer header and as a token cookie.
 */
@file:JvmName("AuthHeaders")

package unnamed

import okhttp3.Request

fun Request.withAuthToken(token: String): Request {
    val builder = newBuilder()
    builder.header("X-Authorization", "Bearer " + token)
    builder.header("Cookie", "token=" + token)
    return builder.build()
}
