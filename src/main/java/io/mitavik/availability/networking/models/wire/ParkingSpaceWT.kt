/*
 * Wire parking space, where is_active decides occupied or free on conversion.
 */
package io.mitavik.availability.networking.models.wire

data class ParkingSpaceWT(
        val is_active: Boolean,
        val location: GPSPointWT
)
