/*
 * Wraps a CorporateArguments receiver as a one-argument function that hands its nullable String to
 * onPaymentDevicesFlowSelected.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments

private class CorporateSimplifiedRegistrationFlowNavGraphRef2_9(private val receiver: CorporateArguments) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        receiver.onPaymentDevicesFlowSelected(p1)
    }
}
