/*
 * Style backed by a brush and an alpha. color always reports Color.Unspecified's value converted
 * to Long.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

class BrushStyle(private val value: ShaderBrush, private val alpha: Float) :
    BrushStyleSpec {

    override fun getValue(): Brush = value
    override fun getAlpha(): Float = alpha
    override val color: Long
        get() = Color.Unspecified.value.toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (value != other.value) return false
        // compareTo is used instead of ==, so two NaN alphas count as equal and 0.0 differs from
        // -0.0. This matches Float.hashCode, which keeps equals and hashCode consistent.
        if (alpha.compareTo(other.alpha) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
