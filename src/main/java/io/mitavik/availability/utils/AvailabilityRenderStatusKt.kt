/*
 * Advances a render-distance state from the map's visible bounds. The north-south span of the
 * bounds is converted from meters to miles and compared with a fixed limit. That comparison,
 * together with the current state, picks the next state.
 */
package io.mitavik.availability.utils

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil

import io.mitavik.availability.utils.AvailabilityRenderStatus.*
import io.mitavik.utils.conversions.DistanceUnit
import io.mitavik.utils.conversions.toMiles

fun AvailabilityRenderStatus.getNewRenderStatus(bounds: LatLngBounds): AvailabilityRenderStatus {
    // Height of the visible area, measured along its west edge
    val distance = SphericalUtil.computeDistanceBetween(
        bounds.southwest,
        LatLng(
            bounds.northeast.latitude,
            bounds.southwest.longitude
        )
    )

    // The comparison is strict, so a span of exactly 0.75 miles counts as inside. For example,
    // 1000 m is about 0.62 miles, which is inside.
    val isOutsideRenderDistance = (DistanceUnit.METERS.toMiles(distance) > this.maxRenderDistanceInMiles)

    // Entering or leaving is reported once; a second call on the same side yields the matching
    // IS_STILL state. For example, HAS_ENTERED_RENDER_DISTANCE with a 2 km span gives
    // HAS_LEFT_RENDER_DISTANCE.
    return when {
        (this == HAS_ENTERED_RENDER_DISTANCE && isOutsideRenderDistance) -> HAS_LEFT_RENDER_DISTANCE
        (this == HAS_ENTERED_RENDER_DISTANCE && !isOutsideRenderDistance) -> IS_STILL_IN_RENDER_DISTANCE

        (this == HAS_LEFT_RENDER_DISTANCE && isOutsideRenderDistance) -> IS_STILL_OUT_OF_RENDER_DISTANCE
        (this == HAS_LEFT_RENDER_DISTANCE && !isOutsideRenderDistance) -> HAS_ENTERED_RENDER_DISTANCE

        (this == IS_STILL_IN_RENDER_DISTANCE && isOutsideRenderDistance) -> HAS_LEFT_RENDER_DISTANCE
        (this == IS_STILL_IN_RENDER_DISTANCE && !isOutsideRenderDistance) -> IS_STILL_IN_RENDER_DISTANCE

        (this == IS_STILL_OUT_OF_RENDER_DISTANCE && isOutsideRenderDistance) -> IS_STILL_OUT_OF_RENDER_DISTANCE
        (this == IS_STILL_OUT_OF_RENDER_DISTANCE && !isOutsideRenderDistance) -> HAS_ENTERED_RENDER_DISTANCE

        else -> HAS_LEFT_RENDER_DISTANCE
    }
}

/**
 * The getter ignores its receiver, so every state shares this limit.
 */
val AvailabilityRenderStatus.maxRenderDistanceInMiles: Float
    get() = 0.75f
