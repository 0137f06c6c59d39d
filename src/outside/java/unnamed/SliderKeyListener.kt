/*
 * Handles keyboard input for a slider. On one event type, it moves the value with the arrow, Home,
 * End and Page keys; on the other, it reports the same keys through onKeyAction. New values go
 * through onValueChange, clamped to valueRange, and the return value tells whether the key was
 * consumed.
 */
package unnamed

import kotlin.math.abs
import kotlin.ranges.ClosedFloatingPointRange

class SliderKeyListener(
    val enabled: Boolean,
    val onValueChange: ((Float) -> Unit)?,
    val valueRange: ClosedFloatingPointRange<Float>,
    val steps: Int,
    val reverse: Boolean,
    val currentValue: Float,
    val onKeyAction: (() -> Unit)?,
) : (KeyEventWrapper) -> Boolean {
    override fun invoke(keyEvent: KeyEventWrapper): Boolean {
        val nativeEvent = keyEvent.nativeKeyEvent
        if (!enabled) return false
        // When disabled or without a value callback, no key is consumed, not even on release.
        val changeValue = onValueChange ?: return false

        var consumed = false

        when (KeyEventTypes.typeOf(nativeEvent)) {
            1 -> {
                // 키를 놓을 때: 처리하는 키이면 onKeyAction 호출
                val key = KeyMapper.fromKeyCode(nativeEvent.keyCode)
                // The same eight keys that the value branch handles count as handled here.
                if (
                    ShortcutKeys.equalsCode(key, ShortcutKeys.DirectionUp) ||
                    ShortcutKeys.equalsCode(key, ShortcutKeys.DirectionDown) ||
                    ShortcutKeys.equalsCode(key, ShortcutKeys.DirectionRight) ||
                    ShortcutKeys.equalsCode(key, ShortcutKeys.DirectionLeft) ||
                    ShortcutKeys.equalsCode(key, ShortcutKeys.MoveHome) ||
                    ShortcutKeys.equalsCode(key, ShortcutKeys.MoveEnd) ||
                    ShortcutKeys.equalsCode(key, ShortcutKeys.PageUp) ||
                    ShortcutKeys.equalsCode(key, ShortcutKeys.PageDown)
                ) {
                    // Release only notifies; the value changes only on event type 2.
                    onKeyAction?.invoke()
                    consumed = true
                }
            }

            2 -> {
                // abs keeps the step positive whatever the order of the range.
                val range = abs(valueRange.endInclusive - valueRange.start)
                // step 계산: 범위를 steps + 1 (지정 없으면 100) 로 나눔
                val stepCount = if (steps > 0) steps + 1 else 100
                val defaultStep = range / stepCount

                // reverse flips only the arrow keys; Home, End and the Page keys ignore it.
                val direction = if (reverse) -1 else 1

                val key = KeyMapper.fromKeyCode(nativeEvent.keyCode)

                when {
                    ShortcutKeys.equalsCode(key, ShortcutKeys.DirectionUp) -> {
                        // Up and Right add a step, while Down and Left subtract it; coerceIn
                        // throws if valueRange is empty.
                        changeValue((currentValue + direction * defaultStep).coerceIn(valueRange))
                        consumed = true
                    }

                    ShortcutKeys.equalsCode(key, ShortcutKeys.DirectionDown) -> {
                        changeValue((currentValue - direction * defaultStep).coerceIn(valueRange))
                        consumed = true
                    }

                    ShortcutKeys.equalsCode(key, ShortcutKeys.DirectionRight) -> {
                        changeValue((currentValue + direction * defaultStep).coerceIn(valueRange))
                        consumed = true
                    }

                    ShortcutKeys.equalsCode(key, ShortcutKeys.DirectionLeft) -> {
                        changeValue((currentValue - direction * defaultStep).coerceIn(valueRange))
                        consumed = true
                    }

                    ShortcutKeys.equalsCode(key, ShortcutKeys.MoveHome) -> {
                        changeValue(valueRange.start)
                        consumed = true
                    }

                    ShortcutKeys.equalsCode(key, ShortcutKeys.MoveEnd) -> {
                        changeValue(valueRange.endInclusive)
                        consumed = true
                    }

                    // Page Up / Page Down: 여러 step 단위로 이동
                    ShortcutKeys.equalsCode(key, ShortcutKeys.PageUp) -> {
                        // stepCount / 10 is clamped to 1..10: 5 parts move 1 step, 100 parts move
                        // 10, and 200 parts still move 10.
                        val pageSteps = (stepCount / 10).coerceIn(1, 10)
                        // Page Up lowers the value and Page Down raises it, both without regard to
                        // reverse.
                        changeValue((currentValue - pageSteps * defaultStep).coerceIn(valueRange))
                        consumed = true
                    }

                    ShortcutKeys.equalsCode(key, ShortcutKeys.PageDown) -> {
                        val pageSteps = (stepCount / 10).coerceIn(1, 10)
                        changeValue((currentValue + pageSteps * defaultStep).coerceIn(valueRange))
                        consumed = true
                    }
                }
            }
        }

        // Unhandled keys and other event types leave consumed false.
        return consumed
    }

}
