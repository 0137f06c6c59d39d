/*
 * Runs a suspending block against a MapView; the result may be null.
 */
package unnamed

import com.mapbox.maps.MapView

interface MapViewRunner {

    suspend fun <R> withMapView(
        logPrefix: String,
        block: suspend (MapView) -> R,
    ): R?
}
