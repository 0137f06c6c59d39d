package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The rally colour palette local ([LocalColorPalette]) under the names the screens read it by. */
object ContentColorLocal {
    @JvmField
    val local = LocalColorPalette

    @JvmField
    val colors = LocalColorPalette

    @JvmField
    val themeColors = LocalColorPalette

    /** The palette of the current rally theme. */
    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalColorPalette.current
}
