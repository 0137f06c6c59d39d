package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.collections.listOfNotNull
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

@Composable
@Suppress("LongMethod")
fun AreaInfoList(
    state: OngoingDetailsContentStateData,
    onDiscountCodes: () -> Unit,
    areaSpecificItemCallbacks: OngoingNavigationActions,
    modifier: Modifier?
) {
    val vehicleItem = createVehicleListItem(
        listItemData = state.vehicleListItemContentData,
        platesSelectionEnabled = state.isPlateListItemForParkingFlowsEnabled
    )
    // Blank important information produces no row at all.
    val importantInfoItem = state.importantInformation.takeIf { it.isNotBlank() }?.let { text ->
        areaSpecificInfoItemFromText(
            text = text,
            onSelect = areaSpecificItemCallbacks.onSelect
        )
    }
    // CarPool shows no payment row.
    val paymentItem = when (val info = state.mopState) {
        MopState.Account -> accountListItem()
        is MopState.GooglePayOnly -> googlePayItem(info.cardNumber)
        is MopState.CarPool -> null
        is MopState.ProfileDevice -> buildListItem(
            automationData = info.type.type
        )
    }

    val totalCost = state.totalCost
    // The service fee is hidden while discount codes are applied.
    val serviceFee = state.serviceFee.takeIf { state.appliedDiscountCodes.isEmpty() }
    val currency = state.currency
    val icon = LocalIcons.current.costIcon
    // Without a fee, the service-fee text variant that carries no value is shown.
    val subtitle = if (serviceFee == null) {
        subtitleText(stringResource(R.string.ongoing__cost_service_fee_without_value))
    } else {
        subtitleText(
            stringResource(
                R.string.ongoing_bucket_cost_service_fee,
                formattedPrice(serviceFee, currency)
            )
        )
    }
    // The item is keyed on totalCost only, so the subtitle, currency and icon are captured from
    // the composition that created it.
    val costItem = remember(totalCost) {
        RallyListItem.Default(icon, titleText(formatPrice(totalCost, currency, "--")), null, subtitle)
    }

    // A blank nickname is treated the same as no nickname.
    val nicknameItem = state.nickname?.ifBlank { null }?.let { parkingSpaceSectionItem(it) }
    val discountItem = if (state.shouldShowDiscounts) {
        createDiscountItem(state.appliedDiscountCodes.isNotEmpty(), onDiscountCodes)
    } else {
        null
    }

    // The argument order is the display order. Null entries are dropped, so absent rows leave no
    // gap.
    val listItems = listOfNotNull(
        vehicleItem,
        importantInfoItem,
        costItem,
        paymentItem,
        nicknameItem,
        discountItem
    )

    RallyList(items = listItems.toImmutableItems(), modifier = modifier)
}
