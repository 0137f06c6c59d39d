// Stand-in for the Mapbox Common SDK for Android (com.mapbox.common), which Maven Central does not serve:
// the cancel handle that map calls return and the global access-token setting.
package com.mapbox.common

/** Handle of a pending map operation or subscription; cancel() stops it. */
fun interface Cancelable {
    fun cancel()
}

/** Global options read by every map; the stand-in keeps the token the app sets. */
object MapboxOptions {
    @JvmStatic
    @get:JvmName("getAccessToken")
    @set:JvmName("putAccessToken")
    var accessToken: String = ""

    @JvmStatic
    fun setAccessToken(token: String) {
        accessToken = token
    }
}
