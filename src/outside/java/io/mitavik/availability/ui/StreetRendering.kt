package io.mitavik.availability.ui

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

import io.mitavik.availability.networking.getDelta
import io.mitavik.availability.networking.zoomToMetersPerPixel
import io.mitavik.availability.networking.models.display.AvailabilityStatus
import io.mitavik.availability.networking.models.display.MapRenderable.Street

import kotlin.math.exp
import kotlin.math.min

/**
 * Fetches the drawable form of a street based upon its current state
 */
fun Street.getDrawable(googleMap: GoogleMap, context: Context): PolylineOptions = PolylineOptions().apply {
    // Writes the computed pixel width to standard output each time a street is built.
    println("pixelWidth ${getStroke(googleMap)}")
    color(
        ContextCompat.getColor(
            context,
            renderColor
        )
    )
    width(getStroke(googleMap))
    // Geodesic segments follow the earth's curvature between points.
    geodesic(true)
    jointType(JointType.BEVEL)
    startCap(RoundCap())
    endCap(RoundCap())
    // Forbidden streets draw beneath other overlays.
    zIndex(
        if (status == AvailabilityStatus.FORBIDDEN) {
            -1f
        } else {
            1f
        }
    )
    // Points are added in list order, which sets the path of the line.
    locations.forEach { gpsPoints -> add(gpsPoints.toLatLng()) }
}

/**
 * @return The line thickness of the road's border, capped at 4.75
 */
fun Street.getStrokeThickness(zoomLevel: GoogleMap): Float =
    min(4.75f, ((exp(-(zoomLevel.projection.visibleRegion.latLngBounds.getDelta().latitude * 69)) * 2) + 3).toFloat())

/**
 * @return The line thickness to map onto Google Map's 2D display
 *
 * between 8.5 and 30 pixels
 */
fun Street.getStroke(zoomLevel: GoogleMap): Float =
    (((getStrokeThickness(zoomLevel) * 2 / zoomLevel.zoomToMetersPerPixel()) * 0.85)
        .let { pixelWidth ->
            when {
                // The pixel width is clamped to the range 8.5 to 30.
                pixelWidth > 30 -> 30f
                pixelWidth < 8.5 -> 8.5f
                else -> pixelWidth.toFloat()
            }
        })
