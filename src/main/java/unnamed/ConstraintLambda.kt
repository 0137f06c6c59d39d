/*
 * Constraint block that pins an element's top edge 8 dp below its parent's top.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

object ConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 8.dp)
    }
}
