/*
 * Builds two callbacks: one logs an error verbosely and forwards it to a verification view model,
 * the other pushes each array value into a channel.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import timber.log.Timber

fun verificationErrorCallback(e: ParkingVerificationCodeViewModel): (Throwable?) -> Unit = { error ->
    Timber.v(error)
    e.onVerificationFailed(error!!)
}

fun doubleArraySender(channel: SendChannel<Double>): (DoubleArray) -> Unit = { values ->
    for (value in values) {
        // trySendBlocking blocks the calling thread while the channel cannot accept the value, so
        // values arrive in array order.
        channel.trySendBlocking(value)
    }
}
