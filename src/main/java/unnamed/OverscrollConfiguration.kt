/*
 * Holds a glow color and a draw padding for overscroll. Both are fixed when an instance is created
 * and have no setters. Equality, hash code and string form are written by hand over exactly those
 * two fields, so equals and hashCode stay consistent. The class is marked deprecated in favor of
 * an overscroll factory.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Deprecated

@Deprecated(
    message = "Providing `OverscrollConfiguration` through `LocalOverscrollConfiguration` to disable / configure " +
            "overscroll has been replaced with `LocalOverscrollFactory` and `rememberPlatformOverscrollFactory`. To disable overscroll, instead " +
            "of `LocalOverscrollConfiguration provides null`, use `LocalOverscrollFactory provides null`. To change the glow color / padding, " +
            "instead of `LocalOverscrollConfiguration provides OverscrollConfiguration(myColor, myPadding)`, use " +
            "`LocalOverscrollFactory provides rememberPlatformOverscrollFactory(myColor, myPadding)`"
)
class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: PaddingValues = PaddingValues(0.dp, 0.dp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A class with no open modifier can't be subclassed, so only another
        // OverscrollConfiguration can match.
        if (other !is OverscrollConfiguration) return false

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplying the first hash by 31 keeps the result sensitive to which field contributed
        // which part.
        return 31 * glowColor.hashCode() + drawPadding.hashCode()
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
