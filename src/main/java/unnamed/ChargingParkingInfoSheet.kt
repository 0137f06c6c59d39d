package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.R
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyCheckbox

/**
 * The add-parking sheet's content (declared nowhere; written from its caller, AddParkingBottomSheet, and the
 * charging_flow_add_parking_* strings of the charging string table): the title, the three messages (check the
 * signage, the parking fee is not included, return to the map to add a parking), the don't-show-again checkbox
 * over the sheet's own flag, and the continue button, which hands the flag to onContinueClicked (the confirmation
 * stores it and starts the charging).
 */
@Composable
fun ChargingParkingInfoSheet(
    dontShowAgain: MutableState<Boolean>,
    onContinueClicked: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = stringResource(R.string.charging_flow_add_parking_title),
            style = LocalAppTypography.current.titleSmall,
            color = LocalColorPalette.current.textPrimary,
        )
        Spacer(Modifier.height(8.dp))
        listOf(
            R.string.charging_flow_add_parking_message_check_signage,
            R.string.charging_flow_add_parking_message_fee_not_included,
            R.string.charging_flow_add_parking_message_return_to_map,
        ).forEach { message ->
            Text(
                text = stringResource(message),
                style = LocalAppTypography.current.bodyMedium,
                color = LocalColorPalette.current.textSecondary,
            )
            Spacer(Modifier.height(8.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            RallyCheckbox(dontShowAgain.value, { dontShowAgain.value = it }, Modifier.testTag("charging_addParking_dontShowAgain"))
            Spacer(Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.charging_flow_add_parking_dont_show_again),
                style = LocalAppTypography.current.body,
                color = LocalColorPalette.current.textPrimary,
            )
        }
        Spacer(Modifier.height(16.dp))
        PrimaryButton(
            text = stringResource(R.string.charging_flow_add_parking_continue_button),
            modifier = Modifier.fillMaxWidth(),
            state = RallyButtonState.ENABLED,
            onClick = { onContinueClicked(dontShowAgain.value) },
        )
    }
}
