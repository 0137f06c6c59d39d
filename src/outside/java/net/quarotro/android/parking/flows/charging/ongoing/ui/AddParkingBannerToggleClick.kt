/*
 * Click handler that flips the expanded state and then sets the constraint set's d to true, on
 * every click.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import unnamed.StateHolder

internal class AddParkingBannerToggleClick(
    private val expanded: StateHolder<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
        constraintSet.d = true
    }

}
