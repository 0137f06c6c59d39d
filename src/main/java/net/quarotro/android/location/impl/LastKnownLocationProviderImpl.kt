/*
 * Fetches the fused location provider's cached last fix once, suspending on its task and returning
 * null when no fix is cached.
 */
package net.quarotro.android.location.impl

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.tasks.await
import unnamed.AppContext

class LastKnownLocationProviderImpl(
    private val context: AppContext,
) {
    @SuppressLint("MissingPermission")
    suspend operator fun invoke(): Location? {
        val locationsProvider = LocationServices.getFusedLocationProviderClient(context)
        val lastLocation = locationsProvider.lastLocation ?: return null
        // await suspends until the task completes and rethrows the task's exception if it failed.
        val lastKnownLocation = lastLocation.await() ?: return null

        return lastKnownLocation
    }
}
