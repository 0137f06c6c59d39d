package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The current theme's values as the screens read them (AppTheme.colors, AppTheme.typography, AppTheme.icons):
 * declared nowhere; each is the theme's composition local.
 */
object AppTheme {
    val colors: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalColorPalette.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current

    /** The rally icon set (AppTheme.icons.info and the like). */
    val icons: AccountIconResources
        @Composable @ReadOnlyComposable get() = LocalRallyIcons.current

    /** The pin and illustration set (AppTheme.images.parkingPin and the like): DarkParkStringBundleFactory's pinIcons. */
    val images: LightSet
        @Composable @ReadOnlyComposable get() = DarkParkStringBundleFactory.pinIcons.current

    /** The emotional icons (AppTheme.emotionalIcons.parkingFacilityList, the catalogue's empty state page). */
    val emotionalIcons: EmotionalIcons
        @Composable @ReadOnlyComposable get() = EmotionalIcons
}
