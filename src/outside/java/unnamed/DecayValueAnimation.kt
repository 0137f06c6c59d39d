package unnamed

/**
 * An animation that starts at [initialValue] with a given velocity and decays according to
 * the decay spec until it comes to rest.
 *
 * @param animationSpec provides the decay spec used by this animation
 * @param typeConverter converts the animation value `T` from and to a vector
 * @param initialValue the starting value for the animation
 * @param initialVelocity the starting velocity for the animation
 */
class DecayValueAnimation<T, V : PackedCursor>(
    animationSpec: ValueProvider5<T>,
    private val typeConverter: ValueMapper2<T, V>,
    private val initialValue: T,
    initialVelocity: V,
) : TimedAnimation<T, V> {

    private val animationSpec: VectorizedDecayAnimation
    private val initialVector: V
    private val targetVector: V

    override val targetValue: T
    private val durationNanos: Long
    private val endVector: V

    init {
        this.animationSpec = animationSpec.getValue()
        initialVector = typeConverter.convertToVector().invoke(initialValue)
        // Despite its name, this holds the starting velocity. It feeds valueAt and
        // updateVelocityVector later.
        targetVector = initialVelocity.copy()

        // The rest value is computed once here. getValueFromNanos returns it after the duration
        // has passed.
        targetValue = typeConverter.convertFromVector()
            .invoke(this.animationSpec.updateTargetVector(initialVector, initialVelocity))
        // The vector is created lazily, shaped like initialVector. Its size sets the loop count
        // below.
        if (this.animationSpec.velocityVector == null) {
            this.animationSpec.velocityVector = initialVector.createVector()
        }
        var maxDuration = 0L
        // The duration is the slowest dimension's settle time. For example, per-dimension times of
        // 200ms and 350ms give 350ms.
        for (i in 0 until this.animationSpec.velocityVector!!.size()) {
            maxDuration = maxOf(maxDuration, this.animationSpec.decaySpec.timeFor(initialVelocity[i]))
        }
        durationNanos = maxDuration
        // The end velocity is clamped to the spec's velocity threshold.
        endVector =
            this.animationSpec.updateVelocityVector(durationNanos, initialVector, initialVelocity)
                .copy()
        // Each component is clamped to plus or minus getFriction(). With friction 0.5, a component
        // of -2 becomes -0.5.
        for (i in 0 until endVector.size()) {
            endVector.set(
                endVector[i].coerceIn(
                    -this.animationSpec.getFriction(),
                    this.animationSpec.getFriction()
                ),
                i
            )
        }
    }

    /**
     * Always returns `false` for this animation.
     */
    override val isInfinite: Boolean
        get() = false

    override fun getDurationNanos(): Long = durationNanos

    override fun getTypeConverter(): ValueMapper2<T, V> = typeConverter

    /**
     * Returns the value at the given play time in nanoseconds.
     */
    override fun getValueFromNanos(playTimeNanos: Long): T {
        // At or after the duration, the cached targetValue is returned without evaluating the
        // decay.
        return if (!isFinishedAt(playTimeNanos)) {
            val spec = animationSpec
            // valueVector lives in the spec and is overwritten on every call. A converter that
            // keeps the vector will see it change.
            if (spec.valueVector == null) {
                spec.valueVector = initialVector.createVector()
            }
            for (i in 0 until spec.valueVector!!.size()) {
                spec.valueVector!!.set(
                    spec.decaySpec.valueAt(initialVector[i], targetVector[i], playTimeNanos),
                    i
                )
            }
            typeConverter.convertFromVector()(spec.valueVector as V)
        } else {
            targetValue
        }
    }

    /**
     * Returns the velocity at the given play time in nanoseconds.
     */
    override fun getVelocityVector(playTimeNanos: Long): V = if (!isFinishedAt(playTimeNanos)) {
        animationSpec.updateVelocityVector(playTimeNanos, initialVector, targetVector)
    } else {
        // Once finished, the same clamped endVector is returned on every call.
        endVector
    }
}
