/*
 * Wire street segment with occupancy, polyline points in list order and parking state.
 */
package io.mitavik.availability.networking.models.wire

data class StreetRenderWT (
        val occupancy: Int,
        val vector: List<GPSPointWT>,
        val state: AvailabilityStateWT
)
