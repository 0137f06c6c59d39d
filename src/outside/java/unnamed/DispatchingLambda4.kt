/*
 * A single callable whose kind picks one of five handlers: forward an event payload, toggle a
 * back-stack callback, store a login status, call a millis callback with false, or report the map
 * ready.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.mapbox.maps.MapView
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.usmap.viewmodel.UsMainMapViewModel

// Holds several single-argument callbacks; kind selects which one runs.
class DispatchingLambda4(val target: Any?, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val callback = target as (Any?) -> Any?
                val event = value as ValueEvent
                callback(event.payload())
            }
            1 -> {
                val callback = target as BackStackCallback
                val manager = value as FragmentManager
                // The callback is enabled only while the fragment back stack has entries, so back
                // presses pass through when it is empty.
                callback.isEnabled = manager.backStackEntryCount > 0
            }
            2 -> {
                val updater = target as LoginStatusUpdater
                val response = value as LoginResponse
                val handler = updater.handler
                val status = response.status
                handler.profileStatusStore.updateProfileStatus(status)
            }
            3 -> {
                val callback = target as (Long, Boolean) -> Any?
                val millis = value as Long
                callback(millis, false)
            }
            else -> {
                // Every kind outside 0 to 3 lands here, and the cast only checks that the value is
                // a MapView.
                val viewModel = target as UsMainMapViewModel
                value as MapView
                viewModel.onMapReady()
            }
        }
    }
}
