/*
 * Shared 300 ms fast-out-slow-in float tween and an 8f spacing value.
 */
package unnamed

object AnimationDefaults2 {
    val animationSpec = createTweenSpec<Float>(
        durationMillis = 300,
        easing = EasingCurves.FastOutSlowIn,
    )

    const val spacing = 8f
}
