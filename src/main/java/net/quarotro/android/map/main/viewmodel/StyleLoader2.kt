package net.quarotro.android.map.main.viewmodel

import com.mapbox.maps.Style
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.map.common.layers.MapFilterLayerModifier
import net.quarotro.android.map.common.layers.MapLayers
import net.quarotro.android.map.common.layers.ParkingAreaLayerModifier
import kotlinx.coroutines.CoroutineScope
import unnamed.MapStyleProvider

/**
 * The [MapStyleProvider] contains the state with a url to the map style.
 * We then try to load this style into this class' delegate, the [net.quarotro.android.mapcommoncomponents.viewmodel.style.StyleLoader2].
 *
 * If the style loads we add layers modifiers to it.
 */
class StyleLoader2(
    private val configuration: MapStyleProvider,
    internal val parkingAreaLayerModifierFactory: ParkingAreaLayerModifier.ParkingAreaLayerModifierFactory,
    internal val mapFilterLayerModifierFactory: MapFilterLayerModifier.MapFilterLayerModifierFactory,
    internal val layersCacheFactory: MapLayers.MapLayersFactory,
    private val scope: CoroutineScope,
    private val styleHandler: net.quarotro.android.mapcommoncomponents.viewmodel.style.StyleLoader2,
) {

    private val jobContainer = SerialJobContainer()

    /**
     * Each call reads the current style url, so calling again after the url changes loads the new
     * style.
     */
    suspend fun loadStyle() {
        val url = configuration.getMainMapStyleUrl()
        // Suspends until the delegate returns a loaded style; layer setup below never runs for a
        // style that failed to load.
        val style = styleHandler.loadStyle(url) ?: return

        // relaunchIn on the serial container replaces any setup job from an earlier call, so only
        // the latest loaded style gets layer modifiers.
        jobContainer.relaunchIn(
            scope,
            onStyleLoaded(style)
        )
    }

    // Sets up the layer modifiers for the loaded style.
    private fun onStyleLoaded(style: Style): suspend CoroutineScope.() -> Unit = {
        val layersCache = layersCacheFactory.create(style)
        parkingAreaLayerModifierFactory.create(layersCache).listenForSelectedParkingAreas(this)
        mapFilterLayerModifierFactory.create(layersCache).listenForFilterToggleUpdates(this)
    }
}
