package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.constraintlayout.compose.a
import unnamed.SemanticsScope
import unnamed.setDesignInfoProvider

/** Passes the measurer to the semantics scope. */
class ConstraintSetApplyBlock(val measurer: a) :
    (SemanticsScope) -> Unit {
    /**
     * Exposes the measurer through semantics for design tooling.
     */
    override fun invoke(semanticsScope: SemanticsScope) {
        setDesignInfoProvider(semanticsScope, measurer)
    }
}
