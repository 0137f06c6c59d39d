/*
 * One two-argument function that holds two unrelated behaviours, chosen by the mode the
 * constructor sets. In mode 1, a drag becomes an angle change on a CircularAngleState. In mode 0,
 * ContentView is rendered for a ContentState. The owner and handler fields are cast back in invoke
 * according to mode, so each instance only works with the arguments that its constructor's branch
 * expects. It always returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import kotlin.math.atan2

class ModeSwitchingFunction : Function2<Any?, Any?, Any?> {
    val mode: Int
    val owner: Any
    val handler: Any

    constructor(owner: ContentState, handler: () -> Unit, flags: Int) {
        mode = 0
        this.owner = owner
        this.handler = handler
    }

    constructor(owner: CircularAngleState, handler: GesturePointerScope) {
        mode = 1
        this.owner = owner
        this.handler = handler
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            1 -> {
                val circularAngleState = owner as CircularAngleState
                val scope = handler as GesturePointerScope
                val change = p1 as PointerInputChange2
                val dragAmount = p2 as Offset
                val drag = dragAmount.packedValue
                // Pointer position relative to the centre of the scope
                val centerX = (scope.size shr 32).toInt() / 2.0f
                // The scope size packs whole-number width and height into the high and low 32
                // bits. The pointer position and drag pack float bits, with x high and y low.
                val centerY = (scope.size and 0xffffffffL).toInt() / 2.0f
                val x = Float.fromBits((change.position shr 32).toInt()) - centerX
                val position = change.position
                val y = Float.fromBits((position and 0xffffffffL).toInt()) - centerY
                // For example, a size of 200x100 puts the centre at (100, 50). A pointer at (150,
                // 50) gives x=50 and y=0, so angleBefore is 0. A drag of (0, 50) moves it to (50,
                // 50), so diff is 45 degrees.
                val angleBefore = atan2(y, x)
                // Angle swept by the drag, in degrees
                var diff = (atan2(
                    Float.fromBits((drag and 0xffffffffL).toInt()) + y,
                    Float.fromBits((drag shr 32).toInt()) + x
                ) - angleBefore) * 180 / 3.141592653589793
                // Undo the jump where atan2 wraps around
                if (diff < -270.0) {
                    // For example, a move from 179 to -179 degrees gives a raw value of -358,
                    // which becomes +2.
                    diff += 360
                } else if (diff > 270.0) {
                    diff -= 360
                }
                val dragged = diff.toFloat()
                circularAngleState.isActive.value = true
                // The velocity tracker gets the absolute pointer position, not the centred x and
                // y.
                circularAngleState.gate.velocityTracker.addPosition(change.uptimeMillis, position)
                // Stores the drag direction as 1 for a zero or positive sweep and -1 for a
                // negative sweep.
                circularAngleState.pointerId = if (dragged >= 0f) 1 else -1
                // Reports the current angle plus the sweep to onAngleChanged. This branch never
                // writes angle itself.
                circularAngleState.callbacks.onAngleChanged.invoke(circularAngleState.angle.value + dragged)
            }

            else -> {
                val state = owner as ContentState
                @Suppress("UNCHECKED_CAST")
                val onClick = handler as () -> Unit
                val composer = p1 as Composer
                p2 as Int
                // Composes ContentView with the captured state and click handler, using the
                // composer passed in as p1.
                ContentView(state, onClick, composer, updateChangedFlags(1))
            }
        }
        return Unit
    }

}
