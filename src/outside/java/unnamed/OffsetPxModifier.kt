/*
 * Creates and refreshes an OffsetModifierNode holding the offset lambda, with the enabled flag
 * always true. Equality compares the lambda by identity, so a recreated lambda counts as a new
 * element.
 */
package unnamed

internal class OffsetPxModifier(
    val offset: (PxDpSpConverter) -> PackedIntOffset,
    config: ClientConfigLambda,
) : ModifierElement<OffsetModifierNode>() {
    // The second constructor argument is not stored; the modifier is always RTL aware.
    val rtlAware: Boolean = true

    override fun create(): OffsetModifierNode = OffsetModifierNode(0).apply {
        offsetProvider = offset
        isEnabled = rtlAware
    }

    override fun update(node: OffsetModifierNode) {
        // Only a changed lambda instance or flag calls k0(false) on the node's layout node, and
        // this happens before the new values are written.
        if (node.offsetProvider !== offset || node.isEnabled != rtlAware) {
            findLayoutNode(node).k0(false)
        }
        node.apply {
            offsetProvider = offset
            isEnabled = rtlAware
        }
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + rtlAware.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetPxModifier ?: return false
        return offset === otherModifier.offset &&
                rtlAware == otherModifier.rtlAware
    }

    override fun toString(): String = "OffsetPxModifier(offset=$offset, rtlAware=$rtlAware)"
}
