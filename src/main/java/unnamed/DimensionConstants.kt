/*
 * Holds shared layout constants and a check for negligible floats.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs

object DimensionConstants {
    /**
     * Default spacing between components
     */
    val DEFAULT_SPACING: Dp = 6.dp

    /**
     * Default weight
     */
    val DEFAULT_WEIGHT: Float = 1f

    /**
     * NaN counts as negligible, 0.49f counts as negligible and 0.5f does not.
     */
    fun Float.isNegligible(): Boolean = isNaN() || abs(this) < 0.5f
}
