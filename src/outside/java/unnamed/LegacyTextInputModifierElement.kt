/*
 * Creates a text-input node from three references, and in update points an existing node at the
 * element's current references. Equality and hashing use all three references, so two elements
 * with the same adapter, state and manager compare equal.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/**
 * Modifier element that attaches the legacy text input service adapter, the text field state
 * and the selection manager to its node.
 */
internal class LegacyTextInputModifierElement(
    private val serviceAdapter: androidx.compose.foundation.text.input.internal.d,
    private val legacyTextFieldState: ValueHolder,
    private val textFieldSelectionManager: TextFieldSelectionManager,
) : SingleNodeElement() {

    /**
     * Each call builds a new node from the element's three current references.
     */
    override fun create() = androidx.compose.foundation.text.input.internal.b(
        serviceAdapter,
        legacyTextFieldState,
        textFieldSelectionManager,
    )

    /**
     * Order matters here: the old adapter is read from node.o before that field is overwritten.
     * Unhooking from the old adapter happens first, then the node is registered with the new one.
     */
    override fun update(node: androidx.compose.foundation.text.input.internal.b) {
        // While attached, the node moves from the previous adapter to the new one.
        if (node.n) {
            (node.o as androidx.compose.foundation.text.input.internal.a).c()
            node.o.j(node)
        }
        node.o = serviceAdapter
        if (node.n) {
            // If the new adapter's a field already holds a node, this throws instead of replacing
            // it.
            if (serviceAdapter.a != null) {
                throwIllegalStateException("Expected textInputModifierNode to be null")
            }
            serviceAdapter.a = node
        }
        // The state and selection manager are overwritten whether or not the node is attached.
        node.p = legacyTextFieldState
        node.q = textFieldSelectionManager
    }

    /**
     * Combines the three hashes with the usual multiplier of 31, matching the fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    /**
     * References are compared with their own equals, so the result depends on how those classes
     * define equality.
     */
    override fun equals(other: Any?): Boolean {
        return other is LegacyTextInputModifierElement &&
            this.serviceAdapter == other.serviceAdapter &&
            this.legacyTextFieldState == other.legacyTextFieldState &&
            this.textFieldSelectionManager == other.textFieldSelectionManager
    }

    /**
     * The label reads LegacyAdaptingPlatformTextInputModifier rather than the class name.
     */
    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(" +
            "serviceAdapter=$serviceAdapter, " +
            "legacyTextFieldState=$legacyTextFieldState, " +
            "textFieldSelectionManager=$textFieldSelectionManager" +
            ")"
    }
}
