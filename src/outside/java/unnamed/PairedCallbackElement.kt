/*
 * Element that creates and refreshes a KeyInputNode holding a preview and a regular key-event
 * callback, either of which may be null.
 */
package unnamed

internal class PairedCallbackElement(
    val onPreviewEvent: ((KeyEventWrapper) -> Boolean)?,
    val onEvent: ((KeyEventWrapper) -> Boolean)?
) : NodeElement() {
    override fun create(): androidx.compose.ui.d.c {
        val node = KeyInputNode(0)
        node.onPreviewKeyEvent = onPreviewEvent
        node.onKeyEvent = onEvent
        return node
    }
    override fun update(node: androidx.compose.ui.d.c) {
        node as KeyInputNode
        node
            .onPreviewKeyEvent = onPreviewEvent
        node.onKeyEvent = onEvent
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairedCallbackElement) return false
        // Callbacks compare by reference, so two elements built from distinct but equivalent
        // lambdas are unequal.
        return onPreviewEvent === other.onPreviewEvent && onEvent === other.onEvent
    }
    override fun hashCode(): Int {
        // Null callbacks hash as 0, and the two hashes are combined with the usual 31 multiplier.
        var result = onPreviewEvent?.hashCode() ?: 0
        result = 31 * result + (onEvent?.hashCode() ?: 0)
        return result
    }
}
