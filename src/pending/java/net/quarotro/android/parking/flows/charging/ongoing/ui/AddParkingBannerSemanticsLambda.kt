package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.constraintlayout.compose.a
import unnamed.MeasurerSemantics
import unnamed.SemanticsScope

/**
 * Hands the banner semantics to the constraint scope that is also used for measure and placement.
 */
internal class AddParkingBannerSemanticsLambda(
    private val constraintScope: a,
) : (SemanticsScope) -> Unit {
    override fun invoke(receiver: SemanticsScope) {
        MeasurerSemantics.attach(receiver, constraintScope)
    }

}
