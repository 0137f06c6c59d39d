/*
 * Builds card colors and elevations from card design tokens. colors starts from the scheme
 * defaults returned by resolveColors and replaces them with the given container color, its
 * matching content color, an unspecified disabled container and that content color at 38% alpha.
 * elevation fills a CardElevation with a resting elevation chosen by the caller and token values
 * for the pressed, focus, hover, dragged and disabled states.
 */
package unnamed

import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object CardsSpacingFactory {
    @Composable
    fun colors(containerColor: Long): CardColorValues {
        val contentColor = ColorSchemes.contentColorFor(containerColor)
        val disabledContainerColor = ColorValues.UNSPECIFIED
        val disabledContentColor = ColorValues.withAlpha(0.38f, contentColor)
        // Must run in composition because it reads the current color scheme local; copy takes the
        // four colors in the same order as the constructor call in resolveColors.
        return resolveColors(ColorSchemes.localColorScheme.current).copy(
            containerColor,
            contentColor,
            disabledContainerColor,
            disabledContentColor,
        )
    }

    fun elevation(
        elevation: Dp = CardTokenValues.containerElevation,
    ): CardElevation {
        return CardElevation(
            elevation,
            CardTokenValues.pressedContainerElevation,
            CardTokenValues.focusContainerElevation,
            CardTokenValues.hoverContainerElevation,
            CardTokenValues.draggedContainerElevation,
            CardTokenValues.disabledContainerElevation,
        )
    }

    // Builds the default card colors once per scheme and caches them on it.
    fun resolveColors(tq: ThemeColors): CardColorValues {
        return tq.cachedCardColors
            ?: CardColorValues(
                ColorSchemes.fromToken(tq, CardTokenValues.containerColor),
                ColorSchemes.contentColorIn(tq, ColorSchemes.fromToken(tq, CardTokenValues.containerColor)),
                ColorBlending.compositeOver(
                    ColorValues.withAlpha(
                        CardTokenValues.disabledContainerOpacity,
                        ColorSchemes.fromToken(tq, CardTokenValues.disabledContainerColor),
                    ),
                    ColorSchemes.fromToken(tq, CardTokenValues.containerColor),
                ),
                ColorValues.withAlpha(
                    0.38f,
                    ColorSchemes.contentColorIn(tq, ColorSchemes.fromToken(tq, CardTokenValues.containerColor)),
                ),
            ).also {
                tq.cachedCardColors = it
            }
    }
}
