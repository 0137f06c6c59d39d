/*
 * Suspendable wrapper that calls the given continue callback and ignores the scope it is passed.
 */
package net.quarotro.android.parking.flows.bucket40.confirmation

import kotlinx.coroutines.CoroutineScope

internal class ConfirmationContinueLambda(private val onContinue: () -> Unit)  {

    suspend operator fun invoke(scope: CoroutineScope) {
        onContinue()
    }
}
