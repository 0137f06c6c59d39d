package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapView

/**
 * The loading-error handler's lifecycle observer, in the three-argument form the map setups call
 * (the five-argument MapLifecycleObserver is the camera tracker's): on the view's destroy it
 * unregisters itself, then drops the handler's callback so no error reaches a gone screen.
 */
internal fun MapLifecycleObserver(
    lifecycle: Lifecycle,
    mapView: MapView,
    handler: CallbackHolder,
): DefaultLifecycleObserver = object : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
        handler.callback = null
    }
}
