package unnamed

import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorCallback

/** The map's loading error: runs the handler's callback, if one is set. */
class MapLoadingErrorListener(private val handler: CallbackHolder) : MapLoadingErrorCallback {
    override fun run(mapLoadingError: MapLoadingError) {
        handler.callback?.invoke()
    }
}
