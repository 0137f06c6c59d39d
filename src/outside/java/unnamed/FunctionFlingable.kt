/*
 * Fling behaviour that always reports it can fling. It builds its animation spec by wrapping both
 * Long bounds as DateValue and passing them to factory.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

internal class FunctionFlingable(
    private val factory: (DateValue, DateValue) -> AnimationSpec<DateValue>,
) :
    Flingable {
    override fun canFling() = true

    override fun fling(lower: Long, upper: Long): AnimationSpec<DateValue> =
        factory.invoke(DateValue(lower), DateValue(upper))
}
