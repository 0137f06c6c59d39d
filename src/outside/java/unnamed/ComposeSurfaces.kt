/*
 * Provides a static card surface and a clickable one. Both pass shape, colours, elevation, border
 * and content on to Surface. Two more variants take their defaults from the raised-card tokens and
 * forward everything unchanged to those two. ContentSurface reads its elevation as if enabled,
 * with no interaction source. ToggleSurface hands one remembered interaction source to both the
 * elevation lookup and Surface, so both see the same interactions. The defaults variants share one
 * colour set cached on the palette: whichever runs first fills elevatedCardColorsCache, and later
 * calls on that palette reuse it.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Non-clickable surface, always drawn with its enabled colours and elevation
@Composable
public fun ContentSurface(
    modifier: Modifier = Modifier,
    shape: SurfaceShape = ShapeTokens.getShape(CardTokens.ContainerShape),
    contentColors: ContentColors = CardStyleDefaults.defaultColors(LocalColorPalette.current),
    elevations: CardElevation = CardStyleDefaults.elevation(),
    border: SurfaceBorder? = null,
    content: @Composable () -> Unit
) {
    // Passing true and a null interaction source fixes the elevation at its enabled value,
    // whatever the surface's state.
    Surface(
        modifier = modifier,
        shape = shape,
        primaryContent = contentColors.primaryColor,
        secondaryContent = contentColors.secondaryColor,
        elevation = elevations.shadowElevation(true, null).value,
        border = border,
        content = { content() },
    )
}

// onClick, shape, colours, elevation and content have no defaults and must be passed
@Composable
@Suppress("FunctionNaming")
public fun ToggleSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: SurfaceShape,
    contentColors: ContentColors,
    elevations: CardElevation,
    border: SurfaceBorder? = null,
    content: @Composable () -> Unit,
) {
    // Because of remember, the same interaction source lives across recompositions. A new one on
    // each pass would drop the surface's interaction state and the elevation that follows it.
    val interactionSource = remember { createInteractionSource() }
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        // Disabled surfaces switch to the tertiary and surface colours
        primaryContent = if (enabled) contentColors.primaryColor else contentColors.tertiaryColor,
        secondaryContent = if (enabled) contentColors.secondaryColor else contentColors.surfaceColor,
        elevation = elevations.shadowElevation(enabled, interactionSource).value,
        border = border,
        interactionSource = interactionSource,
        content = { content() },
    )
}

/**
 * Unlike ContentSurface, this variant has no default for modifier or border, so callers must pass
 * both. The default elevation uses the container value when resting, pressed, focused and hovered,
 * and gives separate values only for dragged and disabled.
 */
@Composable
public fun ContentSurfaceWithDefaults(
    modifier: Modifier,
    shape: SurfaceShape = ShapeTokens.getShape(RaisedCardTokens.ContainerShape),
    // Built once per palette and cached on it
    contentColors: ContentColors = LocalColorPalette.current.let { palette ->
        palette.elevatedCardColorsCache ?: ContentColors(
            colorFromToken(palette, RaisedCardTokens.ContainerColor),
            onColorFor(palette, colorFromToken(palette, RaisedCardTokens.ContainerColor)),
            colorFromToken(palette, RaisedCardTokens.ContainerColor),
            colorWithAlpha(0.38f, onColorFor(palette, colorFromToken(palette, RaisedCardTokens.ContainerColor))),
        ).also { palette.elevatedCardColorsCache = it }
    },
    elevations: CardElevation = CardElevation(
        RaisedCardTokens.ContainerElevation,
        RaisedCardTokens.ContainerElevation,
        RaisedCardTokens.ContainerElevation,
        RaisedCardTokens.ContainerElevation,
        RaisedCardTokens.DraggedContainerElevation,
        RaisedCardTokens.DisabledContainerElevation,
    ),
    border: SurfaceBorder?,
    content: @Composable () -> Unit,
) {
    // Forwards every argument unchanged, so any change to how ContentSurface draws applies here as
    // well.
    ContentSurface(
        modifier = modifier,
        shape = shape,
        contentColors = contentColors,
        elevations = elevations,
        border = border,
        content = content,
    )
}

/**
 * Uses the same shape, colour and elevation defaults as ContentSurfaceWithDefaults, but the
 * surface is clickable and enabled unless told otherwise. Modifier and border have no default and
 * must be passed.
 */
@Composable
@Suppress("FunctionNaming")
public fun ToggleSurfaceWithDefaults(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: SurfaceShape = ShapeTokens.getShape(RaisedCardTokens.ContainerShape),
    // Built once per palette and cached on it
    contentColors: ContentColors = LocalColorPalette.current.let { palette ->
        palette.elevatedCardColorsCache ?: ContentColors(
            colorFromToken(palette, RaisedCardTokens.ContainerColor),
            onColorFor(palette, colorFromToken(palette, RaisedCardTokens.ContainerColor)),
            colorFromToken(palette, RaisedCardTokens.ContainerColor),
            colorWithAlpha(0.38f, onColorFor(palette, colorFromToken(palette, RaisedCardTokens.ContainerColor))),
        ).also { palette.elevatedCardColorsCache = it }
    },
    elevations: CardElevation = CardElevation(
        RaisedCardTokens.ContainerElevation,
        RaisedCardTokens.ContainerElevation,
        RaisedCardTokens.ContainerElevation,
        RaisedCardTokens.ContainerElevation,
        RaisedCardTokens.DraggedContainerElevation,
        RaisedCardTokens.DisabledContainerElevation,
    ),
    border: SurfaceBorder?,
    content: @Composable () -> Unit,
) {
    // Forwards every argument unchanged, so the disabled colour switch and the shared interaction
    // source in ToggleSurface apply here too.
    ToggleSurface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        contentColors = contentColors,
        elevations = elevations,
        border = border,
        content = content,
    )
}
