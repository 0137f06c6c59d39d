package net.quarotro.android.parking.flows.parkbyorder.choosers.multipolicy.navigation

import unnamed.CoroutineScopeProvider

/**
 * The scope argument is ignored; onNavigate runs synchronously without suspending.
 */
internal class OnNavigateSuspendLambda(
    private val onNavigate: () -> Unit,
) : suspend (CoroutineScopeProvider) -> Unit {

    override suspend fun invoke(scope: CoroutineScopeProvider) {
        onNavigate()
    }
}
