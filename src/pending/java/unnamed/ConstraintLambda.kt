package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the top of the element 8 below the parent's top.
 */
object ConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        SizeAnimator.linkTo(constrainScope.top, constrainScope.parent.top, 8)
    }
}
