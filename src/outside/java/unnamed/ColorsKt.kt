/*
 * Maps palette colours to their content colours and builds default palettes. resolveColor returns
 * the on-colour for a colour equal to one of the palette's roles, resolveColorOrDefault falls back
 * to a composition-local default when nothing matches, and createColorScheme builds a light
 * palette with some roles fixed.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Static composition local: changing its provided value recomposes everything below the provider,
 * not only the code that reads it.
 */
val defaultColors = staticCompositionLocalOf<ColorPalette>(DefaultValueSupplier4())

fun resolveColor(palette: ColorPalette, color: Color): Color {
    // Branches are tried top to bottom, so when two roles share a colour the earlier one wins,
    // e.g. if surface equals background, onBackground is returned; a colour matching no role gives
    // Color.Unspecified.
    return when (color) {
        palette.primary -> palette.onPrimary
        palette.primaryVariant -> palette.onPrimary
        palette.secondary -> palette.onSecondary
        palette.secondaryVariant -> palette.onSecondary
        palette.background -> palette.onBackground
        palette.surface -> palette.onSurface
        palette.error -> palette.onError
        else -> Color.Unspecified
    }
}

@Composable
fun resolveColorOrDefault(color: Color): Color {
    val resolved = resolveColor(defaultColors.current, color)
    // Color.Unspecified means no role matched, so the value from DefaultColorHolder.defaultColor
    // is used instead.
    return if (resolved == Color.Unspecified) DefaultColorHolder.defaultColor.current else resolved
}

/**
 * secondary, secondaryVariant, onSecondary and onError are fixed and isLight is always true, so
 * callers cannot override them here.
 */
@Suppress("LongParameterList")
fun createColorScheme(
    primary: Color = Color(0xFF6200EE),
    primaryVariant: Color = Color(0xFF3700B3),
    background: Color = Color.White,
    surface: Color = Color.White,
    error: Color = Color(0xFFB00020),
    onPrimary: Color = Color.White,
    onBackground: Color = Color.Black,
    onSurface: Color = Color.Black,
): ColorPalette = ColorPalette(
    primary = primary,
    primaryVariant = primaryVariant,
    secondary = Color(0xFF03DAC6),
    secondaryVariant = Color(0xFF018786),
    background = background,
    surface = surface,
    error = error,
    onPrimary = onPrimary,
    onSecondary = Color.Black,
    onBackground = onBackground,
    onSurface = onSurface,
    onError = Color.White,
    isLight = true,
)
