/*
 * Wraps a CorporateArguments receiver as a no-argument function whose every call runs
 * navigateBack.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments

private class CorporateSimplifiedRegistrationFlowNavGraphRef2_3(private val receiver: CorporateArguments) : Function0<Unit> {
    override fun invoke() {
        receiver.navigateBack()
    }
}
