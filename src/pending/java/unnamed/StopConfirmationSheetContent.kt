package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationState
import net.quarotro.rally.components.TextButton

class StopConfirmationSheetContent(
    val stateHolder: ConfirmationDialogState,
    val confirmationActions: ConfirmationState,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: CrossFadeAnimatedScope) {
        // Empty base modifier, reused so the spacer does not inherit the column's fill and
        // padding.
        val modifier = Modifier.Companion
        Column(
            modifier = modifier
                .fillMaxWidth()
                .paddingAll(16f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Sections render top to bottom in this order: title, details, confirm button, then a
            // gap and the cancel button.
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
            // A fixed 16 gap keeps the cancel button apart from the confirm button.
            Spacer(
                modifier = modifier.height(16f),
            )
            TextButton(
                text = stringRes(StopParkingStrings.stop_charging_cancel_button),
                onClick = onCancel,
            )
        }
    }
}
