package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

/**
 * Fixed left-to-right layout with both density factors set to 1.
 */
object DefaultDensityScope : LayoutMetrics {
    // Two NaN floats packed into one long
    override val constraints: Long = 9205357640488583168L
    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr
    override val density: Density = DensityImpl(1f, 1f)
}
