/*
 * Extension functions that convert wire types into display models: toMapRenderables calls the
 * space and street converters, which turn each point into a GpsPoints through
 * GPSPointWT.toGPSPoint.
 */
@file:JvmName("AvailabilityMapDataWTKt")

package io.mitavik.availability.networking.models.wire

import io.mitavik.availability.networking.models.display.AvailabilityStatus
import io.mitavik.availability.networking.models.display.MapRenderable

fun StreetRenderWT.toMapRenderableStreet(): MapRenderable.Street {
    return MapRenderable.Street(
            locations = vector.map { it.toGPSPoint() },
            occupancy = occupancy,
            status = state.toAvailabilityStatus()
    )
}

fun ParkingSpaceWT.toMapRenderableParkingSpace(): MapRenderable.ParkingSpace {
    return MapRenderable.ParkingSpace(
            location = location.toGPSPoint(),
            occupancy = if (is_active) 100 else 0,
            status = if (is_active)
                AvailabilityStatus.FORBIDDEN
            else
                AvailabilityStatus.ALLOWED
    )
}

fun AvailabilityStateWT.toAvailabilityStatus(): AvailabilityStatus {
    return when(this) {
        AvailabilityStateWT.ALLOWED -> AvailabilityStatus.ALLOWED
        AvailabilityStateWT.FORBIDDEN -> AvailabilityStatus.FORBIDDEN
    }
}
