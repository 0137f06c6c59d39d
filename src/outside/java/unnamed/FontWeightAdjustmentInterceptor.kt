/*
 * Wraps one font weight adjustment as an implementation of the Compose font interface j. Equality
 * and hashing depend only on that integer, so two instances with the same adjustment are equal.
 */
package unnamed

import androidx.compose.ui.text.font.j

internal class FontWeightAdjustmentInterceptor(val fontWeightAdjustment: Int) : j {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FontWeightAdjustmentInterceptor) return false
        return fontWeightAdjustment == other.fontWeightAdjustment
    }

    override fun hashCode(): Int {
        return fontWeightAdjustment.hashCode()
    }

    override fun toString(): String {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=$fontWeightAdjustment)"
    }
}
