/*
 * Holds tooltip building blocks: spacing constants, a Surface-based tooltip container with token
 * defaults, and an anchored tooltip that places its anchor in a Box and passes both to
 * BasicTooltip.
 */
package unnamed

import androidx.compose.animation.core.g
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.a0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues

val TooltipSpacingSmall = 4.dp
val TooltipSpacingLarge = 24.dp
val TooltipMinWidth = 40.dp
/**
 * This is 8 dp horizontally and TooltipSpacingSmall (4 dp) vertically, in start, top, end, bottom
 * order.
 */
val TooltipPadding = PaddingValues(
    8.dp,
    TooltipSpacingSmall,
    8.dp,
    TooltipSpacingSmall
)

@Composable
fun TooltipScope.TooltipSurface(
    modifier: Modifier = Modifier,
    maxWidth: Dp = TooltipDefaults.MaxWidth,
    shape: SurfaceShape = shapeFor(TooltipTokens.ContainerShape),
    contentColor: Color = colorFor(TooltipTokens.ContentColor),
    containerColor: Color = colorFor(TooltipTokens.ContainerColor),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = containerColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation
    ) {
        // Content colour and max width go to TooltipContent, while Surface receives only the
        // container colour, shape and elevations.
        TooltipContent(maxWidth, contentColor, content)
    }
}

// modifier and focusable are accepted but not applied to the tooltip host.
@Composable
fun AnchoredTooltip(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable TooltipScope.() -> Unit,
    state: a0,
    modifier: Modifier = Modifier,
    focusable: Boolean = true,
    content: @Composable () -> Unit
) {
    val transition = g.d(state.b, "tooltip transition")
    // Holds the anchor's latest LayoutCoordinates; it is null until the first layout pass.
    val anchorBounds = remember { androidx.compose.runtime.mutableStateOf<LayoutCoordinates?>(null) }
    val scope = remember { TooltipScopeImpl() }
    BasicTooltip(
        positionProvider,
        {
            // Checking both states keeps the tooltip composed once either the current or the
            // target state is true, so it stays in place until the transition settles at false.
            if (transition.currentState || transition.targetState) {
                scope.tooltip()
            }
        },
        state
    ) {
        Box(Modifier.onGloballyPositioned { anchorBounds.value = it }) {
            content()
        }
    }
}
