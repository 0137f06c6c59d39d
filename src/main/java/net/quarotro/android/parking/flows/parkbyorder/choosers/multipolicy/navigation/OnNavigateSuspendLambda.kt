/*
 * Wraps onNavigate as a suspend (CoroutineScope) -> Unit; invoking it ignores the scope and calls
 * onNavigate once.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.multipolicy.navigation

import kotlinx.coroutines.CoroutineScope

internal class OnNavigateSuspendLambda(
    private val onNavigate: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onNavigate()
    }
}
