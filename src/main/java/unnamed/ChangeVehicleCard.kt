/*
 * Renders the change-vehicle section as a callable composable: the class keeps the state and click
 * callback, and invoke draws them in a full-width column. While isLicensePlateChangeLoading is
 * set, only a centered indicator shows. Otherwise isPlateListItemForParkingFlowsEnabled chooses
 * between VehicleListItem and RemoveWalletSheet, and the change-vehicle button and a bottom gap
 * follow.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.vehicle.plate.VehicleListItem
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.IndicatorColor
import androidx.compose.foundation.layout.ColumnScope

/**
 * The content of the ongoing details' plate change banner (ParkingSpotBanner): the state is the set ongoing details'
 * (isLicensePlateChangeLoading, isPlateListItemForParkingFlowsEnabled, vehicleListItemContentData, as the state's
 * override list in SetOngoingDetailsState.2.kt names its plate members).
 */
class ChangeVehicleCard(
    val state: SetOngoingDetailsState,
    val onChangeVehicleClick: () -> Unit,
) {
    /**
     * bottomSheetScope is never read; the align call below resolves against the Column's own scope
     * instead.
     */
    @Composable
    operator fun invoke(bottomSheetScope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            val isWalletsAllowed = state.isLicensePlateChangeLoading
            if (isWalletsAllowed) {
                indicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = IndicatorColor.Standard,
                )
            } else {
                val permit = state.isPlateListItemForParkingFlowsEnabled
                if (permit) {
                    val selectedItem = state.vehicleListItemContentData
                    VehicleListItem(selectedItem)
                } else {
                    RemoveWalletSheet(state)
                }
                // The button is always ENABLED and calls onChangeVehicleClick directly, so it
                // shows under either vehicle view but never while loading.
                BorderedButton(
                    text = stringResource(ParkingStrings2.ongoing_parking_change_vehicle),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = onChangeVehicleClick,
                    state = RallyButtonState.ENABLED,
                )
                // Leaves 16 dp under the button as the section's bottom gap.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
