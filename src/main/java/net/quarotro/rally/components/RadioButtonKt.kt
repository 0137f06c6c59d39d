/*
 * Draws a radio button as an outlined ring with a filled centre dot, inside a 48dp selectable box
 * that has the radio-button role. The selected flag drives two 100ms animations, one for the dot
 * radius and one for the colour. It also drives an effect that plays a haptic tick when the button
 * becomes selected after its first composition. One interaction source feeds both the focus
 * outline and the ripple.
 */
@file:JvmName("RadioButtonKt")

package net.quarotro.rally.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import unnamed.LocalColorPalette
import unnamed.FocusOutlineIndication

val RadioButtonSize = 48.dp
val RadioButtonBorderWidth = 2.dp
val RadioButtonIconSize = 24.dp
val RadioButtonDotOffset = 12.dp

@Composable
fun RallyRadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Haptics
    val hapticFeedback = LocalHapticFeedback.current
    val interactionSource = remember { MutableInteractionSource() }
    // The flag is set inside the effect rather than in onClick, so the first run only arms it, and
    // later changes to selected from any source count.
    val hasInteracted = remember { mutableStateOf(false) }
    LaunchedEffect(selected) {
        // Only a change to true buzzes, so deselecting stays silent, and so does first showing an
        // already selected button.
        if (hasInteracted.value && selected) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
        hasInteracted.value = true
    }

    // Animates between 0dp and RadioButtonDotOffset / 2 = 6dp, so the dot grows into a 12dp-wide
    // disc.
    val dotRadius = animateDpAsState(
        targetValue = if (selected) RadioButtonDotOffset / 2 else 0.dp,
        animationSpec = tween(durationMillis = 100)
    )
    val selectableModifier = Modifier.selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = FocusOutlineIndication,
        enabled = enabled,
        role = Role.RadioButton,
        onClick = onClick
    )
    val indicationModifier = selectableModifier.indication(
        interactionSource,
        ripple(bounded = false, radius = RadioButtonSize / 2)
    )
    val alpha = when (enabled) {
        true -> 1.0f
        false -> 0.38f
    }
    // A disabled button always takes the unselected colour, so only the dot shows its state; the
    // colour is dimmed to alpha 0.38.
    val targetColor = if (selected && enabled) {
        LocalColorPalette.current.selection.selected.copy(alpha = alpha)
    } else {
        LocalColorPalette.current.selection.unselected.copy(alpha = alpha)
    }
    // Only animate color changes while the button is enabled
    val radioColor = if (enabled) {
        animateColorAsState(targetColor, tween(durationMillis = 100), label = "radioColor")
    } else {
        rememberUpdatedState(targetColor)
    }

    Canvas(
        modifier = Modifier
            .size(RadioButtonSize)
            .then(indicationModifier)
            .wrapContentSize(Alignment.Center)
    ) {
        val strokeWidth = RadioButtonBorderWidth.toPx()
        // The radius is 24 / 2 − 2 / 2 = 11dp, so the 2dp stroke centred on it spans 10–12dp and
        // stays inside the 24dp icon.
        drawCircle(
            color = radioColor.value,
            radius = RadioButtonIconSize.toPx() / 2 - strokeWidth / 2,
            style = Stroke(strokeWidth)
        )
        if (dotRadius.value > 0.dp) {
            drawCircle(
                color = radioColor.value,
                radius = dotRadius.value.toPx(),
                style = Fill
            )
        }
    }
}
