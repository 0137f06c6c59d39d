/*
 * Plain data holder read and written by VehicleMetadataJsonAdapter; make and model fall back to
 * null when the JSON leaves them out.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleMetadata(
    val licensePlate: String,
    val country: String,
    val region: String?,
    val automaticCameraParkEnabledParkingUserId: Long?,
    val nickName: String?,
    val canCharge: Boolean,
    val isInCarPool: Boolean,
    val isTollingEnabled: Boolean,
    val isBlacklisted: Boolean,
    val make: String? = null,
    val model: String? = null,
)
