/*
 * Builds a new MapViewportState on every call and applies the stored block to it.
 */
package net.quarotro.android.usmap.ui

import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

class ViewportStateInitializer(
    private val block: MapViewportState.() -> Unit,
) : () -> MapViewportState {
    override fun invoke() = MapViewportState().apply(block)
}
