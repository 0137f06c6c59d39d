/*
 * Runs a suspending fetch and passes its result to onSuccess; exceptions from either call
 * propagate unchanged.
 */
package net.quarotro.android.parkingrepo.core

class ParkingCoreResponseHandler {
    suspend fun <T, R> fetchHandlingExceptions(
        fetch: suspend () -> T,
        onSuccess: (T) -> R
    ): R {
        return onSuccess(fetch())
    }
}
