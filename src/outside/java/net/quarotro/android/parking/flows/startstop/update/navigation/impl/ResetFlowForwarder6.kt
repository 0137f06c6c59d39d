/*
 * Acts as a no-argument function that resets the given update start-stop flow scope when invoked.
 */
package net.quarotro.android.parking.flows.startstop.update.navigation.impl

import unnamed.UpdateStartStopFlowScope

class ResetFlowForwarder6(private val scope: UpdateStartStopFlowScope) :
    () -> Unit  {
    override fun invoke() {
        scope.reset()
    }
}
