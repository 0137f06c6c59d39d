/*
 * ConstraintLayout constraint block. It first links the constrained item to its parent, then joins
 * its end anchor to refs.endLink with a zero margin.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

class ConstrainAsBlock(
    val refs: ConstrainedReference
) : (ConstrainScope) -> Unit {
    public override fun invoke(scope: ConstrainScope) {
        ConstrainScope.linkToParent(
            scope,
            scope.parentRef
        )
        // 6 leaves the last two arguments at their defaults
        AlignmentListener.link(
            scope.endAnchor,
            refs.endLink,
            0.0f,
            6
        )
    }
}
