package unnamed

/**
 * An interpolator for a duration-based animation.
 *
 * @param durationSeconds Length of animation phase.
 * @param delaySeconds Length of delay.
 * @param easing The easing transform to express speed of change in value.
 */
class DurationInterpolator(
    durationSeconds : Int,
    delaySeconds : Int,
    val easing: EasingFunction
) : Interpolator2 {

    val durationSeconds: Int = durationSeconds

    val durationMicros: Long = durationSeconds * 1_000_000L
    val delayMicros: Long = delaySeconds * 1_000_000L

    override fun interpolate(
        playTimeMicros: Long,
        startValue: Float,
        endValue: Float,
        startVelocity: Float
    ): Float {
        var playTimeAfterDelay = playTimeMicros - delayMicros
        // Before the delay ends, progress stays at 0.
        playTimeAfterDelay = if (playTimeAfterDelay < 0) 0 else playTimeAfterDelay

        // Past the duration, progress stays at 1.
        playTimeAfterDelay = if (playTimeAfterDelay > durationMicros) durationMicros else playTimeAfterDelay

        // A zero duration jumps straight to endValue and avoids dividing by zero. E.g. a 2 s
        // duration with a 1 s delay at 2 s play time gives 1_000_000 / 2_000_000 = 0.5.
        val progress =
            if (durationSeconds == 0) {
                1f
            } else {
                playTimeAfterDelay.toFloat() / durationMicros
            }

        val easedProgress = easing.transform(progress)
        return startValue * (1 - easedProgress) + endValue * easedProgress
    }

    override fun velocityAt(
        playTimeMicros: Long,
        startValue: Float,
        endValue: Float,
        startVelocity: Float
    ): Float {

        var playTimeAfterDelay = playTimeMicros - delayMicros
        playTimeAfterDelay = if (playTimeAfterDelay < 0) 0 else playTimeAfterDelay

        playTimeAfterDelay = if (playTimeAfterDelay > durationMicros) durationMicros else playTimeAfterDelay

        // At the start, or throughout the delay, the incoming velocity is returned unchanged.
        if (playTimeAfterDelay == 0L) {
            return startVelocity
        }

        val previousValue = interpolate(playTimeAfterDelay + delayMicros - 1_000_000L, startValue, endValue, startVelocity)
        val nextValue = interpolate(playTimeAfterDelay + delayMicros, startValue, endValue, startVelocity)
        val velocityPerSecond = nextValue - previousValue
        // Play time is in nanoseconds (as in SpringSpec), so the samples are one millisecond
        // apart and the difference is scaled by 1000 to give units per second.
        return velocityPerSecond * 1_000f
    }

    override fun getTotalDurationMicros(
        startValue: Float,
        endValue: Float,
        startVelocity: Float
    ) = delayMicros + durationMicros
}
