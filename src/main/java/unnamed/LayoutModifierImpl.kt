/*
 * A layout modifier node that hands all measuring to a replaceable lambda. measure passes its
 * MeasureScope receiver, the child measurable and the incoming constraints straight to
 * measureBlock. Because measureBlock is a var, the existing node can be given a new block.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

internal class LayoutModifierImpl(var measureBlock: (MeasureScope, Measurable, Constraints) -> MeasureResult) :
    Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ) = measureBlock(this, measurable, constraints)

    override fun toString(): String = "LayoutModifierImpl(measureBlock=$measureBlock)"
}
