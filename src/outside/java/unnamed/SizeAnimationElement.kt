/*
 * A modifier element that creates a size-animation node from a given animation spec and updates
 * that node in place; alignment is always top-start.
 */
package unnamed

import androidx.compose.animation.SizeAnimationModifierNode
import androidx.compose.ui.Alignment
import androidx.compose.animation.core.AnimationSpec

internal class SizeAnimationElement(val animationSpec: AnimationSpec<DateValue>) :
    ModifierNodeElement<SizeAnimationModifierNode>() {
    val alignment: Alignment = Alignment.TopStart

    override fun create(): SizeAnimationModifierNode {
        return SizeAnimationModifierNode(animationSpec, alignment)
    }

    /**
     * Equality and hash cover both the spec and the alignment, so Compose reuses the existing node
     * and calls update only when one of them changes.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (other !is SizeAnimationElement) return false
        if (other.animationSpec != animationSpec || other.alignment != alignment) return false
        return true
    }

    /**
     * Copies the spec and alignment onto the existing node instead of building a new one.
     */
    override fun update(node: SizeAnimationModifierNode) {
        node.o = animationSpec
        node.p = alignment
    }

    override fun hashCode(): kotlin.Int {
        return (animationSpec.hashCode() * 31 + alignment.hashCode()) * 31
    }
}
