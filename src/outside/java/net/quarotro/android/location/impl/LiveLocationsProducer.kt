/*
 * Registers a fused-location listener that feeds the producer, waits until registration completes,
 * then keeps the producer open until its channel closes.
 */
package net.quarotro.android.location.impl

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.LocationUpdateCallback
import unnamed.RemoveUpdatesBlock
import kotlinx.coroutines.tasks.await

internal suspend fun LiveLocationsProviderImpl.produceLocations(producer: ProducerScope<Location>) {
    val listener = LocationUpdateCallback(this, producer)
    val client = LocationServices.getFusedLocationProviderClient(context)
    val removeTask = client.requestLocationUpdates(locationRequest, listener, Looper.getMainLooper())
    // If registration fails, await rethrows and awaitClose is never reached.
    removeTask.await()
    // The block runs when the channel closes or the collector cancels.
    producer.awaitClose(RemoveUpdatesBlock(0, this, listener))
}
