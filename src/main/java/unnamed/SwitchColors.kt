package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The four colors used to draw a switch.
 */
data class SwitchColors(
    val indicator: Color,
    val onSurfaceVariant: Color,
    val primary: Color,
    val surfaceContainer: Color,
) {
    /** The thumb of a checked switch. */
    val thumb: Color get() = indicator

    /** The track of an unchecked switch. */
    val track: Color get() = surfaceContainer

    /** The thumb and border of an unchecked switch. */
    val outline: Color get() = onSurfaceVariant

    /** The accent group: its primary is the track of a checked switch. */
    val accent: SwitchColors get() = this
}
