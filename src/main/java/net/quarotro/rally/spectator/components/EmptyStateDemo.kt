/*
 * Builds an interactive demo of the empty-state component, where text fields, radio rows and
 * switches edit remembered state that a preview then passes to emptyState. The user edits the
 * title and body, picks an image kind and toggles two actions. Pressing the button sets
 * showAddVehicleDemo, and only then is the preview composed. Inside the preview, a when maps
 * SelectedType to a TabIcon and each switch becomes an EmptyStateAction or null. The back handler
 * and the Dismiss action both clear the flag. Because of JvmName, Java callers see the top-level
 * function on a class named EmptyStateDemo.
 */
@file:JvmName("EmptyStateDemo")
package net.quarotro.rally.spectator.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.emptyState
import net.quarotro.rally.components.EmptyStateAction
import net.quarotro.rally.components.TabIcon
import net.quarotro.rally.components.RallyRadioButton
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallySwitch
import unnamed.AppTheme
import androidx.activity.compose.BackHandler
import unnamed.ComponentCodeName
import unnamed.LocalRallyIllustrations
import unnamed.RallyOutlinedTextField
import unnamed.sectionBackground

/**
 * Takes no parameters: every value the preview needs lives in state remembered here, so it
 * survives recomposition but resets when this composable leaves the composition.
 */
@Composable
fun RallyEmptyStateDemo() {
    // Starts at ILLUSTRATION, so a preview shown before any radio row is tapped uses the
    // illustration branch of the when below.
    var selectedType by remember { mutableStateOf(SelectedType.ILLUSTRATION) }
    // The title and body start with seed text. The text fields overwrite them on each keystroke,
    // and the preview reads whatever they hold at the time it recomposes.
    var title by remember { mutableStateOf("No vehicles yet") }
    var body by remember { mutableStateOf("Add your vehicle to start parking") }

    // Both actions start off, so a first preview with untouched switches passes null for both
    // primaryAction and secondaryAction.
    var primaryAction by remember { mutableStateOf(false) }
    var secondaryAction by remember { mutableStateOf(false) }

    // Demo states
    var showAddVehicleDemo by remember { mutableStateOf(false) }

    // Main content wrapper
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .navigationBarsPadding(),
    ) {
        ComponentCodeName("RallyEmptyState")
        Spacer(modifier = Modifier.height(16.dp))

        // Settings Section
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .sectionBackground()
                .padding(16.dp),
        ) {
            Text(
                text = "Screen content",
                style = AppTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(8.dp))
            RallyOutlinedTextField(
                value = title,
                onValueChange = { title = it },
                label = "Title message",
            )
            Spacer(modifier = Modifier.height(16.dp))
            RallyOutlinedTextField(
                value = body,
                onValueChange = { body = it },
                label = "Body message",
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Screen type",
                style = AppTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The whole row is clickable, so tapping the label also selects the option. Applying
            // clip before clickable keeps the click indication inside the 8dp rounded corners.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { selectedType = SelectedType.ILLUSTRATION },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Selection is derived by comparing against selectedType, so exactly one of the
                // three radios shows as selected. The row and the radio assign the same value, so
                // repeated taps change nothing.
                RallyRadioButton(
                    selected = selectedType == SelectedType.ILLUSTRATION,
                    onClick = { selectedType = SelectedType.ILLUSTRATION },
                )
                Text(
                    text = "Illustration",
                    style = AppTheme.typography.bodyMedium,
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { selectedType = SelectedType.ICON },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RallyRadioButton(
                    selected = selectedType == SelectedType.ICON,
                    onClick = { selectedType = SelectedType.ICON },
                )
                Text(
                    text = "Icon",
                    style = AppTheme.typography.bodyMedium,
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { selectedType = SelectedType.IMAGE },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RallyRadioButton(
                    selected = selectedType == SelectedType.IMAGE,
                    onClick = { selectedType = SelectedType.IMAGE },
                )
                Text(
                    text = "Emotional image",
                    style = AppTheme.typography.bodyMedium,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = "Screen actions",
                style = AppTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The row click and the switch callback both flip the current value rather than using
            // the Boolean the switch passes. Each tap on either one therefore toggles
            // primaryAction once.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { primaryAction = !primaryAction },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RallySwitch(
                    checked = primaryAction,
                    onCheckedChange = { primaryAction = !primaryAction },
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = "Primary action",
                    style = AppTheme.typography.bodyMedium,
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { secondaryAction = !secondaryAction },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same toggle pattern as the primary switch, driving secondaryAction
                // independently, so any of the four on/off combinations can be previewed.
                RallySwitch(
                    checked = secondaryAction,
                    onCheckedChange = { secondaryAction = !secondaryAction },
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = "Secondary action",
                    style = AppTheme.typography.bodyMedium,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Only ever sets the flag to true, so pressing it while the preview is already visible
        // leaves the state unchanged.
        PrimaryButton(
            text = "Show the screen",
            onClick = { showAddVehicleDemo = true },
        )

        // When the flag is false this block is skipped entirely. That also removes the
        // BackHandler, so back presses fall through to whatever handles them outside this screen.
        if (showAddVehicleDemo) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .background(AppTheme.colors.background),
            ) {
                // While the preview is shown, the system back hides it.
                BackHandler(
                    onBack = {
                        showAddVehicleDemo = false
                    },
                )
                // Used as an expression, so the when must cover every SelectedType value. A new
                // entry would need its own branch here. For example, choosing the Icon row yields
                // TabIcon.Icon built from AppTheme.icons.apple.
                val selectedIcon = when (selectedType) {
                    SelectedType.ILLUSTRATION -> TabIcon.Illustration(
                        image = LocalRallyIllustrations.current.parking2,
                    )

                    SelectedType.ICON -> TabIcon.Icon(
                        icon = AppTheme.icons.apple,
                    )

                    SelectedType.IMAGE -> TabIcon.EmotionalIcon(
                        icon = AppTheme.emotionalIcons.parkingFacilityList,
                    )
                }

                // Each switch maps to either an action or null. With primary on and secondary off,
                // emptyState receives a FILLED "Add vehicle" action and a null secondary action.
                val primaryButton = if (primaryAction) {
                    EmptyStateAction(
                        text = "Add vehicle",
                        onClick = { showAddVehicleDemo = true },
                        type = EmptyStateAction.ActionType.FILLED,
                    )
                } else {
                    null
                }

                val secondaryButton = if (secondaryAction) {
                    // Its click clears showAddVehicleDemo, hiding the preview the same way the
                    // system back does.
                    EmptyStateAction(
                        text = "Dismiss",
                        onClick = { showAddVehicleDemo = false },
                        type = EmptyStateAction.ActionType.OUTLINED,
                    )
                } else {
                    null
                }

                // All arguments are read from current state, so editing the title or body after
                // opening the preview shows the new text on the next recomposition.
                emptyState(
                    title = title,
                    image = selectedIcon,
                    subtitle = body,
                    primaryAction = primaryButton,
                    secondaryAction = secondaryButton,
                )
            }
        }
    }
}
