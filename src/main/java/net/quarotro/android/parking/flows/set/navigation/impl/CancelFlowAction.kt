/*
 * Wraps a DismissibleFlow as a no-argument function that dismisses the entire flow when invoked.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.DismissibleFlow

internal class CancelFlowAction(
    private val receiver: DismissibleFlow,
) : () -> Unit {
    override fun invoke() = receiver.dismissEntireFlow()
}
