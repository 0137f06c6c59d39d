/*
 * Holds the parsed result of modifying a Swish parking. Only authorizationRequired is mandatory;
 * the other three fields default to null.
 */
package net.quarotro.android.parkingrepo.core.swish.modify

import net.quarotro.android.parking.flows.common.network.models.Parking
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwishModifyResponse(
    val authorizationRequired: Boolean,
    val redirectUrl: String? = null,
    val modifiedParking: Parking? = null,
    val authorizationReference: String? = null,
)
