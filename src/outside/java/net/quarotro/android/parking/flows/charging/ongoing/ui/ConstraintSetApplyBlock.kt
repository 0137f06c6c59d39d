/*
 * Function object usable as a (SemanticsPropertyReceiver) -> Unit block; every invocation calls
 * setDesignInfoProvider with its receiver and the measurer fixed at construction.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.constraintlayout.compose.a
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import unnamed.setDesignInfoProvider

/** Passes the measurer to the semantics scope. */
class ConstraintSetApplyBlock(val measurer: a) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        setDesignInfoProvider(semanticsScope, measurer)
    }
}
