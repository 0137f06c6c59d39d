package unnamed

import com.mapbox.geojson.Point

/**
 * The device's location on the US map (USDeviceLocationHandlerImpl).
 */
interface USDeviceLocationHandler {
    suspend fun getCurrentDevicePositions(): Point
}
