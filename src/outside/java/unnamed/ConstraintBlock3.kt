/*
 * Places a composable 16dp after the anchor's end and aligns its end 16dp from the parent's right
 * edge.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlock3(val anchors: ConstrainedReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(anchors.end, 16.dp)
        constraints.end.alignTo(constraints.parent.right, 16.dp)
    }
}
