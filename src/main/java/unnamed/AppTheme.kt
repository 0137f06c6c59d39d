/*
 * Gathers the app's theme values behind one object; colors, icons, images, typography and
 * emotional icons are composable getters that read `.current` from their holders and so need a
 * composable context.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object AppTheme {
    @get:Composable
    val colors: ThemeColors
        get() = LocalColorPalette.current

    /**
     * This getter has no composable annotation, so sizes can be read outside composition from the
     * static token holder.
     */
    val sizes: Sizing
        get() = DimensionTokens.dimens

    @get:ReadOnlyComposable
    @get:Composable
    val icons: AccountIconResources
        get() = CacheHolder3.cache.current

    @get:ReadOnlyComposable
    @get:Composable
    val images: LightSet
        get() = DarkParkStringBundleFactory.pinIcons.current

    @get:ReadOnlyComposable
    @get:Composable
    val typography: AppTypography
        get() = ProviderHolder2.provider.current

    /** Declared nowhere: the catalogue's empty state page reads AppTheme.emotionalIcons (EmotionalIcons). */
    @get:ReadOnlyComposable
    @get:Composable
    val emotionalIcons: EmotionalIcons
        get() = EmotionalIcons
}
