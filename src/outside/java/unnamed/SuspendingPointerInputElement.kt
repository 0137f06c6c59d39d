/*
 * A pointer-input modifier element. create builds a node from the two keys and the handler. update
 * copies those into an existing node and calls node.F0 when either key or the handler's class has
 * changed. equals and hashCode let Compose decide whether update is needed.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl

/**
 * Modifier element creating a [SuspendingPointerInputModifierNodeImpl] for the given keys and handler.
 */
class SuspendingPointerInputElement(
    val key: Any?,
    val secondaryKey: Any? = null,
    val pointerInputHandler: PointerInputEventHandler
) : ModifierNodeElement<SuspendingPointerInputModifierNodeImpl>() {
    override fun create(): SuspendingPointerInputModifierNodeImpl {
        return SuspendingPointerInputModifierNodeImpl(key, secondaryKey, pointerInputHandler)
    }

    override fun update(node: SuspendingPointerInputModifierNodeImpl) {
        var shouldRestart = false
        if (node.o != key) {
            shouldRestart = true
        }
        node.o = key

        if (node.p != secondaryKey) {
            shouldRestart = true
        }
        node.p = secondaryKey

        // Only the handler's class is compared here, so a new handler instance of the same class
        // does not set the flag. It is still stored below.
        if (node.q::class != pointerInputHandler::class) {
            shouldRestart = true
        }

        if (shouldRestart) {
            // F0 runs before q is replaced, so the node still holds the old handler at that
            // moment.
            node.F0()
        }
        node.q = pointerInputHandler
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuspendingPointerInputElement) return false
        // The handler is compared by reference, so elements with equal keys but separate handler
        // instances are unequal.
        return key == other.key && secondaryKey == other.secondaryKey &&
            pointerInputHandler === other.pointerInputHandler
    }

    override fun hashCode(): Int {
        // Null keys contribute 0, so two elements with both keys null hash alike when their
        // handlers do.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (secondaryKey?.hashCode() ?: 0)
        // 961 = 31 * 31
        return 961 * result + pointerInputHandler.hashCode()
    }
}
