package net.quarotro.android.parking.flows.parkbyorder.choosers.multipolicy.navigation

import unnamed.CoroutineScopeProvider

/**
 * The scope argument is ignored; onContinue runs synchronously without suspending.
 */
internal class OnContinueSuspendLambda(
    private val onContinue: () -> Unit,
) : suspend (CoroutineScopeProvider) -> Unit {

    override suspend fun invoke(scope: CoroutineScopeProvider) {
        onContinue()
    }
}
