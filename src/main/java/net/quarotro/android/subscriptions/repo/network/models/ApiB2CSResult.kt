/*
 * Moshi model for the JSON result, in which only title and eligible are required. The eligible and
 * primaryPhoneNumberVerified keys map to is-prefixed properties through @Json.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiB2CSResult(
    val title : String,
    val subtitle: String?,
    val topBanner : B2CSBanner?,
    val packages : List<ApiB2CSPackage>?,

    @Json(name = "eligible") val isEligible: Boolean,

    @Json(name = "primaryPhoneNumberVerified")
    val isPrimaryPhoneNumberVerified: Boolean?,
    val localParkerInfo: B2CSLocalParkerInfo?
)
