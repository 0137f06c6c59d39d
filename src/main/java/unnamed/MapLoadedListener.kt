package unnamed

import com.mapbox.maps.MapLoaded
import com.mapbox.maps.MapLoadedCallback

/** The map's loaded event: the holder turns true and tells its listener, as its lifecycle observer turns it false. */
class MapLoadedListener(private val state: ToggleState2) : MapLoadedCallback {
    override fun run(mapLoaded: MapLoaded) {
        state.value = true
        state.onChanged?.invoke(true)
    }
}
