package net.quarotro.android.parking.flows.charging.start.confirm.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import unnamed.AppTheme
import unnamed.ConfirmChargingSectionsState
import unnamed.DarkParkStringBundleFactory
import unnamed.InfoRow

/**
 * The parking session section's area row (declared nowhere; written from its caller, ParkingSessionSectionContent,
 * and its compiled content lambda, src/outside/java/unnamed/PainterRowLambda.java): the parking pin, the parking area's name over its
 * id, and the info icon, whose tap is [onParkingAreaInfoSelected]. The compiled form reads the pin from the theme's
 * pin set and the trailing icon from the rally icons under scrambled names: they are the plain parking pin and the
 * info icon (InfoRow's trailing icon is its "more info icon").
 */
@Composable
fun ParkingAreaInfoItem(state: ConfirmChargingSectionsState, onParkingAreaInfoSelected: () -> Unit) {
    InfoRow(
        leadingIcon = painterResource(DarkParkStringBundleFactory.pinIcons.current.pinDefault),
        trailingIcon = painterResource(AppTheme.icons.info),
        title = state.parkingAreaName,
        attribute = state.parkingAreaId.toString(),
        onInfoButtonSelected = onParkingAreaInfoSelected,
    )
}
