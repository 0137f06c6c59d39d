package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The rally colour palette local ([LocalColorPalette]) under the names the screens read it by. */
object ContentColorLocal {
    @JvmField
    val local = unnamed.LocalColorPalette

    @JvmField
    val colors = unnamed.LocalColorPalette

    @JvmField
    val themeColors = unnamed.LocalColorPalette

    @JvmField
    val localColors = unnamed.LocalColorPalette

    @JvmField
    val LocalColors = unnamed.LocalColorPalette

    @JvmField
    val LocalColorPalette = unnamed.LocalColorPalette

    @JvmField
    val localAppColors = unnamed.LocalColorPalette

    @JvmField
    val palette = unnamed.LocalColorPalette

    @JvmField
    val colorScheme = unnamed.LocalColorPalette

    /** The content colour of material3 (LocalContentColor), which some screens read here. */
    @JvmField
    val localContentColor = androidx.compose.material3.LocalContentColor

    @JvmField
    val LocalContentColor = androidx.compose.material3.LocalContentColor

    /** The palette of the current rally theme. */
    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = unnamed.LocalColorPalette.current
}
