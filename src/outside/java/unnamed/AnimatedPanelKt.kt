/*
 * Draws a small panel whose scale and colour follow isExpanded, and makes it clickable when
 * onClick is given. The scale animates toward a target. The colour is one of four entries in
 * colors, chosen by shadow and isExpanded. Both values reach a remembered PanelDrawer as State
 * objects, and DrawArea draws with that drawer.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.size
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

const val SmallSpacing = 2f
const val LargeSpacing = 12f
const val MediumSpacing = SmallSpacing

@Composable
fun animatedPanel(
    isExpanded: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    shadow: Boolean,
    colors: Quadruple?
) {
    // The target is LargeSpacing / 2 = 6 when expanded and 0 when collapsed.
    val scale = animateFloatAsState(
        targetValue = if (isExpanded) LargeSpacing / 2 else 0f,
        animationSpec = motionSpec(MotionSchemeKeyTokens.FastSpatial)
    )

    // Color picked from the enabled/selected combination
    val whiteColor = when {
        // colors must be non-null, since every branch uses !!; shadow and expanded picks first,
        // shadow alone second, expanded alone third, neither fourth.
        shadow && isExpanded -> colors!!.first
        shadow && !isExpanded -> colors!!.second
        !shadow && isExpanded -> colors!!.third
        else -> colors!!.fourth
    }

    // Only the shadow variant animates the colour; rememberUpdatedState still yields a State, so
    // PanelDrawer reads both cases the same way.
    val animatedColor =
        if (shadow)
            animateColorAsState(
                targetValue = whiteColor,
                animationSpec = motionSpec(MotionSchemeKeyTokens.DefaultEffects)
            )
        else
            rememberUpdatedState(whiteColor)

    // Selection handling and the minimum touch target are added only when onClick is non-null.
    val clickableModifier = if (onClick != null) {
        Modifier.selectableItem(
            isExpanded,
            null,
            Ripples.create(PanelTokens.rippleSize / 2, 4, 0L, false),
            shadow,
            SemanticRole(3),
            onClick
        )
    } else Modifier

    val minTouchTarget =
        if (onClick != null) Modifier.minimumInteractiveComponentSize() else Modifier

    // The drawer is remembered on the two State objects; flipping shadow swaps the colour State
    // and so rebuilds the drawer.
    DrawArea(
        Paddings.all(
            modifier
                .then(minTouchTarget)
                .then(clickableModifier)
                .wrapContentSize(),
            SmallSpacing
        ).size(PanelTokens.size),
        remember(animatedColor, scale) { PanelDrawer(animatedColor, scale) }
    )
}
