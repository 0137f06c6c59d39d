package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Holds four color values and compares them by value.
 *
 * @param first The first color value.
 * @param second The second color value.
 * @param third The third color value.
 * @param fourth The fourth color value.
 */
class QuadULong(
    val first: Color,
    val second: Color,
    val third: Color,
    val fourth: Color
) {
    /**
     * Colors are compared in order; all four must match for equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuadULong) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        return true
    }

    /**
     * Standard 31-multiplier combination, consistent with equals so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        return result
    }
}
