/*
 * Lifecycle observer that, when its lifecycle is destroyed, unregisters itself and clears a toggle
 * state, then calls that state's optional change listener with false.
 */
package unnamed

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapView

internal class MapViewLifecycleObserver(
    private val lifecycle: Lifecycle,
    mapView: MapView,
    private val state: ToggleState2,
) : DefaultLifecycleObserver {
    private val view: View = mapView

    override fun onDestroy(owner: LifecycleOwner) {
        // Removing first means no further lifecycle callbacks reach this observer.
        lifecycle.removeObserver(this)
        state.apply {
            value = false

            onChanged?.invoke(false)
        }
    }
}
