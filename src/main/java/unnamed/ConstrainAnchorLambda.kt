/*
 * A reusable constraint block that pins an element's top to its parent's top with a 16 dp margin.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

object ConstrainAnchorLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 16.dp)
    }
}
