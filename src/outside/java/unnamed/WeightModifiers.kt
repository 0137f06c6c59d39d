/*
 * Supplies the weight modifier, which accepts only positive weights and caps them at
 * Float.MAX_VALUE, plus a default scope modifier.
 */
package unnamed

import androidx.compose.ui.Modifier

@PublishedApi
internal object WeightModifiers : ModifierProvider2 {
    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier {
        // Written as a negated greater-than test so that NaN, zero and negative weights all throw.
        if (!(weight > 0.0)) {
            throwIllegalArgument("invalid weight; must be greater than zero")
        }
        return this.then(WeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill))
    }

    override fun defaultModifier(): Modifier = DefaultScopeModifier()
}
