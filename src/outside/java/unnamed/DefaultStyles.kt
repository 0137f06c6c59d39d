/*
 * Shared style constants: a local map icon style, filled and outlined border presets, and three
 * puck size presets. createStyle reuses a preset whenever both width and color end up unspecified.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal object DefaultStyles {
    val LocalMapIconStyle = FlowFactory2.create(DefaultStyleFactory(1))
    val FilledStyle = BorderStyle(width = Dp.Unspecified, color = Color.Unspecified, isFilled = true)
    val OutlinedStyle = BorderStyle(width = Dp.Unspecified, color = Color.Unspecified, isFilled = false)

    val PrimaryPuckStyle = PuckStyle(0.16f, 0.24f, 0.08f, 0.24f)
    val SecondaryPuckStyle = PuckStyle(0.08f, 0.12f, 0.04f, 0.12f)

    val TertiaryPuckStyle = PuckStyle(0.08f, 0.12f, 0.04f, 0.1f)

    // Bit 0 of flags selects the filled style, bit 1 leaves the width unspecified.
    @JvmStatic
    fun createStyle(flags: Int): BorderStyle {
        var width: Dp = IconButtonLayout.iconSize
        val isFilled = flags and 1 != 0
        if (flags and 2 != 0) {
            width = Dp.Unspecified
        }
        val color = Color.Unspecified
        // Color is always Unspecified here, so a preset is returned when bit 1 is set or iconSize
        // is itself Unspecified. Otherwise, flags 1 gives a new filled style with the icon width.
        return if (width == Dp.Unspecified && color == Color.Unspecified) {
            if (isFilled) FilledStyle else OutlinedStyle
        } else {
            BorderStyle(width, color, isFilled)
        }
    }
}
