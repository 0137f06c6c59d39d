/*
 * Shows a bottom sheet that asks the user to confirm cancelling the session, with a primary cancel
 * button and a secondary back button. When state is Disabled, a saved counter starting at 3 counts
 * down once per second. Until it reaches 0, it keeps the cancel button disabled and shows the
 * remaining seconds in its label. Enabled and Loading map straight to the button's states. Taps go
 * directly to onCancelSession or onDismissDialog.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.LocalAppTypography
import unnamed.R

@Composable
fun CancelSessionBottomSheet(
    appDisplayName: String,
    onDismissDialog: () -> Unit,
    onCancelSession: () -> Unit,
    modifier: Modifier = Modifier,
    state: CancelButtonState = CancelButtonState.Enabled,
) {
    // Starts at 3 and is counted down to 0 below, unless restored from saved state.
    val cancelAnprDelay = rememberSaveable { mutableIntStateOf(3) }
    // Counts the delay down once per second while the cancel button is disabled
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so this check runs once per entry into composition, using
        // the state passed at that moment.
        if (state != CancelButtonState.Disabled) return@LaunchedEffect
        // The counter is saveable, so after recreation the loop resumes from the restored value.
        // For example, a saved 2 gives two more one-second ticks, and a saved 0 skips the loop.
        while (cancelAnprDelay.intValue > 0) {
            delay(1000)
            // Each decrement recomposes the label and the button state. Starting from 3, the
            // button enables after about three seconds.
            cancelAnprDelay.intValue -= 1
        }
    }
    Box(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Icon(
                painter = painterResource(LocalIcons.current.warningIcon),
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = LocalColorPalette.current.iconTint,
            )
            Text(
                text = stringResource(R.string.ongoing_cancel_session_dialog_title),
                color = LocalColorPalette.current.textPrimary,
                style = LocalAppTypography.current.title,
            )
            Text(
                text = stringResource(R.string.ongoing_cancel_session_dialog_body_tokenized, appDisplayName),
                color = LocalColorPalette.current.textPrimary.copy(alpha = 0.7f),
                style = LocalAppTypography.current.body,
            )
            Spacer(modifier = Modifier.height(8.dp))

            val buttonState = when (state) {
                CancelButtonState.Enabled -> RallyButtonState.ENABLED
                CancelButtonState.Disabled -> {
                    // Disabled only holds the button back while the countdown runs. At 0 it maps
                    // to ENABLED, the same as Enabled.
                    if (cancelAnprDelay.intValue == 0) {
                        RallyButtonState.ENABLED
                    } else {
                        RallyButtonState.DISABLED
                    }
                }
                // Loading passes through unchanged, and the label below stays the plain one.
                CancelButtonState.Loading -> RallyButtonState.LOADING
            }

            PrimaryButton(
                text = if (state == CancelButtonState.Disabled && cancelAnprDelay.intValue > 0) {
                    stringResource(
                        R.string.ongoing_cancel_session_button_with_countdown,
                        cancelAnprDelay.intValue
                    )
                } else {
                    stringResource(R.string.ongoing_cancel_session_button)
                },
                onClick = onCancelSession,
                state = buttonState,
            )

            SecondaryButton(
                text = stringResource(id = R.string.ongoing_cancel_session_back_button),
                onClick = onDismissDialog,
                state = RallyButtonState.ENABLED,
            )
        }
    }
}
