/*
 * Callback that inverts toggleState, so false becomes true and true becomes false, then sets
 * constraintSet.d to true each time it runs.
 */
package net.quarotro.android.inappupdate

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import unnamed.ValueState

internal class FullScreenConfirmButtonConstraintLayout3(
    private val toggleState: ValueState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        toggleState.value = !toggleState.value
        constraintSet.d = true
    }
}
