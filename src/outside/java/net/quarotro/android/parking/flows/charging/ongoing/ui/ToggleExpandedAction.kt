/*
 * Flips toggleState on each call, so false becomes true and true becomes false, and then sets
 * constraintSet.d to true.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleExpandedAction(
    val toggleState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() = toggleState.value.let {
        toggleState.value = !it
        constraintSet.d = true
    }
}
