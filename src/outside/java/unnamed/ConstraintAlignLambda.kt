/*
 * Constraint block that links the scope's anchor to its parent's target anchor through
 * AnchorLinker.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

public object ConstraintAlignLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        AnchorLinker.link(scope.anchor, scope.parent.targetAnchor, 0.0f, 6)
    }
}
