/*
 * Builds the confirmation screen's list by deriving each row from ConfirmationState.Data and
 * wiring its click to a ParkByOrderFlowNavigator callback. Optional rows come out null and
 * listOfNotNull drops them, so the shown list is a subset in a fixed order: duration, important
 * info, parking space, zone, payment, discount codes. The payment and discount rows are left out
 * while the order is loading. The duration and parking-space rows are remembered, so recomposing
 * with the same keys reuses them.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun addPaymentSection(
    state: ConfirmationState.Data,
    callbacks: ParkByOrderFlowNavigator,
    modifier: Modifier,
) {
    val importantInfo = state.importantInfo
    val isLoading = state.isLoadingOrder

    // The same scroll state drives both listScroll and the scrollbar below, which keeps them in
    // step.
    val scrollState = rememberListScrollState()
    val zoneIcon = LocalIcons.current.zoneIcon

    // Payment item, hidden while the order is loading
    val paymentItem: RallyListItem? = if (!isLoading) {
        // The branch on mopState chooses the single payment row that appears.
        when (val mopState = state.mopState) {
            is MopState.NotSelected -> selectPaymentItem(callbacks.onPaymentSelect)
            is MopState.Card -> cardInfoItem(mopState.cardInfo)
            is MopState.PaymentProfile -> {
                val onAddMopSelect = callbacks.paymentCallbacks.mopActions.onAddMopSelect
                val onPaymentSelect = callbacks.onPaymentSelect
                val paymentMethod = mopState.paymentMethod
                // A profile with no method gives an add row wired to the add-MOP action; otherwise
                // the method row opens payment selection.
                if (paymentMethod == null) {
                    addMopItem(onAddMopSelect)
                } else {
                    paymentMethodItem(
                        paymentMethod,
                        onClick = { onPaymentSelect() },
                    )
                }
            }
            MopState.None -> addMopItem(callbacks.onPaymentSelect)
        }
    } else {
        null
    }

    // Duration row, rebuilt only when the state changes
    val durationIcon = LocalColoredIcons.current.durationIcon
    val durationTrailingIcon = LocalIcons.current.durationTrailingIcon
    val onDurationClick = callbacks.onDurationClick
    // Keyed only on state, so the icons and onDurationClick captured on first use are kept until
    // state changes to a value that is not equal.
    val durationItem = remember(state) {
        RallyListItem.Custom(
            durationIcon,
            durationTrailingIcon,
            null,
            false,
            onDurationClick,
            null,
            content = { DurationSummary(state) },
        )
    }

    // Empty important info yields no row; otherwise addZoneItem builds a row that opens important
    // info.
    val parkingAreaItem = importantInfo.takeIf { it.isNotEmpty() }?.let {
        addZoneItem(it, callbacks.onImportantInfoClick)
    }
    val parkingSpaceItem = state.parkingSpace?.let { space ->
        val onClick = callbacks.onParkingSpaceClick
        val title = localizedString(R.string.parking_space_section_title)
        val parkingSpaceIcon = LocalIcons.current.parkingSpaceIcon
        // Keyed on title and space, so the click callback and icon are taken from the composition
        // that first built the item.
        remember(title, space) {
            RallyListItem.Navigation(
                parkingSpaceIcon,
                titleOf(title),
                null,
                subtitleOf(space),
                onClick,
                null,
            )
        }
    }
    // The discount row needs both the flag and a finished load; for example,
    // shouldShowDiscountCodes true with isLoadingOrder true gives null.
    val discountCodesItem: RallyListItem? = if (state.shouldShowDiscountCodes && !isLoading) {
        discountCodesRow(state.hasAppliedCodes, callbacks.onDiscountCodesClick)
    } else {
        null
    }

    // listOfNotNull removes the null optional rows; the zone row is built inline and so is always
    // present.
    RallyList(
        toImmutable(
            listOfNotNull(
                durationItem,
                parkingAreaItem,
                parkingSpaceItem,
                RallyListItem.Static(
                    zoneIcon,
                    titleOf(state.zoneTitle),
                    null,
                    subtitleOf(state.zoneSubtitle),
                ),
                paymentItem,
                discountCodesItem,
            ),
        ),
        modifier
            .listScroll(scrollState)
            .scrollbar(arrayOf(scrollState), rememberScrollbarStyle()),
    )
}
