/*
 * Shows the Swish waiting screen inside a bottom sheet and routes its two callbacks into the flow
 * host. Finalize values become a Finalize result and cancel becomes Cancelled, each resuming the
 * suspended startFlow through finish.
 */
package net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import unnamed.WaitForSwishScreen

/**
 * Bottom sheet content of the Swish waiting page.
 */
class SwishWaitBottomSheetContent(
    private val navigator: SwishWaitFlowHost,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        entry: NavBackStackEntry,
    ) {
        // Cancels the flow if the common view model's scope ends, such as when the entry is
        // popped.
        navigator.trackFlowScope()

        // Remembered per navigator so recompositions pass the screen a stable lambda.
        val onFinalize = remember(navigator) {
            { paymentReference: String, billingAccountId: Long, stateKey: String ->
                navigator.finish(
                    SwishWaitFlow.SwishWaitResult.Finalize(paymentReference, billingAccountId, stateKey),
                )
            }
        }
        val cancel = remember(navigator) { navigator::cancelFlow }
        WaitForSwishScreen(onFinalize, cancel)
    }
}
