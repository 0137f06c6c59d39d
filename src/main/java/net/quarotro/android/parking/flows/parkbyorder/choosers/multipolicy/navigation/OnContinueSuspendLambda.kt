/*
 * Wraps onContinue as a suspend (CoroutineScope) -> Unit; invoking it ignores the scope and calls
 * onContinue once.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.multipolicy.navigation

import kotlinx.coroutines.CoroutineScope

internal class OnContinueSuspendLambda(
    private val onContinue: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onContinue()
    }
}
