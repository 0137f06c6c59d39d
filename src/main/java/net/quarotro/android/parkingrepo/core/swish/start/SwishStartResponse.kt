/*
 * Pairs an authorization reference with a redirect URL, both required strings, parsed from JSON by
 * Moshi.
 */
package net.quarotro.android.parkingrepo.core.swish.start

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwishStartResponse(val authorizationReference: String, val redirectUrl: String)
