/*
 * Semantics block for the banner. Each invocation passes the receiver and the shared constraint
 * scope to MeasurerSemantics.attach.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.constraintlayout.compose.a
import unnamed.MeasurerSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class AddParkingBannerSemanticsLambda(
    private val constraintScope: a,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        MeasurerSemantics.attach(receiver, constraintScope)
    }

}
