/*
 * Provides surfaces that add up tonal elevation through a composition local. Each surface adds its
 * own tonalElevation to the value inherited from enclosing surfaces and provides that total,
 * together with its content colour, to its children. In dark theme the total also tints the
 * default surface colour. ElevatedSurface draws a box with shadow, border, background and clip.
 * ClickableSurface passes the same values to a content lambda together with the click handler and
 * its enabled state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import kotlin.math.ln
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * The default is zero elevation, so a top-level surface uses only its own tonalElevation.
 */
val LocalSurfaceElevation: NeverEqualState = FlowFactory2.localOf(DefaultElevationLambda(0))

@Composable
fun ElevatedSurface(
    modifier: Modifier = Modifier,
    shape: OutlineFactory = RectangleShape,
    color: ColorUtils2 = (ColorUtils3.localColorScheme.current as AppColorScheme).surface,
    contentColor: ColorUtils2 = ColorUtils3.contentColorFor(color),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) {
    // For example, a surface with tonalElevation 2 inside surfaces whose total is 3 gets 5. That
    // total tints its background and is passed down to nested surfaces.
    val actualElevation = tonalElevation + LocalSurfaceElevation.current.value

    FlowFactory2.provide(
        ThemeDefaults.localContentColor.createRecord(contentColor),
        LocalSurfaceElevation.createRecord(Dp(actualElevation))
    ) {
        val backgroundColor = elevatedColor(
            color = color,
            elevation = actualElevation
        )

        // Converts shadowElevation from dp to pixels with the current density before it reaches
        // graphicsLayer.
        val padding = (LocalDensity.current as PxDpSpConverter).toPx(shadowElevation)

        val backgroundModifier = modifier.shadowAndBorder(
            shape = shape,
            color = backgroundColor,
            border = border,
            shadowElevation = padding
        )

        val semanticsModifier = SemanticsModifiers.semantics(
            backgroundModifier,
            false,
            remember { SemanticsLambda(2) }
        )

        // The pointer input is keyed on Unit, so its block is not restarted on recomposition.
        Box(
            modifier = PointerInputModifiers.pointerInput(
                semanticsModifier,
                Unit,
                remember { SurfacePointerHandler }
            ),
            propagateMinConstraints = true,
            contentAlignment = AlignmentFunction.Companion.getTopStart(),
            content = { content() }
        )
    }
}

@Composable
fun ClickableSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: OutlineFactory,
    color: ColorUtils2,
    contentColor: ColorUtils2,
    tonalElevation: Float = 0f,
    shadowElevation: Float,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit
) {
    // When the caller passes no source, a remembered one is used so that interaction state
    // survives recomposition.
    val interactionSource = interactionSource ?: remember { MutableInteractionSource() }
    val elevation = LocalSurfaceElevation.current.value + tonalElevation
    FlowFactory2.provide(
        ThemeDefaults.localContentColor.createRecord(contentColor),
        LocalSurfaceElevation.createRecord(Dp(elevation))
    ) {
        ClickableSurfaceContent(
            elevation,
            shadowElevation,
            color,
            border,
            interactionSource,
            shape,
            content,
            onClick,
            enabled,
            modifier
        ).invoke(currentComposer, 0)
    }
}

/**
 * Chains the decorations in this order: a shadow layer, added only when shadowElevation is
 * positive, then the border, then a background in the given shape. The clip comes last, so it
 * clips the inner content while the outer shadow layer stays unclipped.
 */
fun Modifier.shadowAndBorder(shape: OutlineFactory, color: ColorUtils2, border: BorderStroke?, shadowElevation: Float): Modifier {

    val bordered = this.then(
        if (shadowElevation > 0f)
            Modifier.graphicsLayer(shadowElevation = shadowElevation, shape = shape, clip = false)
        else Modifier
    ).then(
        border?.let {
            BorderModifierNodeElement(
                width = it.width,
                brush = it.brush,
                shape = shape
            )
        } ?: Modifier
    )
    return ClipModifiers.clip(
        BackgroundModifiers.background(bordered, color, shape),
        shape
    )
}

// Overlays the surface tint on the surface colour, stronger with higher elevation.
@Composable
fun elevatedColor(color: ColorUtils2, elevation: Float): ColorUtils2 {
    val colorScheme = ColorUtils3.localColorScheme.current as AppColorScheme
    val isDarkTheme = ColorUtils3.localDarkTheme.current

    // Only the scheme's surface colour in dark theme is tinted. Any other colour, or light theme,
    // returns the colour unchanged.
    if (color == colorScheme.surface && isDarkTheme) {
        // Zero elevation skips tinting, because the formula would still give an alpha of 2/100.
        if (Dp.isEqualDp(elevation, 0.0f)) {
            return colorScheme.surface
        }
        // Alpha grows logarithmically with elevation: elevation 1 gives (ln 2 × 4.5 + 2)/100 ≈
        // 0.051, and elevation 8 gives (ln 9 × 4.5 + 2)/100 ≈ 0.119.
        val raiseLayerColor = ColorUtils2.withAlpha((ln(elevation + 1f) * 4.5f + 2f) / 100f, colorScheme.surfaceTint)
        return ColorFactory.compositeOver(raiseLayerColor, colorScheme.surface)
    }
    return color
}
