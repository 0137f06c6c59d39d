/*
 * Modifier element for a combined click and long-click gesture. create() builds a new node from
 * the element's values, and update() writes them into an existing node, resetting pointer input
 * only when needed. equals and hashCode decide when an element counts as changed, and they compare
 * the callbacks by reference. enabled and hapticFeedbackEnabled are always true.
 */
package unnamed

import androidx.compose.foundation.CombinedClickableNode
import androidx.compose.ui.Modifier

internal class CombinedClickableElement(
    val interactionSource: ClickInteractionSource?,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)?,
) : NodeElement() {
    val enabled: Boolean = true
    val hapticFeedbackEnabled: Boolean = true

    override fun create(): Modifier.Node {
        return CombinedClickableNode(onClick, onLongClick, hapticFeedbackEnabled, interactionSource, enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || CombinedClickableElement::class.java != other.javaClass) {
            return false
        }
        other as CombinedClickableElement
        // Callbacks compare by identity, so a newly allocated lambda makes two elements unequal
        // even if it behaves the same.
        return interactionSource == other.interactionSource &&
            enabled == other.enabled &&
            onClick === other.onClick &&
            onLongClick === other.onLongClick &&
            hapticFeedbackEnabled == other.hapticFeedbackEnabled
    }

    override fun update(node: Modifier.Node) {
        val clickableNode = node as CombinedClickableNode
        clickableNode.N = hapticFeedbackEnabled
        var resetPointerInput = false
        // Adding or removing the long click handler changes the semantics and the gesture handling
        if ((clickableNode.M == null) != (onLongClick == null)) {
            clickableNode.m2()
            NodeUtils.requireLayoutNode(clickableNode).invalidateSemantics()
            resetPointerInput = true
        }
        clickableNode.M = onLongClick
        if (clickableNode.v != enabled) {
            resetPointerInput = true
        }
        clickableNode.u2(interactionSource, null, false, enabled, null, null, onClick)
        // One reset covers both triggers, and it runs after u2 has received the new values.
        if (resetPointerInput) {
            clickableNode.z?.resetPointerInputHandler()
        }
    }

    override fun hashCode(): Int {
        // Absent optional properties hash as 0; the unused flag is always false
        var result = (interactionSource?.hashCode() ?: 0) * 961
        result = (result + false.hashCode()) * 31
        result = (result + enabled.hashCode()) * 29791
        result = (result + onClick.hashCode()) * 961
        result = (result + (onLongClick?.hashCode() ?: 0)) * 961
        return result + hapticFeedbackEnabled.hashCode()
    }
}
