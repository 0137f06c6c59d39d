/*
 * Forwards the map's idle events to a replaceable callback and cancels that subscription when the
 * view's lifecycle is destroyed. onMapIdle may be set before or after attach, because it is read
 * again at each event.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.common.Cancelable
import com.mapbox.maps.MapView

class MapIdleObserver {
	var mapIdleSubscription: Cancelable? = null
	var onMapIdle: (() -> Unit)? = null

	fun attach(mapView: MapView) {
		mapIdleSubscription = mapView.getMapboxMap().subscribeMapIdle { onMapIdle?.invoke() }

		with(LifecycleUtils) { mapView.findLifecycle() }.also { lifecycle ->
			lifecycle.addObserver(object : DefaultLifecycleObserver {
				override fun onDestroy(owner: LifecycleOwner) {
					lifecycle.removeObserver(this)
					mapIdleSubscription?.cancel()
				}
			})
		}
	}
}
