/*
 * Moshi-mapped wrapper around a required, non-null list of ChargingSessionInfo entries.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OngoingChargingSessions(
    val ongoingChargings: List<ChargingSessionInfo>)
