/*
 * Tracks whether location services are on as a StateFlow, seeded at construction and refreshed by
 * a providers-changed broadcast receiver between start() and stop(). rememberGpsStatusProvider
 * ties that window to composition: it keeps one provider per context, starts it when the effect
 * enters and stops it on dispose.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device's location services are on, following the system's provider changes while it
 * is started.
 */
class GpsStatusProvider(private val context: Context) {
    private val enabled = MutableStateFlow(isLocationEnabled())

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            enabled.value = isLocationEnabled()
        }
    }

    fun gpsEnabledFlow(): StateFlow<Boolean> = enabled

    fun start() {
        context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        // Re-reads the setting on start, because changes made while the receiver was unregistered
        // were missed.
        enabled.value = isLocationEnabled()
    }

    fun stop() {
        // Must follow a matching start(); unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        context.unregisterReceiver(receiver)
    }

    private fun isLocationEnabled(): Boolean =
        context.getSystemService(LocationManager::class.java)?.let(LocationManagerCompat::isLocationEnabled) ?: false
}

/**
 * A GpsStatusProvider that follows the location services while this call stays in composition.
 */
@Composable
fun rememberGpsStatusProvider(): GpsStatusProvider {
    val context = LocalContext.current
    // A new context yields a new provider, and the effect keyed on it stops the old provider
    // before starting the new one.
    val provider = remember(context) { GpsStatusProvider(context) }
    DisposableEffect(provider) {
        provider.start()
        onDispose { provider.stop() }
    }
    return provider
}
