/*
 * Screen state for the availability map: renderable updates, three layer option states and a style
 * set, each with a flag marking a change.
 */
package io.mitavik.availability

import java.util.EnumSet

/**
 * mapStyle has no default, so every construction must pass it; availability starts hidden, places
 * and transit visible.
 */
data class AvailabilityViewState(
    val mapRenderableUpdates: MapRenderableUpdates = MapRenderableUpdates(),
    val didUpdateMapRenderables: Boolean = false,
    val availability: MapLayerOptionsState = MapLayerOptionsState(visible = false),
    val places: MapLayerOptionsState = MapLayerOptionsState(),
    val transit: MapLayerOptionsState = MapLayerOptionsState(),
    val didUpdateMapLayers: Boolean = false,
    val mapStyle: EnumSet<MapStyleState>,
    val didUpdateMapStyle: Boolean = false,
)
