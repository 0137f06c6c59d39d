/*
 * Interactive preview of the Rally button components. A card at the top holds a text field and
 * three switches. Below a divider, five button variants each render with the chosen text, a shared
 * state and an optional icon. Every setting lives in remembered Compose state, so changing any
 * control recomposes all five buttons at once. The three switches are folded into one
 * RallyButtonState, so each button shows the same enabled, loading or disabled look.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.OutlinedButton
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton
import net.quarotro.rally.components.RallySwitch

@Composable
fun RallyButtonsContent() {
    // These values survive recomposition only, since plain remember is used; they reset to their
    // initial values when the screen leaves the composition.
    var isEnabled by remember { mutableStateOf(true) }
    var isLoading by remember { mutableStateOf(false) }
    var isHighlighted by remember { mutableStateOf(false) }
    var text by remember { mutableStateOf("") }

    // Loading outranks Enabled. With both switches on, the buttons show LOADING. With both off,
    // they show DISABLED. So turning Enabled off has no visible effect while Loading is on.
    val buttonState = when {
        isLoading -> RallyButtonState.LOADING
        isEnabled -> RallyButtonState.ENABLED
        else -> RallyButtonState.DISABLED
    }

    // The outer column scrolls, so the settings card and all five buttons stay reachable when they
    // exceed the screen height.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Column(modifier = Modifier.padding(horizontal = RallySpacing.screen.horizontal, vertical = 8.dp)) {
            Spacer(modifier = Modifier.height(8.dp))
            Column(modifier = Modifier.sectionBackground().padding(horizontal = 16.dp)) {
                Spacer(modifier = Modifier.height(16.dp))
                // Whatever is typed here replaces every button label, and empty input falls back
                // to each button's own default.
                RallyOutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    label = "Button text",
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RallyText(text = "Enabled", style = LocalAppTypography.current.body)
                    RallySwitch(checked = isEnabled, onCheckedChange = { isEnabled = it })
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RallyText(text = "Loading", style = LocalAppTypography.current.body)
                    RallySwitch(checked = isLoading, onCheckedChange = { isLoading = it })
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This switch drives isHighlighted, which only decides whether the sample icon
                    // is passed to each button.
                    RallyText(text = "Icon", style = LocalAppTypography.current.body)
                    RallySwitch(checked = isHighlighted, onCheckedChange = { isHighlighted = it })
                }
                Spacer(Modifier.height(8.dp))
            }
        }

        Spacer(Modifier.height(8.dp))
        SectionDivider()

        Column(
            modifier = Modifier.padding(horizontal = RallySpacing.screen.horizontal, vertical = 8.dp).insetsPadding()
        ) {
            Spacer(Modifier.height(16.dp))
            // ifBlank also treats whitespace-only input as blank, so typing three spaces still
            // shows the default label.
            SecondaryButton(
                text = text.ifBlank { "RallyFilledButton" },
                state = buttonState,
                icon = if (isHighlighted) LocalRallyIcons.current.sampleIcon else null,
            )
            Spacer(Modifier.height(16.dp))
            TextButton(
                text = text.ifBlank { "RallyTonalButton" },
                state = buttonState,
                icon = if (isHighlighted) LocalRallyIcons.current.sampleIcon else null,
            )
            Spacer(Modifier.height(16.dp))
            BorderedButton(
                text = text.ifBlank { "RallyOutlinedButton" },
                state = buttonState,
                icon = if (isHighlighted) LocalRallyIcons.current.sampleIcon else null,
            )
            Spacer(Modifier.height(16.dp))
            PrimaryButton(
                text = text.ifBlank { "RallyDestructiveButton" },
                state = buttonState,
                icon = if (isHighlighted) LocalRallyIcons.current.sampleIcon else null,
            )
            Spacer(Modifier.height(16.dp))
            OutlinedButton(
                text = text.ifBlank { "RallyDestructiveOutlinedButton" },
                state = buttonState,
                icon = if (isHighlighted) LocalRallyIcons.current.sampleIcon else null,
            )

            // The trailing spacer keeps a gap below the last button, matching the gaps between
            // buttons.
            Spacer(Modifier.height(16.dp))
        }
    }
}
