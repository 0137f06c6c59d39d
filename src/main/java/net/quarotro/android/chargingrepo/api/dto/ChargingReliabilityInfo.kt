package net.quarotro.android.chargingrepo.api.dto

/**
 * The reliability of one charging device, by the device's id.
 */
data class ChargingReliabilityInfo(
    val deviceId: Long,
    val reliability: ReliabilityInfo,
)
