/*
 * Constraint block that links an element's start edge to its parent's start edge.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

public object ConstraintSetBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(context: ConstrainScope) {
        context.start.linkTo(context.parent.start)
    }
}
