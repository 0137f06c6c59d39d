/*
 * A Compose brush that builds an Android SweepGradient sized to the area being drawn, and that
 * compares, hashes and prints itself by its center, colors and stops.
 */
package unnamed

import android.graphics.Shader
import android.graphics.SweepGradient
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

class SweepGradientShader(
    val colors: ArrayList<Color>,
    val colorStops: ArrayList<Float>?,
) : ShaderBrush() {
    /**
     * Unspecified means createShader centers the sweep in the drawn size.
     */
    val center: Offset = Offset.Unspecified

    override fun createShader(size: Size): Shader {
        // an unspecified center uses the middle of the size, infinite coordinates use the size's edge
        val resolvedCenter = if (center.isUnspecified) {
            size.center
        } else {
            Offset(
                if (center.x == Float.POSITIVE_INFINITY) size.width else center.x,
                if (center.y == Float.POSITIVE_INFINITY) size.height else center.y
            )
        }
        GradientColors.validateColorStops(colors, colorStops)
        // Null stops reach SweepGradient as null positions, which spreads the colors evenly around
        // the circle.
        return SweepGradient(
            resolvedCenter.x,
            resolvedCenter.y,
            GradientColors.toColorArray(colors),
            colorStops?.toFloatArray()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SweepGradientShader) {
            return false
        }
        // The lists are compared by content, not identity.
        return center == other.center && colors == other.colors && colorStops == other.colorStops
    }

    override fun hashCode(): Int {
        // Hashes the same three fields as equals, with null stops counting as 0, so equal brushes
        // hash alike.
        return (center.hashCode() * 31 + colors.hashCode()) * 31 + (colorStops?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val centerValue = if (center.isSpecified) "center=" + center + ", " else ""
        return "SweepGradient(" + centerValue + "colors=" + colors + ", stops=" + colorStops + ")"
    }
}
