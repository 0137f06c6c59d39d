/*
 * Draws a checkbox-style toggle on a canvas and animates its colors and mark between states.
 * Toggle turns a boolean and an optional change callback into a state and a click action.
 * ToggleContent adds tri-state toggle behavior, a ripple and a minimum touch target, but only when
 * a click action exists. AnimatedToggle runs the transitions and paints through drawToggleBox and
 * drawToggleMark. While the toggle is enabled its box and border colors animate, but while it is
 * disabled they change at once.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import kotlin.math.floor

/**
 * Padding in dp applied on every side of the canvas; StrokeWidth reuses this value.
 */
private val BorderWidth = 2f
/**
 * Side length in dp of the square canvas.
 */
private val ThumbSize = 20f
private val StrokeWidth = BorderWidth

@Composable
internal fun Toggle(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors(),
) {
    // Stroke width is rounded down to whole pixels, so 2.6px becomes 2px.
    val strokeWidthPx = with(LocalDensity.current) { floor(CheckboxDefaults.StrokeWidth.toPx()) }
    val toggleableState = checked.toToggleableState()
    // A null onCheckedChange gives a null onClick, which leaves the toggle non-interactive.
    // Otherwise a click reports the negated current value, and the caller must feed the new value
    // back in as checked.
    ToggleContent(
        state = toggleableState,
        onClick = onCheckedChange?.let { { onCheckedChange(!checked) } },
        borderStroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Square),
        thumbStroke = Stroke(width = strokeWidthPx),
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    )

}

@Composable
private fun AnimatedToggle(
    enabled: Boolean,
    state: ToggleableState,
    modifier: Modifier,
    colors: CheckboxColors,
    borderStroke: Stroke,
    thumbStroke: Stroke,
) {
    // A single transition keyed on state drives both fraction animations, so they change together.
    val transition = updateTransition(state)
    val spatialSpec = MotionSchemeKeyTokens.DefaultSpatial.animationSpec<Float>()

    // The value is 1 for On or Indeterminate and 0 for Off. Going from a non-Off state to Off
    // snaps after 100 ms, while every other change uses the spatial spec.
    val checkFraction = transition.animateFloat(
        transitionSpec = {
            if (initialState == ToggleableState.Off || targetState != ToggleableState.Off) {
                spatialSpec
            } else {
                snap(delayMillis = 100)
            }
        }
    ) {
        when (it) {
            ToggleableState.On, ToggleableState.Indeterminate -> 1f
            ToggleableState.Off -> 0f
        }
    }

    // The value is 1 only for Indeterminate. Leaving Off snaps at once and entering Off snaps
    // after 100 ms, so only changes between On and Indeterminate animate; for example, On to
    // Indeterminate glides from 0 to 1.
    val gravitationFraction = transition.animateFloat(
        transitionSpec = {
            when {
                initialState == ToggleableState.Off -> snap()
                targetState == ToggleableState.Off -> snap(delayMillis = 100)
                else -> spatialSpec
            }
        }
    ) {
        when (it) {
            ToggleableState.On, ToggleableState.Off -> 0f
            ToggleableState.Indeterminate -> 1f
        }
    }

    // Remembered so one cache survives recomposition and is passed to drawToggleMark on every
    // draw.
    val drawingCache = remember { ToggleDrawingCache() }

    // The mark color depends only on whether the state is Off, whatever the enabled flag.
    val checkColor = animateColorAsState(
        targetValue = if (state == ToggleableState.Off) colors.uncheckedCheckmarkColor else colors.checkedCheckmarkColor,
        animationSpec = colors.colorAnimationSpec(state),
    )

    // When enabled, On and Indeterminate share one checked color; when disabled, each state has
    // its own color.
    val boxTarget = if (enabled) {
        when (state) {
            ToggleableState.On, ToggleableState.Indeterminate -> colors.checkedBoxColor
            ToggleableState.Off -> colors.uncheckedBoxColor
        }
    } else {
        when (state) {
            ToggleableState.On -> colors.disabledCheckedBoxColor
            ToggleableState.Indeterminate -> colors.disabledIndeterminateBoxColor
            ToggleableState.Off -> colors.disabledUncheckedBoxColor
        }
    }
    // Disabled colors switch without animation
    val boxColor = if (enabled) {
        animateColorAsState(boxTarget, colors.colorAnimationSpec(state))
    } else {
        // Wraps the target in a State like the animated branch, so boxColor.value is read the same
        // way in both cases.
        rememberUpdatedState(boxTarget)
    }

    val borderTarget = if (enabled) {
        when (state) {
            ToggleableState.On, ToggleableState.Indeterminate -> colors.checkedBorderColor
            ToggleableState.Off -> colors.uncheckedBorderColor
        }
    } else {
        when (state) {
            ToggleableState.On -> colors.disabledCheckedBorderColor
            ToggleableState.Indeterminate -> colors.disabledIndeterminateBorderColor
            ToggleableState.Off -> colors.disabledUncheckedBorderColor
        }
    }
    // Uses the same rule as boxColor: animate while enabled, jump while disabled.
    val borderColor = if (enabled) {
        animateColorAsState(borderTarget, colors.colorAnimationSpec(state))
    } else {
        rememberUpdatedState(borderTarget)
    }

    // The canvas is a fixed 20 dp square, centered inside any larger area such as the minimum
    // touch target.
    Canvas(
        modifier = modifier
            .wrapContentSize(Alignment.Center)
            .size(ThumbSize.dp)
    ) {
        // The box and border are painted before the mark so the mark sits on top. The box is drawn
        // with thumbStroke and the mark with borderStroke.
        drawToggleBox(boxColor.value, borderColor.value, thumbStroke)
        drawToggleMark(checkColor.value, checkFraction.value, gravitationFraction.value, borderStroke, drawingCache)
    }
}

@Composable
internal fun ToggleContent(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    borderStroke: Stroke,
    thumbStroke: Stroke,
    modifier: Modifier,
    enabled : Boolean,
    colors : CheckboxColors
) {
    val toggleableModifier =
        if (onClick != null) {
            // The ripple is unbounded, with a radius of half the state layer size, and the
            // Checkbox role is reported to accessibility.
            Modifier.triStateToggleable(
                state = state,
                interactionSource = null,
                indication = ripple(bounded = false, radius = ToggleTokens.StateLayerSize / 2),
                enabled = enabled,
                role = Role.Checkbox,
                onClick = onClick,
            )
        } else {
            Modifier
        }
    // Clickable toggles get the minimum touch target size
    val sizeModifier = if (onClick != null) Modifier.minimumInteractiveComponentSize() else Modifier

    // The modifiers apply in this order: the caller's modifier, the touch-target size, the toggle
    // behavior, then 2 dp of padding. This keeps the clickable area larger than the drawn canvas.
    AnimatedToggle(
        enabled = enabled,
        modifier = modifier
            .then(sizeModifier)
            .then(toggleableModifier)
            .padding(all = BorderWidth.dp),
        state = state,
        colors = colors,
        borderStroke = borderStroke,
        thumbStroke = thumbStroke
    )
}
