/*
 * Chooses where location updates come from, based on the first enabled report. When enabled, live
 * locations pass straight through. Otherwise the cached last fix comes first, followed by live
 * locations masked by the enabled flag. The enabled state itself is passed through from the live
 * provider, and any error in the chain is logged before the flow completes.
 */
package net.quarotro.android.location.impl

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import dagger.Lazy
import unnamed.CrashlyticsLogger

class RawLocationProvider(
    internal val errorRecorder: CrashlyticsLogger,
    internal val liveLocationsProvider: LiveLocationsProviderImpl,
    internal val lastKnownLocationProvider: LastKnownLocationProviderImpl,
    internal val tracker: Lazy<*>,
) {
    val locationsEnabled: Flow<Boolean> =
        liveLocationsProvider.locationsEnabled

    // Live locations when enabled; otherwise the last known location first, then live locations gated by the enabled state
    val locations: Flow<Location?> = channelFlow {
        // Suspends until the first location result or availability report arrives.
        val locationsEnabled = liveLocationsProvider.locationsEnabled.first()

        if (locationsEnabled) {
            liveLocationsProvider.locations.collect { send(it) }

            return@channelFlow
        }

        // Only reached when the first report said disabled. A null here means no cached fix, so
        // nothing is sent.
        val lastKnownLocation = lastKnownLocationProvider()
        if (lastKnownLocation != null) {
            send(lastKnownLocation)
        }

        val liveLocations = liveLocationsProvider.locations
        // combine emits whenever either side changes, so turning disabled sends null, and turning
        // enabled again resends the latest location.
        val liveLocationsAndEnabled = liveLocations.combine(liveLocationsProvider.locationsEnabled) { location, locationsEnabled ->
            if (locationsEnabled) location else null
        }

        liveLocationsAndEnabled.collect { send(it) }
    }
        .catch { error ->
            errorRecorder.logExceptionWithMessage("RawLocationProvider failed", error)
        }
}
