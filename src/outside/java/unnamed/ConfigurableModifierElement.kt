/*
 * A modifier element whose node clears descendant semantics and sets new ones through the given
 * block, without merging descendants.
 */
package unnamed

class ConfigurableModifierElement(
    private val block: SemanticsSetter,
) : SingleNodeElement<ConfigurableModifierNode>(), ModifierPropertiesSource {

    override fun create() = ConfigurableModifierNode(
        mergeDescendants = false,
        clearAndSetSemantics = true,
        properties = block
    )

    override fun update(node: ConfigurableModifierNode) {
        // Only the block can differ between elements, so update just hands the new block to the
        // existing node.
        node.properties = block
    }

    override fun inspectableProperties(): SemanticsConfiguration = SemanticsConfiguration().also {
        it.isMergingSemanticsOfDescendants = false
        it.isClearingSemantics = true
        block(it)
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurableModifierElement) return false
        // Equality is by the block's identity, so a new lambda instance makes the element compare
        // unequal even if it does the same thing.
        if (block !== other.block) return false

        return true
    }
}
