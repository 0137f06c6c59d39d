/*
 * Wraps a DismissibleFlow as a second no-argument close callback that dismisses the entire flow
 * when invoked.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.DismissibleFlow

internal class FlowCloseAction2(
    private val receiver: DismissibleFlow,
) : () -> Unit {
    override fun invoke() = receiver.dismissEntireFlow()
}
