/*
 * Builds the content of a showcase screen for the snackbar component. A settings card edits four
 * caller-owned states: message, action label, type and haptic effect. A button shows a real
 * snackbar with those values through the ambient SnackbarController. Below a divider, the standard
 * and extended snackbars are previewed, built from the message and action states.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyRadioButton
import net.quarotro.rally.components.SnackbarController
import net.quarotro.rally.components.snackbar.RallySnackbarHapticEffect
import net.quarotro.rally.components.snackbar.RallySnackbarType

/**
 * The returned lambda ignores its PaddingValues argument. A SnackbarController must be provided
 * through snackbarControllerLocal, or the !! throws on first composition.
 */
internal fun rallySnackbarShowcaseContent(
    message: MutableState<String>,
    action: MutableState<String>,
    type: MutableState<RallySnackbarType>,
    hapticEffect: MutableState<RallySnackbarHapticEffect>,
): @Composable (PaddingValues) -> Unit = {
    val snackbarHostState: SnackbarController = snackbarControllerLocal.current!!
    val h2 = 8.dp
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp)
            .fillMaxSize()
            .insetsPadding(),
    ) {
        // The same padding is applied outside and inside sectionBackground, giving a margin around the
        // card and an inset for its content.
        val horizontalPadding = RallySpacing.screen.horizontal
        // Settings card for composing the snackbar under test
        Column(
            Modifier
                .padding(horizontal = horizontalPadding)
                .sectionBackground()
                .padding(horizontal = horizontalPadding),
        ) {
            Spacer(Modifier.height(16.dp))
            // Each keystroke writes straight into the caller's state, so the field and the next
            // snackbar shown both use the new text.
            RallyOutlinedTextField(
                value = message.value,
                onValueChange = { text -> message.value = text },
                label = "Message",
            )
            RallyOutlinedTextField(
                value = action.value,
                onValueChange = { text -> action.value = text },
                label = "Action",
            )
            Spacer(Modifier.height(h2))
            // h2 (8 dp) serves both as the small vertical gap and as the corner radius of the
            // selectable rows.
            RallyText("Type", style = LocalAppTypography.current.heading)
            Spacer(Modifier.height(h2))
            // The row and its radio button set the same value, so tapping the label also selects
            // it. Clip comes before clickable so the press ripple stays inside the rounded
            // corners.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(h2))
                    .clickable { type.value = RallySnackbarType.DEFAULT },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RallyRadioButton(
                    selected = type.value == RallySnackbarType.DEFAULT,
                    onClick = { type.value = RallySnackbarType.DEFAULT },
                )
                RallyText("Standard", style = LocalAppTypography.current.body)
            }
            // Only one type appears selected because both rows compare against the single type
            // state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(h2))
                    .clickable { type.value = RallySnackbarType.EXTENDED },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RallyRadioButton(
                    selected = type.value == RallySnackbarType.EXTENDED,
                    onClick = { type.value = RallySnackbarType.EXTENDED },
                )
                RallyText("Extended", style = LocalAppTypography.current.body)
            }
            Spacer(Modifier.height(h2))
            RallyText("Haptics", style = LocalAppTypography.current.heading)
            // Only SUCCESS and ERROR are offered. If hapticEffect starts with any other value,
            // neither radio button shows as selected.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(h2))
                    .clickable { hapticEffect.value = RallySnackbarHapticEffect.SUCCESS },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RallyRadioButton(
                    selected = hapticEffect.value == RallySnackbarHapticEffect.SUCCESS,
                    onClick = { hapticEffect.value = RallySnackbarHapticEffect.SUCCESS },
                )
                RallyText("Success", style = LocalAppTypography.current.body)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(h2))
                    .clickable { hapticEffect.value = RallySnackbarHapticEffect.ERROR },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RallyRadioButton(
                    selected = hapticEffect.value == RallySnackbarHapticEffect.ERROR,
                    onClick = { hapticEffect.value = RallySnackbarHapticEffect.ERROR },
                )
                RallyText("Error", style = LocalAppTypography.current.body)
            }
            Spacer(Modifier.height(h2))
            // Keyed only on the controller, so the lambda is not rebuilt on each edit. It reads
            // the four states when clicked, so it still sends their current values.
            val showSnackbar = remember(snackbarHostState) {
                {
                    snackbarHostState.showSnackbar(
                        message = message.value,
                        actionLabel = action.value,
                        type = type.value,
                        hapticEffect = hapticEffect.value,
                    )
                    // Ending with Unit gives the lambda the type () -> Unit, whatever showSnackbar
                    // returns, so it can be passed as a click handler.
                    Unit
                }
            }
            PrimaryButton("Show Snackbar", onClick = showSnackbar)
            Spacer(Modifier.height(16.dp))
        }
        Spacer(Modifier.height(16.dp))
        SectionDivider()
        Spacer(Modifier.height(16.dp))
        // Uses the same horizontal padding as the card's outer margin, so the label lines up with
        // the card edge.
        ComponentCodeName("RallySnackbar", modifier = Modifier.padding(horizontal = horizontalPadding))
        // The previews receive only the action and message states; the type and haptic choices
        // affect only the snackbar shown by the button.
        Snackbar(SnackbarDataDefault(action, message))
        Spacer(Modifier.height(16.dp))
        ComponentCodeName("RallyExtendedSnackbar", modifier = Modifier.padding(horizontal = horizontalPadding))
        SnackbarWithWeight(ExtendedSnackbarDataDefault(action, message))
    }
}
