package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.SecondaryButton
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.PaidForParkingBottomSheetCallbacks
import unnamed.R
import unnamed.stringRes

/**
 * The paid-for-parking sheet's content (written from its compiled form, unnamed/ParkingOngoingChargingContent.java in
 * src/outside, whose AddParkingCallback is the sheet's callbacks): the parking icon, the heading and body, the add
 * parking button (adds, then dismisses the sheet) and the don't-add button (skips, then dismisses it).
 */
@Composable
fun ParkingOngoingChargingContent(callbacks: PaidForParkingBottomSheetCallbacks) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The compiled form's parking icon of the pin icon set stands as the icon set's parking P.
        Image(painterResource(LocalIcons.current.parkingPIcon), "Parking Icon", Modifier.size(56.dp))
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringRes(R.string.ongoing_charging_paid_for_parking_heading),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.titleSmall,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringRes(R.string.ongoing_charging_paid_for_parking_body),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium,
        )
        Spacer(Modifier.height(16.dp))
        SecondaryButton(
            text = stringRes(R.string.ongoing_charging_add_parking_button),
            onClick = {
                callbacks.onAddPressed()
                callbacks.onDismiss()
            },
        )
        Spacer(Modifier.height(8.dp))
        BorderedButton(
            text = stringRes(R.string.ongoing_charging_dont_add_parking_button),
            onClick = {
                callbacks.onSkipPressed()
                callbacks.onDismiss()
            },
        )
    }
}
