/*
 * Tints a surface color for elevation in dark themes by laying its content color over it at an
 * alpha of (2 + 4.5·ln(elevation + 1)) / 100, so 1 dp gives about 0.051. Light themes and zero
 * elevation keep the color unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ln

object TonalElevationColor : ColorProvider {
    @Composable
    override fun resolveColor(color: Long, elevation: Dp): Long {
        val themeState = CompositionLocals.LocalThemeColors.current
        return if (elevation > 0.dp && !themeState.isLight) {

            val overlayFactor = (2.0f + 4.5f * ln(elevation.value + 1)) / 100f
            val baseColor = CompositionLocals.contentColorFor(color)
            ColorFactory.compositeOver(ColorAlpha.withAlpha(overlayFactor, baseColor), color)
        } else {
            color
        }
    }
}
