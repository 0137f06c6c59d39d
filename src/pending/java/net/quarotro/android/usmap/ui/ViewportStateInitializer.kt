package net.quarotro.android.usmap.ui

import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import unnamed.ViewportStateSetup

/**
 * Builds a fresh MapViewportState each time it is called and applies the setup block to it.
 */
class ViewportStateInitializer(
    private val block: ViewportStateSetup,
) : () -> MapViewportState {
    override fun invoke() = MapViewportState().apply(block)
}
