/*
 * Wraps a plain callback as a suspending action that runs it on every invocation and ignores the
 * given scope.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.wheelchooser.navigation

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes [onDone] when launched.
 */
class WheelDoneAction(
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onDone()
    }
}
