package net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation

import androidx.compose.runtime.Composable

/**
 * Flow-internal side of the Swish wait navigation, used by the bottom sheet content.
 */
interface SwishWaitFlowHost {

    /**
     * These nodes are the routes that finish pops and startFlow navigates to.
     */
    val nodes: SwishWaitNodes

    /**
     * Pops back to and including the seed route and resumes the pending
     * [SwishWaitFlow.startFlow] call with [result].
     */
    fun finish(result: SwishWaitFlow.SwishWaitResult)

    /**
     * Ends the flow with the Cancelled result.
     */
    fun cancelFlow()

    /**
     * Cancels the flow once the common view model's scope is cancelled.
     */
    @Composable
    fun trackFlowScope()
}
