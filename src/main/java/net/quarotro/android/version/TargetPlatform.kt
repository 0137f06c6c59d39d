/*
 * Lists the two Android form factors, each pairing a private numeric id with an HTTP header value
 * and a User-Agent prefix.
 */
package net.quarotro.android.version

enum class TargetPlatform(private val id: Int, val httpHeader: String, val userAgentPrefix: String) {
    MOBILE(
        id = 0,
        httpHeader = "Android Mobile",
        userAgentPrefix = "EP-Android-Mobile"
    ),
    AUTOMOTIVE(
        id = 1,
        httpHeader = "Android Automotive",
        userAgentPrefix = "EP-Android-Automotive"
    )
}
