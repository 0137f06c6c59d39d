/*
 * Shows or hides the region coverage overlay by following a boolean zoom flow: both layers are
 * looked up in the style once, and listenForZoom then sets their opacities on each value,
 * collected in the caller's scope.
 */
package net.quarotro.android.map.find.viewmodel.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.getLayer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.ValueHolder5

class CoverageLayer(
    style: Style,
    private val errorRecorder: CrashlyticsLogger,
    private val zoomBelowMinState: ValueHolder5,
) {

    /**
     * The casts throw at construction if the style lacks either id or holds another layer type
     * there.
     */
    private val borderLayer: LineLayer =
        style.getLayer("ep_world_kml_IN_REGION_AREA_BORDER") as LineLayer
    private val fillLayer: FillLayer =
        style.getLayer("ep_world_kml_IN_REGION_AREA") as FillLayer

    fun listenForZoom(
        scope: CoroutineScope,
    ) {
        zoomBelowMinState.get().onEach { zoomBelow ->
            if (zoomBelow) {
                borderLayer.lineOpacity(1.0)
                fillLayer.fillOpacity(0.3)
            } else {
                borderLayer.lineOpacity(0.0)
                fillLayer.fillOpacity(0.0)
            }
        }.catch {
            errorRecorder.logExceptionWithMessage("CoverageLayer listenZoom failed", it)
        }.launchIn(scope)
    }

    fun interface CoverageLayerFactory {
        fun create(
            style: Style,
        ): CoverageLayer
    }
}
