package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State

/**
 * State object that holds a value of [ValueMapper2] type and keeps track of its velocity.
 */
class ToggleState<T, V : PackedCursor>(
    private val typeConverter: ValueMapper2<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    var finishedTimeNanos: Long = Long.MIN_VALUE,
    var isRunning: Boolean = false
) : State<T> {
    /**
     * Backed by snapshot state, so composables reading value are notified when it changes. It is
     * private, so only this class can write it.
     */
    private val valueState = mutableStateOf(initialValue)

    /**
     * Current value of the animation.
     */
    override var value: T
        get() = valueState.value
        internal set(newValue) {
            valueState.value = newValue
        }

    /**
     * Velocity of the animation in vector form. Starts as a copy of the given vector, or as a
     * reset vector converted from the initial value.
     */
    internal var velocityVector: V = (if (initialVelocityVector != null)
        initialVelocityVector.copy()
    else
        typeConverter.convertToVector(initialValue).apply { reset() }) as V

    /**
     * Velocity of the animation, converted back from [velocityVector].
     */
    val velocity: T
        get() = typeConverter.convertFromVector(velocityVector)

    /**
     * The output is labelled AnimationState. Times are raw nanoseconds and show Long.MIN_VALUE
     * while unset.
     */
    override fun toString(): String {
        return "AnimationState(value=${valueState.value}, velocity=$velocity, isRunning=$isRunning, " +
                "lastFrameTimeNanos=$lastFrameTimeNanos, finishedTimeNanos=$finishedTimeNanos)"
    }
}
