package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.IndicatorColor
import androidx.compose.foundation.layout.ColumnScope

class ChangeVehicleCard(
    val state: RemoveWalletState,
    val onChangeVehicleClick: () -> Unit,
) {
    @Composable
    operator fun invoke(bottomSheetScope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // When wallets are allowed only the indicator is shown, with no change-vehicle button.
            val isWalletsAllowed = state.isWalletsAllowed()
            if (isWalletsAllowed) {
                indicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = IndicatorColor.Standard,
                )
            } else {
                val permit = state.hasPermit()
                // With a permit the selected item is shown; otherwise the remove-wallet sheet is
                // shown in its place. The button follows in both cases.
                if (permit) {
                    val selectedItem = state.selectedItem()
                    AccountIconResources(selectedItem, null)
                } else {
                    RemoveWalletSheet(state, null)
                }
                val icon = IconResourcesLocal.current.changeVehicleIcon
                RallyButton(
                    text = stringResource(ParkingStrings2.ongoing_parking_change_vehicle),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = onChangeVehicleClick,
                    state = RallyButtonState.ENABLED,
                    icon = icon,
                )
                // Leaves 16dp below the button.
                SpacerComposables(Modifier.height(16.dp))
            }
        }
    }
}
