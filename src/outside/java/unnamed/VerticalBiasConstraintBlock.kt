package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/** Constrain block that links top and bottom to the reference's anchors with a vertical bias of 0.5. */
class VerticalBiasConstraintBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // The reference is applied before its top and bottom anchors are read for linking.
        scope.applyReference(scope.reference)
        val reference = scope.reference
        val top = reference.top
        val bottom = reference.bottom
        scope.top.linkTo(top, 0f, 0f)
        scope.bottom.linkTo(bottom, 0f, 0f)
        // A vertical bias of 0.5 centres the element between the linked top and bottom anchors.
        scope.container.putNumber(0.5f, "vBias")
    }

    companion object {
        /**
         * Shared instance, since the block holds no state of its own.
         */
        val instance = VerticalBiasConstraintBlock()
    }
}
