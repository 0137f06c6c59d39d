/*
 * Wraps a single non-null deeplink URL in a value-compared data class.
 */
package net.quarotro.android.epclient.web.data

data class Deeplink(
    val deeplinkUrl: String
)
