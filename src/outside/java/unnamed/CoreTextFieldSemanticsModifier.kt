/*
 * Describes a text field's semantics as a single-node element. create builds a TextFieldSemantics
 * node from ten captured values, and update copies those same values onto an existing node. Before
 * copying, update reads the old enabled, focusability, IME options, password and manager values,
 * so it can decide whether the layout node's semantics must be invalidated and whether the
 * selection manager needs a new hook. In both paths manager.g is set to a lambda that reads the
 * node's transformedText. equals and hashCode compare all ten fields.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class CoreTextFieldSemanticsModifier(
    val transformedText: TransformedText,
    val value: NavigationState,
    val state: TextFieldStateHolder,
    val readOnly: Boolean,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: IntMapper,
    val manager: TextFieldSelectionManager,
    val imeOptions: ImeOptions,
    val focusRequester: FocusRequester,
) : SingleNodeElement<TextFieldSemantics>() {

    /**
     * Copies each captured value onto a fresh node, then installs the manager hook.
     */
    override fun create() = TextFieldSemantics().also {
        it.transformedText = transformedText
        it.value = value
        it.state = state
        it.readOnly = readOnly
        it.enabled = enabled
        it.isPassword = isPassword
        it.offsetMapping = offsetMapping
        it.manager = manager
        it.imeOptions = imeOptions
        it.focusRequester = focusRequester
        // The lambda captures the node, not the value, so manager.g returns whatever
        // transformedText the node holds at call time, including values written by later updates.
        manager.g = { it.transformedText }
    }

    override fun update(node: TextFieldSemantics) {
        // These old values must be read before the assignments below overwrite the node; if they
        // were read afterwards, every comparison would see the new values and nothing would be
        // invalidated.
        val oldEnabled = node.enabled
        val oldReadOnly = node.readOnly
        // A field is focusable only when it is enabled and not read-only; for example, enabled
        // with readOnly true is not focusable.
        val isOldFocusable = oldEnabled && !oldReadOnly

        val oldIsPassword = node.isPassword
        val oldImeOptions = node.imeOptions
        val oldManager = node.manager

        val updatedEnabled = enabled
        val updatedReadOnly = readOnly
        val isFocusable = updatedEnabled && !updatedReadOnly

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = updatedReadOnly
        node.enabled = updatedEnabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        // Invalidation happens when enabled, focusability, IME options or the password flag
        // change, and whenever value.range is not reported as collapsed. A change to
        // transformedText, state, offsetMapping or focusRequester alone does not trigger it.
        if (updatedEnabled != oldEnabled ||
            isFocusable != isOldFocusable ||
            imeOptions != oldImeOptions ||
            isPassword != oldIsPassword ||
            !PackedIntRange.isCollapsed(value.range)
        ) {
            requireLayoutNode(node).invalidateSemantics()
        }

        // An unchanged manager already holds a lambda reading this node from create or an earlier
        // update, so only a new manager needs the hook.
        if (manager != oldManager) {
            manager.g = { node.transformedText }
        }
    }

    /**
     * Folds all ten fields with the multiplier 31, covering exactly the fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    /**
     * Checks identity first, then returns false at the first of the ten fields that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsModifier) return false

        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        if (state != other.state) return false
        if (readOnly != other.readOnly) return false
        if (enabled != other.enabled) return false
        if (isPassword != other.isPassword) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager != other.manager) return false
        if (imeOptions != other.imeOptions) return false
        if (focusRequester != other.focusRequester) return false

        return true
    }

    /**
     * Lists every field by name, in declaration order.
     */
    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
            "transformedText=$transformedText, " +
            "value=$value, " +
            "state=$state, " +
            "readOnly=$readOnly, " +
            "enabled=$enabled, " +
            "isPassword=$isPassword, " +
            "offsetMapping=$offsetMapping, " +
            "manager=$manager, " +
            "imeOptions=$imeOptions, " +
            "focusRequester=$focusRequester" +
            ")"
    }
}
