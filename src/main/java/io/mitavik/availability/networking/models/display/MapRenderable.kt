/*
 * Models map items as parking spaces or street lines that share occupancy and status, from which a
 * colour resource is picked.
 */
package io.mitavik.availability.networking.models.display

import androidx.annotation.ColorRes
import io.mitavik.api.reservation.wire.reservation.GpsPoints
import io.mitavik.availability.R

sealed class MapRenderable() {

    abstract val occupancy: Int

    abstract val status: AvailabilityStatus

    @ColorRes
    fun getRenderColor(): Int {
        // Forbidden wins over occupancy, and values outside 51..100, such as 120 or -5, fall to
        // low demand; for example, allowed 85 gives high demand and 60 gives medium.
        return when {
            status == AvailabilityStatus.FORBIDDEN -> R.color.location_unavailable_color
            occupancy in 81..100 -> R.color.high_demand_color
            occupancy in 51..80 -> R.color.med_demand_color
            else -> R.color.low_demand_color
        }
    }

    data class ParkingSpace(
        val location: GpsPoints,
        override val occupancy: Int,
        override val status: AvailabilityStatus
    ) : MapRenderable()

    data class Street(
        val locations: List<GpsPoints>,
        override val occupancy: Int,
        override val status: AvailabilityStatus
    ) : MapRenderable()
}
