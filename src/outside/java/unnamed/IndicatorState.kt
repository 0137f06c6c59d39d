/*
 * Provides Modifier extensions that append an alignment or weight element; weight must be
 * positive.
 */
package unnamed

import androidx.compose.ui.Modifier

@PublishedApi
internal object IndicatorState : MessageScope {
    fun Modifier.alignSelf(align: AlignmentSpec.Horizontal): Modifier =
        this.then(AlignSelfElement(align))

    fun Modifier.weight(weight: Float, fill: Boolean): Modifier {
        // Negated comparison, so NaN also fails and throws.
        if (!(weight > 0.0)) {
            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // Positive infinity is capped at Float.MAX_VALUE.
        return this.then(WeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill))
    }
}
