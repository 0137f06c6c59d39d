/*
 * Pairs the map features found with the Point that was clicked.
 */
package unnamed

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures

data class ClickedMapFeatures(
    val features: MapFeatures,
    val pointClicked: Point,
)
