/*
 * Compose modifier element that builds a ConfigNode from an enabled flag and a configuration
 * block. Compose calls create for a new node and calls update when the element is not equal to the
 * previous one. Equality compares the block by identity, so a fresh lambda on each recomposition
 * leads to an update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class BlockConfigElement(
    val configBlock: Configuration2.() -> Unit,
    val enabled: Boolean,
) : ModifierNodeElement<ConfigNode>(), ModifierPropertiesSource {
    /**
     * Builds a uwg, sets its c field from enabled, and then runs configBlock on it.
     */
    override fun inspectableProperties(): uwg {
        return uwg().also {
            it.c = enabled
            configBlock(it)
        }
    }

    override fun create(): ConfigNode = ConfigNode(enabled, false, configBlock)

    override fun update(node: ConfigNode) {
        node.enabled = enabled
        node.configBlock = configBlock
    }

    /**
     * The block is compared by reference, so two lambdas with the same body are unequal and cause
     * update to run.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                other is BlockConfigElement &&
                enabled == other.enabled &&
                configBlock === other.configBlock

    /**
     * Uses the same two fields as equals, which keeps hashing consistent with equality.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + configBlock.hashCode()
        return result
    }
}
