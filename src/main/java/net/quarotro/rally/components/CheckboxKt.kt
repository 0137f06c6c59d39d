/*
 * Draws a checkbox with a 48dp touch target that shows a filled 24dp box with a checkmark when
 * checked and a 24dp bordered empty box when unchecked. RallyCheckbox builds one interaction
 * source and gives it to both the indication and toggleable, so focus from toggling reaches the
 * indication. Ripple is turned off, and each change of checked after the first composition plays
 * haptic feedback.
 */
@file:JvmName("CheckboxKt")

package net.quarotro.rally.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import unnamed.FocusOutlineIndication
import unnamed.RallyIcons
import unnamed.ThemeColors

/**
 * The filled state uses the same 24dp size and 4dp corners as CheckboxBorder, so switching state
 * does not shift the layout.
 */
@Composable
private fun CheckboxIcon(enabled: Boolean) {
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(color = if (enabled) ThemeColors.current.checkbox.primary else ThemeColors.current.checkbox.disabled.copy(alpha = 0.38f))
    ) {
        Icon(
            painter = painterResource(RallyIcons.current.checkmark),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ThemeColors.current.checkbox.content,
        )
    }
}

@Composable
fun RallyCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // It starts false and is set to true after the first effect run and never reset, so it only
    // records whether an initial value has already been seen.
    var previousChecked by remember { mutableStateOf(false) }
    val hapticFeedback = LocalHapticFeedback.current
    // Remembered so the same source lives across recompositions; both indication and toggleable
    // read it.
    val interactionSource = remember { MutableInteractionSource() }

    // Skips the feedback on the first run and plays it on every later change of checked.
    LaunchedEffect(checked) {
        if (previousChecked) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType(9))
        }
        previousChecked = true
    }
    // The indication comes before clip, so whatever it draws is not cut off by the 8dp rounded
    // clip that follows.
    val toggleableModifier = Modifier
        .size(48.dp)
        .indication(interactionSource, FocusOutlineIndication)
        .clip(RoundedCornerShape(8.dp))
        .toggleable(
            value = checked,
            interactionSource = interactionSource,
            onValueChange = onCheckedChange ?: remember { { _: Boolean -> } },
            enabled = enabled,
            role = Role.Checkbox,
            indication = null // This will remove ripple
        )
        .semantics { toggleableState = ToggleableState(checked) }

    // The caller's modifier comes first, so its padding or size wraps around the 48dp target.
    Box(modifier.then(toggleableModifier), contentAlignment = Alignment.Center) {
        if (checked){
            CheckboxIcon(enabled = enabled)
        }
        else{
            CheckboxBorder(enabled = enabled)
        }
    }
}

/**
 * The unchecked state draws only a 2dp border; its disabled color uses the same 38% alpha as the
 * filled state.
 */
@Composable
private fun CheckboxBorder(enabled: Boolean) {
    Box(
        Modifier
            .size(24.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 2.dp,
                color = if (enabled) ThemeColors.current.checkbox.border else ThemeColors.current.checkbox.disabled.copy(alpha = 0.38f),
                shape = RoundedCornerShape(4.dp),
            )
    )
}
