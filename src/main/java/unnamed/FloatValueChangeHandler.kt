package unnamed

import kotlin.jvm.internal.Ref

/**
 * Passes each value and velocity to [listener] and remembers the last value in [lastValue].
 */
class FloatValueChangeHandler(
    val listener: TwoFloatSetter,
    val lastValue: Ref.FloatRef
) : (Float, Float) -> Unit {
    /**
     * The listener gets the value before lastValue is updated, so lastValue still holds the
     * previous value during the call.
     */
    override fun invoke(value: Float, velocity: Float) {
        listener.setOffset(value, velocity)
        lastValue.element = value
    }
}
