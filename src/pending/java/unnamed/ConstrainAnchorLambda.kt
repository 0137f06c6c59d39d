package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAnchorLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Stateless singleton that links the scope's top to the parent's top, passing 16.
        SizeAnimator.linkTo(scope.top, scope.parent.top, 16)
    }
}
