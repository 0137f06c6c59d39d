/*
 * Turns a parking space into map circle options, styled by its status and by the visible latitude
 * span. Forbidden spaces lie beneath other shapes, filled with the unavailable color and with no
 * stroke. Other spaces get a white fill and a stroke in their render color. The radius in meters
 * is (2 − e^(−69·span)) × 2: a span near 0 gives 2, and the radius grows toward 4 as the span
 * widens. The stroke width scales that radius through the meters-per-pixel helper.
 */
package io.mitavik.availability.ui

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

import io.mitavik.availability.R
import io.mitavik.availability.networking.getDelta
import io.mitavik.availability.networking.zoomToMetersPerPixel
import io.mitavik.availability.networking.models.display.AvailabilityStatus
import io.mitavik.availability.networking.models.display.MapRenderable.ParkingSpace

import kotlin.math.exp

/**
 * Fetches the drawable form of a parking space based upon its current state
 */
fun ParkingSpace.getDrawable(googleMap: GoogleMap, context: Context): CircleOptions = CircleOptions()
    .center(LatLng(location.latitude, location.longitude))
    .radius(getRadius(googleMap))
    .zIndex(
        if (status == AvailabilityStatus.FORBIDDEN) {
            -1f
        } else {
            // Non-forbidden spaces draw at z-index 1, above forbidden ones at -1.
            1f
        }
    )
    .fillColor(
        ContextCompat.getColor(
            context,
            if (status == AvailabilityStatus.FORBIDDEN) {
                R.color.location_unavailable_color
            } else {
                android.R.color.white
            }
        )
    )
    .strokeColor(
        if (status == AvailabilityStatus.FORBIDDEN) {
            // A transparent stroke leaves forbidden spaces as plain filled dots.
            Color.TRANSPARENT
        } else {
            ContextCompat.getColor(context, renderColor)
        }
    )
    .strokeWidth(getStrokeThickness(googleMap).toFloat())

/**
 * @return The radius of the space, shrinking as the visible region grows
 */
fun ParkingSpace.getRadius(googleMap: GoogleMap): Double =
    (2 - exp(-(googleMap.projection.visibleRegion.latLngBounds.getDelta().latitude * 69))) * 2.0

/**
 * @return The line thickness of the circle's border
 */
fun ParkingSpace.getStrokeThickness(googleMap: GoogleMap): Double =
    ((getRadius(googleMap) * 1.75) / googleMap.zoomToMetersPerPixel()) * 0.80
