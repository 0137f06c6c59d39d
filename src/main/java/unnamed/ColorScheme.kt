/*
 * Holds four Compose colors for the primary, secondary, tertiary and surface roles. It has a
 * partial copy and value-based equals and hashCode, so two schemes built from the same colors
 * compare and hash equal.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class ColorScheme(
    val primaryColor: Color,
    val secondaryColor: Color,
    val tertiaryColor: Color,
    val surfaceColor: Color,
) {

    // An unspecified argument keeps the current color.
    fun copy(
        primaryColor: Color,
        secondaryColor: Color,
        tertiaryColor: Color,
        surfaceColor: Color,
    ): ColorScheme {
        // Each of these four lines takes the argument unless it equals Color.Unspecified, so
        // passing Unspecified for all four returns a new instance equal to this one.
        val primary = if (primaryColor == Color.Unspecified) this.primaryColor else primaryColor
        val secondary = if (secondaryColor != Color.Unspecified) secondaryColor else this.secondaryColor
        val tertiary = if (tertiaryColor != Color.Unspecified) tertiaryColor else this.tertiaryColor
        val surface = if (surfaceColor != Color.Unspecified) surfaceColor else this.surfaceColor
        return ColorScheme(primary, secondary, tertiary, surface)
    }

    /**
     * Compares all four colors in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ColorScheme) {
            return false
        }
        if (primaryColor != other.primaryColor) {
            return false
        }
        if (secondaryColor != other.secondaryColor) {
            return false
        }
        if (tertiaryColor != other.tertiaryColor) {
            return false
        }
        if (surfaceColor != other.surfaceColor) {
            return false
        }
        return true
    }

    /**
     * Combines the same four colors with a multiplier of 31, so schemes that are equal under
     * equals also get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = primaryColor.hashCode()
        result = result * 31 + secondaryColor.hashCode()
        result = result * 31 + tertiaryColor.hashCode()
        return result * 31 + surfaceColor.hashCode()
    }
}
