package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationState
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * The manual ANPR confirmation page's rows (its list pieces ConfirmationListContent / ConfirmationItemContent stand in
 * src/outside over state members the page's state lacks; written from the state as the tap access page's rows): the
 * account banner, the area (number and name; a tap opens its details page), the area's pop-up message, the vehicle
 * (plate and nickname; a tap changes it) and the account (its payment method; a tap opens the account selection).
 */
@Composable
fun ManualAnprConfirmationRows(state: ParkingConfirmationState, callbacks: ParkingConfirmationCallbacks) {
    val icons = LocalIcons.current
    Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        when (state.accountBannerType) {
            ParkingConfirmationState.AccountBannerType.ADD_MOP -> ModifierComposable.showAccountNoMopBanner()
            ParkingConfirmationState.AccountBannerType.UPDATE_MOP -> ModifierComposable.showInactiveAccountBanner()
            else -> {}
        }
        val areaItem = RallyListItem.Standard(
            icon = icons.parkingPIcon,
            title = RallyListItem.Title.Text(state.areaNumber.toString()),
            subtitle = RallyListItem.Subtitle.Lines(persistentListOf(state.areaName)),
            onClick = { callbacks.onDurationChanged(state.areaId) },
        )
        val vehicleItem = RallyListItem.Standard(
            icon = icons.carIcon,
            title = RallyListItem.Title.Text(state.vehicleNumber),
            subtitle = state.nickName.takeIf { it.isNotEmpty() }?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) },
            onClick = { callbacks.onPlateChanged(state.vehicleNumber) },
        )
        val accountItem = when (val account = state.accountUiState) {
            is AccountUiState.ListItemTypeAccount -> PaymentListItemFactory.buildListItem(account.state, callbacks.onDismiss)
            is AccountUiState.ListItemTypeMop -> RallyListItem.Standard(
                icon = icons.userIcon,
                title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_private)),
                subtitle = RallyListItem.Subtitle.Lines(persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description))),
                onClick = callbacks.onDismiss,
            )
            AccountUiState.ListItemTypeUnknown -> RallyListItem.Standard(
                icon = icons.b2BIcon,
                title = RallyListItem.Title.Text(state.accountDisplayName.ifEmpty { stringRes(R.string.parking_confirmation_account_business) }),
                onClick = callbacks.onDismiss,
            )
        }
        RallyList(items = listOfNotNull(areaItem, vehicleItem, accountItem).toImmutableList())
        if (state.infoMessage.isNotEmpty()) {
            Text(text = state.infoMessage, color = LocalColorPalette.current.onSurfaceVariant)
        }
    }
}
