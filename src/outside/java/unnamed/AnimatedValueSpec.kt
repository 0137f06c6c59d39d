/*
 * Sealed base for animated values, holding an optional weight and a replaceable animation spec.
 */
package unnamed

sealed class AnimatedValueSpec<T>(
    internal val weight: Float?,
    internal var spec: AnimationSpecConfig,
)
