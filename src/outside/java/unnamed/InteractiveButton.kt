/*
 * Draws a compact icon-sized button. `InteractiveButton` fills in the default colors and shape,
 * then delegates to `InteractiveButtonContent`. That function draws a fixed-size, clipped, rippled
 * clickable box and provides either the enabled or the disabled content color to its children. The
 * default colors follow `LocalContentColor`, and a base set is stored once in `LocalColorPalette`
 * and reused.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.DpSize

@Composable
fun InteractiveButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: InteractiveButtonColors = defaultInteractiveButtonColors(),
    shape: Shape = InteractiveButtonTokens.ContainerShape.value,
    content: @Composable () -> Unit
) {
    InteractiveButtonContent(modifier, onClick, enabled, shape, colors, content)
}

/**
 * Default colors follow the current content color; the base colors are cached in the palette
 * on first use.
 */
@Composable
private fun defaultInteractiveButtonColors(): InteractiveButtonColors {
    val contentColor = LocalContentColor.current
    val palette = LocalColorPalette.current
    // The cache is filled on first use with transparent containers and the content color current
    // at that time.
    val cached = palette.cachedInteractiveButtonColors
        ?: InteractiveButtonColors(
            Color.Transparent,
            contentColor,
            Color.Transparent,
            contentColor.copy(alpha = DisabledAlpha)
        ).also { palette.cachedInteractiveButtonColors = it }
    // If the current content color matches the cached one, the cached instance is returned
    // unchanged.
    if (cached.contentColor == contentColor) {
        return cached
    }
    // Otherwise a fresh, uncached set is built. For example, a cache built with black content and
    // a current content color of white yields white, white at `DisabledAlpha`, and transparent
    // containers. `takeOrElse` falls back to the cached colors when a color is unspecified.
    val disabledContentColor = contentColor.copy(alpha = DisabledAlpha)
    return InteractiveButtonColors(
        cached.containerColor,
        contentColor.takeOrElse { cached.contentColor },
        cached.disabledContainerColor,
        disabledContentColor.takeOrElse { cached.disabledContentColor }
    )
}

@Composable
fun InteractiveButtonContent(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    shape: Shape,
    colors: InteractiveButtonColors,
    content: @Composable () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val horizontalPadding = InteractiveButtonTokens.HorizontalPadding
    // The width is the icon size plus the horizontal padding on both sides, and the height is the
    // fixed container token.
    val containerSize = DpSize(
        InteractiveButtonTokens.IconSize + (horizontalPadding + horizontalPadding),
        InteractiveButtonTokens.ContainerHeight
    )
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .size(containerSize.width, containerSize.height)
            .clip(shape)
            .background(
                if (enabled) colors.containerColor else colors.disabledContainerColor,
                shape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            )
            .then(ChildNodeElement(ChildNodeConfig(0))),
        contentAlignment = Alignment.Center
    ) {
        // Children read this color through `LocalContentColor`, so an icon inside follows the
        // enabled state.
        val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}
