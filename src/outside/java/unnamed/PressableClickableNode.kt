/*
 * Tracks a press directly in onPointerEvent instead of through a suspending gesture detector. On
 * the Main pass, a first down is consumed and stored in currentPress. A later event whose changes
 * are all up then clicks, while a consumed or out-of-reach change cancels the press. The Final
 * pass and pointer-input cancellation also drop an active press, and each key-up clicks directly.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.gestures.isChangedToDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

/**
 * Node for Clickable composables.
 */
open class PressableClickableNode(
    interactionSource: MutableInteractionSource?,
    indicationNodeFactory: IndicationNodeFactory?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
) : AbstractClickableNode(
        interactionSource,
        indicationNodeFactory,
        useLocalIndication,
        enabled,
        onClickLabel,
        role,
        onClick,
    ) {
    /**
     * The pointer change that started the current press.
     */
    var currentPress: PointerInputChange? = null

    override fun onKeyEventDown(event: KeyEvent): Boolean {
        return false
    }

    override fun onKeyEventUp(event: KeyEvent) {
        onClick()
    }
    /**
     * With no suspending pointer input node supplied, pointer handling rests on the onPointerEvent
     * override below.
     */
    override fun createPointerInputNode(): SuspendingPointerInputModifierNodeImpl? = null

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        super.onPointerEvent(pointerEvent, pass, bounds)

        if (pass == PointerEventPass.Main) {
            // Local copy of the field, so the null check smart-casts for the rest of this block.
            val currentPress = currentPress
            if (currentPress != null) {
                val changes = pointerEvent.changes
                val l = changes.size
                var i = 0
                // Stops at the first change that is not a release, so i equal to l means every
                // pointer lifted. With two pointers where only the first lifted, i stops at 1 and
                // the press continues.
                while (i < l) {
                    if (!changes[i].changedToUp()) {
                        break
                    }
                    i++
                }
                if (i < l) {
                    // Widens small nodes to the minimum touch target. For a 96px target and bounds
                    // of 60 by 100px, horizontal is (96 - 60) / 2 = 18 and vertical is max(0, 96 -
                    // 100) / 2 = 0.
                    val minimumTouchTargetSize = currentValueOf(LocalViewConfiguration).minimumTouchTargetSize
                    val touchAreaSize = requireLayoutNode().density.toSize(minimumTouchTargetSize)

                    val horizontal = max(0f, touchAreaSize.width - bounds.width) / 2f
                    val vertical = max(0f, touchAreaSize.height - bounds.height) / 2f
                    val touchPadding = Size(horizontal, vertical)
                    // Check pointer event should be cancelled and PressInteraction.Cancel
                    // should be dispatched or not.
                    var j = 0
                    while (j < l) {
                        val change = changes[j]
                        // One consumed or out-of-reach change cancels the whole press; otherwise
                        // the event is ignored and the press stays pending.
                        if (change.isConsumed || change.isOutOfBounds(bounds, touchPadding)) {
                            this.currentPress = null
                            onCancelled(false)
                            return
                        }
                        j++
                    }
                    return
                }
                // Click handling
                changes[0].consume()
                if (enabled) {
                    onRelease(currentPress.position, false)
                    onClick()
                }
                this.currentPress = null
            } else if (pointerEvent.isChangedToDown(true)) {
                // First press
                val change = pointerEvent.changes[0]
                // The down is consumed and recorded even when disabled, so the node still claims
                // the gesture; only onPress depends on enabled.
                change.consume()
                this.currentPress = change
                if (enabled) {
                    onPress(change.position, false)
                }
            }
        }
        // Here currentPress refers to the field again. Any change consumed by another node, other
        // than the change that started the press, cancels the press.
        if (pass == PointerEventPass.Final && currentPress != null) {
            val changes = pointerEvent.changes
            val l = changes.size
            var i = 0
            while (i < l) {
                val up = changes[i]
                if (up.isConsumed && up != currentPress) {
                    currentPress = null
                    onCancelled(false)
                    break
                }
                i++
            }
        }
    }

    override fun onCancelPointerInput() {
        super.onCancelPointerInput()
        if (currentPress != null) {
            currentPress = null
            onCancelled(false)
        }
    }
}
