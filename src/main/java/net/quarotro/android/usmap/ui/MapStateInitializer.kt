/*
 * Builds a new MapState on each call and applies the stored block.
 */
package net.quarotro.android.usmap.ui

import com.mapbox.maps.extension.compose.MapState

class MapStateInitializer(
    private val block: MapState.() -> Unit,
) : () -> MapState {
    override fun invoke() = MapState().apply(block)
}
