/*
 * Map-ready callback that hands the loaded MapboxMap to the view model by assigning its mapboxMap
 * property.
 */
package unnamed

import com.mapbox.maps.MapboxMap
import net.quarotro.android.map.main.viewmodel.MapMainViewModel

internal class MapboxMapReadyHandler(
    val viewModel: MapMainViewModel
) : (MapboxMap) -> Unit {
    override fun invoke(mapboxMap: MapboxMap) {
        viewModel.mapboxMap = mapboxMap
    }
}
