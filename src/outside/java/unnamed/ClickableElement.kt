/*
 * Serves as the modifier element for a selectable clickable node. create builds the node once, and
 * update pushes new arguments into an existing node when the element changes. equals and hashCode
 * decide when that update happens. The node always receives false and null for its third and fifth
 * arguments, and the same constant false is folded into the hash.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

class SelectionClickElement(
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val indication: IndicationProvider?,
    private val requireFocus: Boolean,
    private val role: SemanticRole?,
    private val onClick: () -> Unit,
) : SingleNodeElement<SelectionClickNode>() {
    override fun create(): SelectionClickNode =
        SelectionClickNode(
            interactionSource,
            indication,
            false,
            requireFocus,
            null,
            role,
            onClick,
        ).apply {
            // Enabled is set after construction because the node constructor takes no enabled
            // argument.
            this.enabled = this@SelectionClickElement.enabled
        }

    override fun update(node: SelectionClickNode) {
        // Only a change in enabled invalidates the layout node's semantics; the other arguments
        // reach the node through update.
        if (node.enabled != enabled) {
            node.enabled = enabled
            layoutNodeOf(node).invalidateSemantics()
        }
        node.update(
            interactionSource,
            indication,
            false,
            requireFocus,
            null,
            role,
            onClick,
        )
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        result = 31 * result + requireFocus.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }

    /**
     * onClick is compared by identity, so a new lambda instance makes the elements unequal and
     * triggers update.
     */
    override fun equals(other: Any?) = other is SelectionClickElement &&
        enabled == other.enabled &&
        interactionSource == other.interactionSource &&
        indication == other.indication &&
        requireFocus == other.requireFocus &&
        role == other.role &&
        onClick === other.onClick
}
