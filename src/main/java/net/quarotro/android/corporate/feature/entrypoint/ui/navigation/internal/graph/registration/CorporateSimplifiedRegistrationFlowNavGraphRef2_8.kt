/*
 * Wraps a CorporateArguments receiver as a four-argument function that calls onDetailsSubmitted
 * once per invocation.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments

private class CorporateSimplifiedRegistrationFlowNavGraphRef2_8(private val receiver: CorporateArguments) :
    Function4<String, Long, String?, Boolean, Unit> {
    override fun invoke(
        p1: String,
        p2: Long,
        p3: String?,
        p4: Boolean
    ) {
        // The order becomes Long, String, Boolean, then the nullable String.
        receiver.onDetailsSubmitted(p2, p1, p4, p3)
    }
}
