/*
 * Renders the stop-confirmation sheet as a full-width column padded by 16dp. Its sections run top
 * to bottom: charging title, confirmation details, confirm button, a spacer, then a cancel text
 * button. The title and details read only the shared stateHolder and confirmationActions.
 * onConfirm reaches only the confirm button, and onCancel only the cancel button.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.StopConfirmationState
import net.quarotro.rally.components.TextButton

class StopConfirmationSheetContent(
    val stateHolder: ErrorDetails,
    val confirmationActions: StopConfirmationState,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
) {

    // The content has no crossfade host in the build: ConfirmationSections draws it directly.
    @Composable
    operator fun invoke() {
        // The bare Modifier is kept so the spacer below starts from it and does not inherit the
        // column's fillMaxWidth and padding.
        val modifier = Modifier.Companion
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StopConfirmationSections.ChargingTitle(
                stateHolder = stateHolder,
            )
            StopConfirmationSections.ConfirmationDetails(
                state = confirmationActions,
                stateHolder = stateHolder,
            )
            StopConfirmationSections.ConfirmationButton(
                state = confirmationActions,
                stateHolder = stateHolder,
                onConfirm = onConfirm,
            )
            // This gives a fixed 16dp gap between the confirm button and the cancel button.
            Spacer(
                modifier = modifier.height(16.dp),
            )
            // The label comes from a string resource, and a tap calls onCancel directly without
            // touching any state here.
            TextButton(
                text = stringRes(StopParkingStrings.stop_charging_cancel_button),
                onClick = onCancel,
            )
        }
    }
}
