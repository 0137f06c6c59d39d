/*
 * Draws two snackbar layouts from a NudgeArrowHost's message and optional action label, plus the
 * action button both of them use. Snackbar stacks the text above a right-aligned button.
 * SnackbarWithWeight puts the text and button in one row, with the text taking the remaining
 * width. Both take their colors from LocalColorPalette and their text style from
 * LocalAppTypography. Pressing the action calls onNudgeShown on the host.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp

@Composable
fun Snackbar(snackbarData: NudgeArrowHost) {
    // Outer padding keeps a 16dp gap between the card, including its shadow, and the surrounding
    // edges.
    Box(modifier = Modifier.padding(16.dp)) {
        // The shadow is drawn before clip and with clip=false, so it falls outside the rounded
        // card. Clipping before the rectangular background gives the background its 4dp corners,
        // and putting padding last keeps the padded area filled with the surface color.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(elevation = 5.dp, shape = RoundedCornerShape(4.dp), clip = false)
                .clip(RoundedCornerShape(4.dp))
                .background(LocalColorPalette.current.snackbar.surfaceColor, RectangleShape)
                .padding(top = 16.dp),
        ) {
            // Alignment.End pushes the action button to the right edge; the full-width text is not
            // moved by it.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = snackbarData.nudgeState.message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = LocalColorPalette.current.snackbar.onSurfaceColor,
                    style = LocalAppTypography.current.body,
                )
                val actionLabel = snackbarData.nudgeState.actionLabel
                if (actionLabel != null) {
                    SnackbarAction(
                        label = actionLabel,
                        onClick = { snackbarData.onNudgeShown() },
                    )
                } else {
                    // keeps the bottom spacing when there is no action button
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}

@Composable
fun SnackbarWithWeight(snackbarData: NudgeArrowHost) {
    Box(modifier = Modifier.padding(16.dp)) {
        // Only start padding is set here, because the text's end padding and the button's own 4dp
        // padding give the spacing on the right.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(elevation = 5.dp, shape = RoundedCornerShape(4.dp), clip = false)
                .clip(RoundedCornerShape(4.dp))
                .background(LocalColorPalette.current.snackbar.surfaceColor, RectangleShape)
                .padding(start = 16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text whatever width the button leaves, so a long message
                // wraps instead of pushing the button out of the row; its vertical padding sets
                // the row height.
                Text(
                    text = snackbarData.nudgeState.message,
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 16.dp)
                        .padding(end = 16.dp),
                    color = LocalColorPalette.current.snackbar.onSurfaceColor,
                    style = LocalAppTypography.current.body,
                )
                val actionLabel = snackbarData.nudgeState.actionLabel
                // No spacer is needed without a label, because the text's vertical padding already
                // gives the row its height.
                if (actionLabel != null) {
                    SnackbarAction(
                        label = actionLabel,
                        onClick = { snackbarData.onNudgeShown() },
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SnackbarAction(label: String, onClick: () -> Unit) {
    val hapticFeedback = LocalHapticFeedback.current
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple uses the snackbar's text color at 0.12 alpha for every interaction state.
    val rippleConfiguration = RippleConfiguration(
        LocalColorPalette.current.snackbar.onSurfaceColor,
        RippleAlpha(0.12f, 0.12f, 0.12f, 0.12f),
    )
    // Providing the configuration locally restyles the ripple of this button only.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
        // Each press performs LongPress haptic feedback first and then calls the caller's onClick.
        TextButton(
            modifier = Modifier.padding(4.dp),
            onClick = {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            },
            interactionSource = interactionSource,
        ) {
            Text(text = label)
        }
    }
}
