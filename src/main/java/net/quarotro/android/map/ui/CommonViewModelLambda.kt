/*
 * Fits the onMapReady shape that MapViewFactory expects: it feeds the view and the data sources'
 * event channel to processTasks on the scope, then signals readiness to the listener and to the
 * optional callback.
 */
package net.quarotro.android.map.ui

import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import net.quarotro.android.mapcommoncomponents.common.extensions.processTasks
import unnamed.ChargingDataSources
import kotlinx.coroutines.CoroutineScope
import unnamed.MapReadyListener
import kotlinx.coroutines.launch

internal class CommonViewModelLambda(
    private val dataSources: ChargingDataSources,
    private val onMapReady: ((MapboxMap) -> Unit)?,
    private val mapReadyListener: MapReadyListener,
) : (CoroutineScope, MapView) -> Unit {

    override fun invoke(scope: CoroutineScope, mapView: MapView) {
        scope.processTasks(
            mapView,
            dataSources.eventChannel,
        )

        scope.launch {
            mapReadyListener.onReady()
        }

        // Called directly rather than launched, so this callback may run before the launched
        // onReady does.
        onMapReady?.invoke(mapView.mapboxMap)
    }
}
