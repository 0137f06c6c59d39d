/*
 * Declares the contract for running the finalize flow as one suspending call. awaitResult
 * navigates into the flow and waits, and cancel ends the flow early. The caller receives a
 * successful parking, an error with a message and code, or a cancellation.
 */
package net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation

import androidx.navigation.NavOptionsBuilder
import unnamed.FinalizeRequest
import unnamed.SetParking

public interface FinalizeNavigation {

    /**
     * Navigates to the finalize flow and suspends until it finishes.
     */
    public suspend fun awaitResult(
        request: FinalizeRequest,
        block: NavOptionsBuilder.() -> Unit,
    ): FinalizeResult?

    public fun cancel()

    public sealed interface FinalizeResult {

        public data class Success(
            val parking: SetParking,
            val timeAdjustedWarning: Boolean,
        ) : FinalizeResult

        public data class Error(
            val message: String,
            val code: Int,
        ) : FinalizeResult

        // FinalizeNavigatorImpl.cancel delivers this result.
        public data object Canceled : FinalizeResult
    }
}
