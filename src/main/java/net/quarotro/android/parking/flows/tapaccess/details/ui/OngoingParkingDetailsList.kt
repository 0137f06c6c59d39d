/*
 * Assembles the ordered detail rows for an ongoing parking session from a ProfileState and hands
 * them to a RallyList. The rows go vehicle, optional hourly price, account, optional parking spot,
 * then optional credit. With every option present the list has five rows, and with none it has
 * two. The list is built inside remember and frozen as an immutable list.
 */
package net.quarotro.android.parking.flows.tapaccess.details.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.android.vehicle.plate.VehicleListItem
import unnamed.ListItemMapper
import unnamed.LocalIcons
import unnamed.OngoingParkingStringIds
import unnamed.PriceDetailsListItems
import unnamed.ProfileState
import unnamed.buildCreditItem
import unnamed.formatCreditAmount

@Composable
fun OngoingParkingDetailsList(
    state: ProfileState,
    onPriceDetails: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Icons and context are read here, outside remember, because the remember calculation block
    // disallows composable calls, so composition locals cannot be read inside it.
    val assets = LocalIcons.current
    val context = LocalContext.current
    // A null result here is what suppresses the credit row further down, and the formatted text is
    // also a remember key, so a change in the credit amount rebuilds the list.
    val creditAmount = formatCreditAmount(state.creditsState)
    // The row list is rebuilt only when creditAmount, state or context changes; on other
    // recompositions the earlier immutable list is reused.
    val listItems = remember(creditAmount, state, context) {
        buildList {
            // The vehicle row is always first; the plate list item flag gets the custom content, otherwise
            // a plain text row.
            add(
                if (state.isPlateListItemForParkingFlowsEnabled) {
                    // The custom row renders VehicleListItem from vehicleListItemContentData and
                    // keeps the same car icon as the text variant.
                    RallyListItem.Custom(
                        icon = assets.carIcon,
                        content = { VehicleListItem(state.vehicleListItemContentData) },
                    )
                } else {
                    ListItemMapper.textItem(
                        icon = assets.carIcon,
                        title = state.licensePlate,
                        subtitle = state.nickname,
                        testTag = "OngoingParkingDetails_ListItem_Vehicle",
                    )
                },
            )
            // The hourly price row appears only when showPriceItem is set, directly after the
            // vehicle row.
            if (state.showPriceItem) {
                // The caller's onPriceDetails callback is handed to this row's builder.
                add(
                    PriceDetailsListItems.createPriceDetailsItem(
                        onPriceDetails = onPriceDetails,
                        testTag = "OngoingParkingDetails_ListItem_PriceHourly",
                    ),
                )
            }
            // The account row is always present; isPrivateAccount chooses the private title, otherwise
            // the business title.
            add(
                ListItemMapper.textItem(
                    icon = assets.userIcon,
                    title = context.getString(
                        if (state.isPrivateAccount) {
                            OngoingParkingStringIds.ongoing_parking_account_private
                        } else {
                            OngoingParkingStringIds.ongoing_parking_account_business
                        },
                    ),
                    subtitle = state.mop,
                    testTag = "OngoingParkingDetails_ListItem_MopType",
                ),
            )
            // A parking spot row is added only when parkingSpot is non-null; the spot value
            // becomes the subtitle under a fixed localized title, placed between the account and
            // credit rows.
            state.parkingSpot?.let { subtitle ->
                add(
                    ListItemMapper.textItem(
                        icon = assets.parkingSpaceNumberIcon,
                        title = context.getString(OngoingParkingStringIds.ongoing_spot_title),
                        subtitle = subtitle,
                        testTag = "OngoingParkingDetails_ListItem_ParkingSpot",
                    ),
                )
            }
            // The credit row is added last and only when formatCreditAmount returned a value for
            // the credits.
            if (creditAmount != null) {
                add(
                    buildCreditItem(
                        creditText = creditAmount,
                        iconRes = assets.coinsIcon,
                        getString = context::getString,
                    ),
                )
            }
        }.toImmutableList()
    }
    // Padding is applied before fillMaxWidth so the list fills the width left inside the 16dp
    // inset, and animateContentSize animates the height when optional rows appear or vanish.
    RallyList(
        items = listItems,
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .animateContentSize(),
    )
}
