package net.quarotro.android.map.main.viewmodel

import com.mapbox.maps.Style
import kotlinx.coroutines.CoroutineScope

/**
 * Sets up the parking area and map filter layers for the loaded [style].
 */
internal fun CoroutineScope.onStyleLoaded(
    loader: StyleLoader2,
    style: Style
) {
    // One layers cache is shared by both modifiers. Both run in the receiver scope, so cancelling
    // it stops them.
    val layerFactory = loader.layersCacheFactory.create(style)
    loader.parkingAreaLayerModifierFactory.create(layerFactory).listenForSelectedParkingAreas(this)
    loader.mapFilterLayerModifierFactory.create(layerFactory).listenForFilterToggleUpdates(this)
}
