/*
 * Builds float ToggleState values, either new ones or copies of an existing state. A new state
 * uses FloatAnimationMode, has both time fields at Long.MIN_VALUE and is not running. A copy keeps
 * the mode, both times and the running flag, and replaces only the value and velocity, each
 * defaulting to the existing one.
 */
package unnamed

object FloatAnimationSpecs {
    /**
     * Creates a new float-based animation state using a default float mode.
     */
    fun createFloatState(
        value: Float,
        velocity: Float = 0.0f
    ): ToggleState<Float, FloatAnimationVector> {
        return ToggleState(
            FloatAnimationMode,
            value,
            FloatAnimationVector(velocity),
            Long.MIN_VALUE,
            Long.MIN_VALUE,
            false
        )
    }

    /**
     * Copies an existing float-based animation state.
     */
    fun copyFloatState(
        existingState: ToggleState<Float, FloatAnimationVector>,
        value: Float = existingState.valueHolder.value,
        velocity: Float = existingState.velocityVector.value
    ): ToggleState<Float, FloatAnimationVector> {
        return ToggleState(
            existingState.mode,
            value,
            FloatAnimationVector(velocity),
            existingState.lastFrameTime,
            existingState.finishedTime,
            existingState.isRunning
        )
    }
}
