/*
 * Compose pieces for the manual start details: a surface wrapping the dialog content, an optional
 * parking area information block, and a shared divider. The information block draws nothing when
 * the area message is empty. Colours, icons and typography come from composition locals.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.DetailsUiState

/**
 * Shows the manual start details inside a surface.
 */
@Composable
fun ConfirmDialog(
    state: ParkingDetailsState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) = Surface {
    ConfirmDialogContent(state, onClose)
}

/**
 * Shows the parking area message below a divider, if there is a message.
 */
@Composable
internal fun ParkingAreaInformation(
    areaDetails: DetailsUiState.ParkingAreaDetails,
) {
    // An empty message skips the whole block, including the divider and spacer, so no empty
    // section is left behind.
    if (areaDetails.message.isNotEmpty()) {
        DetailsDivider()
        Spacer(Modifier.height(16.dp))
        Column(modifier = Modifier.padding(16.dp)) {
            // The icon is decorative, so contentDescription is null and accessibility services
            // skip it.
            Icon(
                painter = painterResource(LocalAppIcons.current.information),
                contentDescription = null,
                tint = LocalColorPalette.current.icon,
            )
            Text(
                text = stringResource(R.string.parking_area_information),
                modifier = Modifier.padding(top = 16.dp),
                style = LocalAppTypography.current.subtitle,
            )
            Text(
                text = areaDetails.message,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                style = LocalAppTypography.current.body,
            )
        }
    }
}

/**
 * One pixel thick divider with a small padding above and below.
 */
@Composable
fun DetailsDivider(
    modifier: Modifier = Modifier,
) {
    // The thickness is converted from one pixel, so it stays a single physical pixel at any
    // density; at density 3, for example, it becomes about 0.33 dp. The 4 dp padding is added
    // after the caller's modifier.
    HorizontalDivider(
        modifier = modifier.padding(top = 4.dp, bottom = 4.dp),
        thickness = with(LocalDensity.current) { 1.toDp() },
        color = LocalColorPalette.current.divider,
    )
}
