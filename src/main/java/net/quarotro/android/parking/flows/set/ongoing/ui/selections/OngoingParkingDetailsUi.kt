package net.quarotro.android.parking.flows.set.ongoing.ui.selections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.quarotro.android.vehicle.plate.VehicleListItem
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.ListItemMapper
import unnamed.LocalIcons
import unnamed.OngoingNavigateComponent
import unnamed.R
import unnamed.SetOngoingDetailsState
import kotlinx.collections.immutable.toImmutableList
import unnamed.formatPrice

/**
 * Builds the ongoing-parking detail list; any item whose source state is absent is left out, and
 * the rest keep a fixed order. The parking spot banner, the timer / payment row, the area-specific
 * information row and sheet, the credit row, the hourly price-details
 * row and the list's spring scroll wait in the piece OngoingParkingDetailsUi.2.kt (same directory).
 */
@Composable
fun OngoingParkingDetails(
    state: SetOngoingDetailsState,
    callbacks: OngoingNavigateComponent,
    modifier: Modifier,
) {
    val parkingSpotItem = state.parkingSpot?.let {
        ListItemMapper.textItem(
            icon = LocalIcons.current.parkingSpaceNumberIcon,
            title = stringResource(R.string.ongoing_spot_title),
            subtitle = it,
            testTag = "OngoingParkingDetails_ListItem_ParkingSpot"
        )
    }

    // Without a plate change, the vehicle row shows the plate (drawn as a plate list item under
    // the plate-list flag) or the plate number and the nickname.
    val vehicleItem = state.takeIf { !it.allowLicensePlateChange }?.let { details ->
        details.takeIf { it.isPlateListItemForParkingFlowsEnabled }?.let { vehicleDetails ->
            RallyListItem.Custom(
                icon = LocalIcons.current.carIcon,
                content = { VehicleListItem(vehicleDetails.vehicleListItemContentData) },
            )
        } ?: ListItemMapper.textItem(
            icon = LocalIcons.current.carIcon,
            title = details.vehicleLicensePlate,
            subtitle = details.vehicleNickName,
            testTag = "OngoingParkingDetails_ListItem_Vehicle",
        )
    }

    val priceItem = state.takeIf { it.showPriceItem }?.let { details ->
        // A final total is shown only when the price is ready and no modify button is offered.
        if (details.isReady() && !details.showModifyButton) {
            ListItemMapper.textItem(
                icon = LocalIcons.current.coinsIcon,
                title = formatPrice(details.totalPrice, details.currency, "--"),
                subtitle = if (details.showServiceFee) {
                    stringResource(
                        R.string.ongoing_parking_service_fee,
                        formatPrice(
                            details.serviceFee,
                            details.currency,
                            "--"
                        )
                    )
                } else {
                    null
                },
                testTag = "OngoingParkingDetails_ListItem_Price",
            )
        } else {
            null
        }
    }

    // listOfNotNull drops the absent rows, so this argument order is the on-screen order.
    val items = listOfNotNull(
        vehicleItem,
        priceItem,
        parkingSpotItem,
    ).toImmutableList()

    RallyList(
        items = items,
        modifier = modifier
            .fillMaxWidth(1f),
    )
}
