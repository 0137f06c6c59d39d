package unnamed

import kotlin.math.max
import kotlin.math.min

const val PRIMARY_ZERO = 0

const val SECONDARY_ZERO = 0

/**
 * Computes the contrast ratio between [background] and [foreground] drawn with [alpha]
 * over [backdrop].
 *
 * Higher values indicate more contrast.
 */
fun contrastRatio(
    foreground: Long,
    alpha: Float,
    background: Long,
    backdrop: Long
): Float {
    val target = ColorOps.withAlpha(alpha, foreground)
        .compositeOver(backdrop)
    // The 0.05 offset keeps the divisor above zero; black on white gives 1.05 / 0.05 = 21.
    val focusedComponent = background.compositeOver(target).luminance() + 0.05f
    val backgroundComponent = target.luminance() + 0.05f
    val dividend = max(focusedComponent, backgroundComponent)
    val divisor = min(focusedComponent, backgroundComponent)
    return dividend / divisor
}
