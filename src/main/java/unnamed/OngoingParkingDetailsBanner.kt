/*
 * Shows the notice that ongoing-parking details are mandatory as an info banner, passing the
 * caller's modifier through.
 */
@file:JvmName("OngoingParkingDetailsBanner")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun showMandatoryBanner(
    modifier: Modifier = Modifier,
) {
    InfoBanner(
        body = stringRes(ParkingStringIds2.ongoing_parking_details_mandatory_banner),
        modifier = modifier,
    )
}
