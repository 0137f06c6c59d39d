package unnamed

import androidx.compose.ui.graphics.Color

internal class ColorStyle(val value: Color) : BrushStyleSpec {
    init {
        // Unspecified is rejected here. Callers wanting no foreground style use
        // TextForegroundStyle.Unspecified.
        if (value == Color.Unspecified) {
            reportIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.")
        }
    }

    override val color: Color get() = value

    /**
     * A plain colour style never carries a brush.
     */
    override val brush: PaintBrush? get() = null

    /**
     * Alpha comes from the colour itself, not from a separate value.
     */
    override val alpha: Float get() = value.alpha

    // Color is a value class that maps to primitive ULong, so directly call equals() instead of
    // delegating to structural equality that would box it.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false

        return value == other.value
    }

    /**
     * Derived only from value, matching equals.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "ColorStyle(value=$value)"
    }
}
