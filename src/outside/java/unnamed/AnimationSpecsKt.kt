/*
 * Factory functions wrapping animation spec constructors with defaults: a repeating spec
 * restarting with no offset, a spec from damping ratio 1 and stiffness 1500, a 300 ms tween with
 * no delay and FastOutSlowIn easing, and a static spec.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode

public fun <V> createRepeatableSpec(animation: ValueTransformer2<V?>, repeatMode: RepeatMode = RepeatMode.Restart, offsetNanos: Long = 0L): RepeatingSpec<V?> {
    return RepeatingSpec<V?>(animation, repeatMode, offsetNanos)
}

public fun <T> createFloatSpec(dampingRatio: Float = 1.0f, stiffness: Float = 1500.0f, visibilityThreshold: T? = null): Offset2<T?> {
    return Offset2<T?>(dampingRatio, stiffness, visibilityThreshold)
}

public fun <T> createTweenSpec(durationMillis: Int = 300, delayMillis: Int = 0, easing: EasingFunction = EasingCurves.FastOutSlowIn): DurationSpec<T> {
    return DurationSpec<T>(durationMillis, delayMillis, easing)
}

public fun <T> createStaticSpec(): StaticSpec<T> {
    return StaticSpec<T>(0)
}
