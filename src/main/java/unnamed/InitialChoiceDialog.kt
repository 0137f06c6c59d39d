/*
 * Draws the body of the initial choice sheet as one padded, full-width column. It shows a title, a
 * message that names the app, and then two full-width buttons, each followed by a small
 * explanation. The first button runs confirmStartParking and the second runs dismiss, and the
 * composable keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.SecondaryButton

/**
 * The local parker's initial choice (the server's Zurich package answer to a start): its text and the two choices,
 * each with its explanation, as the switch-package dialog words them. The first keeps the app's package and starts
 * the parking; the second takes the local package.
 */
@Composable
fun InitialChoiceDialog(
    bottomSheetScope: ColumnScope?,
    confirmStartParking: () -> Unit,
    dismiss: () -> Unit,
) {
    // The app's name is read once and fills the message and both button labels, so all three name
    // the same app.
    val appName = stringResource(R.string.app_name)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.package_switch_dialog_title_information),
            style = LocalAppTypography.current.titleSmall,
            color = LocalColorPalette.current.textPrimary,
        )
        Spacer(Modifier.height(8.dp))
        // The message string takes the app name as its only format argument.
        Text(
            text = stringResource(R.string.error_11345_start_parking_upgrade_for_zurich_package, appName),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.textSecondary,
        )
        Spacer(Modifier.height(16.dp))
        // Tapping this runs only confirmStartParking, and dismiss is not called from here.
        SecondaryButton(
            text = stringResource(R.string.package_switch_zurich_action_button_1, appName),
            modifier = Modifier.fillMaxWidth(),
            onClick = confirmStartParking,
        )
        // Each explanation sits 8dp under its button through top padding rather than a Spacer.
        Text(
            text = stringResource(R.string.package_switch_zurich_action_button_explanation_1),
            style = LocalAppTypography.current.bodySmall,
            color = LocalColorPalette.current.textSecondary,
            modifier = Modifier.padding(top = 8.dp),
        )
        // The same 16dp gap used before the first choice separates its explanation from the second
        // button.
        Spacer(Modifier.height(16.dp))
        // The bordered second choice runs dismiss.
        BorderedButton(
            text = stringResource(R.string.package_switch_zurich_action_button_2, appName),
            modifier = Modifier.fillMaxWidth(),
            onClick = dismiss,
        )
        Text(
            text = stringResource(R.string.package_switch_zurich_action_button_explanation_2),
            style = LocalAppTypography.current.bodySmall,
            color = LocalColorPalette.current.textSecondary,
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}
