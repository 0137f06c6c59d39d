/*
 * Helpers that interpolate a float through a provider's vector combine and append a factory-built
 * modifier to a chain.
 */
package unnamed

import androidx.compose.ui.Modifier as Modifier2

fun animateFloat(provider: ValueProvider5<@JvmSuppressWildcards Float>, initialValue: Float, targetValue: Float): Float {
    val anim = provider.value.combine(
        FloatAnimationVector(initialValue),
        FloatAnimationVector(targetValue)
    ) as FloatAnimationVector

    return anim.value
}

fun Modifier2.composeWith(block: (Modifier2) -> Modifier2): Modifier2 {
    return this.then(ComposedModifierFactory(block))
}
