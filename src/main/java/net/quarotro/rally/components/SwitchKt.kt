/*
 * Wraps the Material 3 Switch with palette colours, a focus outline and a haptic tick on each
 * change of checked after the first composition. The caller owns the checked state, and toggles
 * come back only through onCheckedChange.
 */
@file:JvmName("SwitchKt")

package net.quarotro.rally.components

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import unnamed.FocusOutlineIndication
import unnamed.rallyColors

@Composable
fun RallySwitch(
	checked: Boolean,
	onCheckedChange: (Boolean) -> Unit,
	modifier: Modifier = Modifier,
	enabled: Boolean = true
) {

	// Haptics
	val hasInteracted = remember { mutableStateOf(false) }
	val hapticFeedback = LocalHapticFeedback.current
	val interactionSource = remember { MutableInteractionSource() }
	LaunchedEffect(checked) {
		// This fires on both on and off, but the first run, when the switch enters composition,
		// only sets the flag.
		if (hasInteracted.value) {
			hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
		}
		hasInteracted.value = true
	}

	// Passing the same interactionSource here and to the indication modifier lets the switch's own
	// focus events show the outline. When disabled, the checked track and the unchecked thumb and
	// border drop to half alpha.
	Switch(
		checked = checked,
		onCheckedChange = onCheckedChange,
		modifier = modifier.indication(interactionSource, FocusOutlineIndication),
		enabled = enabled,
		colors = SwitchDefaults.colors(
			checkedThumbColor = rallyColors().thumb,
			checkedTrackColor = rallyColors().accent.primary,
			uncheckedThumbColor = rallyColors().outline,
			uncheckedTrackColor = rallyColors().track,
			uncheckedBorderColor = rallyColors().outline,
			disabledCheckedThumbColor = rallyColors().thumb,
			disabledCheckedTrackColor = rallyColors().accent.primary.copy(alpha = 0.5f),
			disabledUncheckedThumbColor = rallyColors().outline.copy(alpha = 0.5f),
			disabledUncheckedTrackColor = rallyColors().track,
			disabledUncheckedBorderColor = rallyColors().outline.copy(alpha = 0.5f)
		),
		interactionSource = interactionSource
	)
}
