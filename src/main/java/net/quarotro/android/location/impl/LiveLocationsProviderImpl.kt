/*
 * Turns fused location updates into two flows that share one upstream. Each location result and
 * availability report is pushed into a callbackFlow, shared with replay 1 in the given scope, then
 * split into locations and an enabled flag. Updates are requested when the first collector arrives
 * and removed in awaitClose once the last one leaves, because WhileSubscribed stops the upstream.
 * Upstream errors are logged and replaced by a placeholder that both derived flows drop.
 */
package net.quarotro.android.location.impl

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import unnamed.AppContext
import unnamed.ContextCoroutineScope
import unnamed.CrashlyticsLogger

@SuppressLint("MissingPermission")
class LiveLocationsProviderImpl(
    internal val context: AppContext,
    internal val errorRecorder: CrashlyticsLogger,
    scope: ContextCoroutineScope,
) {
    /**
     * Builds an instance bound to a caller's scope, which owns the lifetime of the shared
     * upstream.
     */
    fun interface Factory {
        fun create(scope: ContextCoroutineScope): LiveLocationsProviderImpl
    }

    /**
     * High accuracy, asking for updates about every 200 ms, accepting them as often as every 16
     * ms, and only after a move of at least 1 metre.
     */
    internal val locationRequest: LocationRequest = LocationRequest.create()
        .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
        .setInterval(200)
        .setFastestInterval(16)
        .setSmallestDisplacement(1f)

    val locations: Flow<Location?>

    val locationsEnabled: Flow<Boolean>

    init {
        // Single shared upstream for both public flows
        val flow = callbackFlow<Any?> {
            val location = object : LocationCallback() {
                override fun onLocationResult(p0: LocationResult) {
                    super.onLocationResult(p0)

                    trySend(p0)
                }

                override fun onLocationAvailability(p0: LocationAvailability) {
                    super.onLocationAvailability(p0)

                    trySend(p0)
                }
            }

            try {
                val locationsProvider = LocationServices.getFusedLocationProviderClient(context)
                // Callbacks arrive on the main looper. trySend never suspends, so a full buffer
                // drops an element rather than blocking that thread.
                locationsProvider.requestLocationUpdates(locationRequest, location, Looper.getMainLooper())
            } catch (ex: SecurityException) {
                // Without the permission a null is sent, which both derived flows filter out, so
                // collectors see nothing.
                trySend(null)
            }

            awaitClose {
                val locationsProvider = LocationServices.getFusedLocationProviderClient(context)
                locationsProvider.removeLocationUpdates(location)
            }
        }.catch { error ->
            errorRecorder.logExceptionWithMessage("LiveLocationsProvider failed", error)

            // The placeholder matches neither branch below, so it maps to null and is dropped.
            emit(LocationsPlaceholder())
        }
            .shareIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                replay = 1,
            )

        // Only location results pass, each taking its newest fix. A null fix is filtered out.
        locations = flow
            .map { element ->
                when (element) {
                    is LocationResult -> element.lastLocation

                    else -> null
                }
            }
            .filterNotNull()

        // A LocationResult gives true and a LocationAvailability its availability; anything else
        // is dropped.
        locationsEnabled = flow
            .map { element ->
                when (element) {
                    is LocationResult -> true

                    is LocationAvailability -> element.isLocationAvailable

                    else -> null
                }
            }
            .filterNotNull()
    }
}
