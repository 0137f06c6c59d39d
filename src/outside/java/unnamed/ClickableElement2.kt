/*
 * Describes a clickable modifier. create builds a PressableClickableNode from the stored
 * arguments, and update pushes new arguments into an existing node. equals and hashCode decide
 * whether two elements match, so Compose can tell when update must run.
 */
package unnamed

private class ClickableElement(
    val interactionSource: InteractionEvents?,
    val indication: IndicationNodeFactory?,
    val enabled: Boolean,
    val focusable: Boolean,
    val onClickLabel: String?,
    val role: SemanticsRole?,
    val onClick: () -> Unit
) : ModifierNodeElement<PressableClickableNode>() {
    override fun create(): PressableClickableNode {
        return PressableClickableNode(
            interactionSource,
            indication,
            enabled,
            focusable,
            onClickLabel,
            role,
            onClick
        )
    }

    /**
     * Passes every argument to the existing node, so the node is reused rather than recreated when
     * the arguments change.
     */
    override fun update(node: PressableClickableNode) {
        node.u2(
            interactionSource,
            indication,
            enabled,
            focusable,
            onClickLabel,
            role,
            onClick
        )
    }

    override fun hashCode(): Int {
        var result = interactionSource?.hashCode() ?: 0
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + (onClickLabel?.hashCode() ?: 0)
        // The role is hashed through its value, and a null role or null value contributes 0.
        result = 31 * result + (role?.value?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableElement) return false

        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false
        if (enabled != other.enabled) return false
        if (focusable != other.focusable) return false
        if (onClickLabel != other.onClickLabel) return false
        if (role != other.role) return false
        // onClick is compared by identity, so each new lambda instance makes elements unequal even
        // when its behaviour is the same.
        if (onClick !== other.onClick) return false

        return true
    }
}
