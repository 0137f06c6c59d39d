/*
 * create builds a node and update re-points it at the current lambda. Elements compare equal only
 * when they hold the very same lambda instance. A newly allocated lambda on each composition
 * therefore counts as a change and leads to update.
 */
package unnamed

import kotlin.jvm.functions.Function3
import androidx.compose.ui.unit.Constraints

/**
 * Modifier element that creates and updates a [LayoutModifierImpl] node running [measure].
 */
private class MeasureModifierElement(
    val measure: Function3<androidx.compose.ui.layout.MeasureScope, Measurable, Constraints, MeasuredContent>
) : ModifierNodeElement<LayoutModifierImpl>() {
    override fun create(): LayoutModifierImpl {
        val node = LayoutModifierImpl(0)
        node.measureBlock = measure
        return node
    }

    override fun update(node: LayoutModifierImpl) {
        node.measureBlock = measure
    }

    override fun equals(other: Any?) = (this === other) || (
        other is MeasureModifierElement &&
            this.measure === other.measure
        )

    override fun hashCode() = measure.hashCode()
}
