package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.collections.listOfNotNull
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * The ongoing park-by-order details page's rows: the vehicle, the cost, the payment method and the parking space.
 * The important information row and the discount row wait in AreaInfoList.2.kt (their taps open pages that are not
 * registered yet).
 */
@Composable
@Suppress("LongMethod")
fun AreaInfoList(
    state: OngoingDetailsContentStateData,
    onDiscountCodes: () -> Unit,
    areaSpecificItemCallbacks: OngoingNavigationActions,
    modifier: Modifier?
) {
    val vehicleItem = createVehicleListItemCompact(
        state.vehicleListItemContentData,
        state.isPlateListItemForParkingFlowsEnabled
    )
    // CarPool shows no payment row.
    val paymentItem = when (val info = state.mopState) {
        is PaymentMethodType2.Account -> (info.type as? AccountUiState.ListItemTypeAccount)
            ?.let { PaymentListItemFactory.buildListItem(it.state) }
        PaymentMethodType2.GooglePayOnly -> PaymentListItemFactory.googlePayItem()
        is PaymentMethodType2.CarPool -> null
        is PaymentMethodType2.ProfileDevice -> PaymentListItemFactory.buildListItem(
            info.type.state
        )
    }

    val totalCost = state.totalPrice
    // The service fee is hidden while discount codes are applied.
    val serviceFee = state.serviceFee.takeIf { state.discounts.isEmpty() }
    val currency = state.currency
    val icon = LocalIcons.current.coinsIcon
    // Without a fee, the service-fee text variant that carries no value is shown.
    val subtitle = if (serviceFee == null) {
        stringResource(R.string.ongoing__cost_service_fee_without_value)
    } else {
        stringResource(
            R.string.ongoing_bucket_cost_service_fee,
            formatPrice(serviceFee, currency, "--")
        )
    }
    // The item is keyed on the total cost, subtitle, currency and icon, so it is rebuilt when
    // any of them changes.
    val costItem = remember(totalCost, subtitle, currency, icon) {
        RallyListItem.Standard(
            icon = icon,
            title = RallyListItem.Title.Text(formatPrice(totalCost, currency, "--")),
            subtitle = RallyListItem.Subtitle.Lines(persistentListOf(subtitle)),
        )
    }

    // A blank parking space is treated the same as no parking space.
    val nicknameItem = state.parkingSpace?.ifBlank { null }?.let { parkingSpaceSectionItem(it) }

    // The argument order is the display order. Null entries are dropped, so absent rows leave no
    // gap.
    val listItems = listOfNotNull(
        vehicleItem,
        costItem,
        paymentItem,
        nicknameItem,
    )

    RallyList(items = listItems.toImmutableList(), modifier = modifier ?: Modifier)
}
