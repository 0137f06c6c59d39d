/*
 * Lays out one full-width row: a car icon, then a weighted text column with a licence plate and,
 * when present, a nickname, both read from a SetOngoingDetailsState. Icon, colours and type styles
 * come from composition locals, and the row holds no state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The plate change banner's vehicle row without the plate list item: the parking's plate over the car's nickname.
 */
@Composable
internal fun RemoveWalletSheet(
    state: SetOngoingDetailsState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(LocalIcons.current.carIcon),
            contentDescription = null,
            tint = LocalColorPalette.current.icon
        )

        // weight(1f) gives the column the width left after the icon and padding.
        Column(
            modifier = Modifier.padding(horizontal = 8.dp).weight(1f)
        ) {
            Text(
                text = state.vehicleLicensePlate,
                color = LocalColorPalette.current.primaryText,
                style = LocalAppTypography.current.titleSmall,
            )

            // isBlank treats empty or whitespace-only nicknames as absent, so "  " shows the plate
            // alone.
            if(!state.vehicleNickName.isBlank()) {
                Text(
                    text = state.vehicleNickName,
                    color = LocalColorPalette.current.secondaryText,
                    style = LocalAppTypography.current.bodyMedium,
                )
            }
        }
    }
}
