/*
 * Builds the parking confirmation list from session state and callbacks and renders it as a
 * RallyList wrapped in a spring-scroll modifier. Each row is computed on its own: the active
 * vehicle, an optional payment-related row, the credit confirmation, an optional discount code row
 * and a note row. Null rows are then dropped while the rest keep this order.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ConfirmationContent(
    state: ParkingSessionState3,
    callback: ParkingConfirmationCallbacks,
    modifier: Modifier = Modifier
) {
    val vehicle = state.paymentInfo

    // remember is keyed on callback and state, so the navigation action is rebuilt only when
    // either one changes.
    val onNavigate = remember(callback, state) { ConfirmationNavigationAction(callback, state) }

    val activeVehicleItem = createVehicleListItem(vehicle, onNavigate, state.isActive)

    val confirmItem = creditConfirmationListItem(state.vehicleInfo)

    // Four cases: paused shows the loaded zone row. Otherwise a non-US brand shows the failed item
    // built from settings. A US brand that is not extended shows no row. A US brand that is
    // extended shows the payment method row.
    val addPaymentMethod = if (state.isPaused) {
        LoadedItemFactory.loadedItem(state.zoneName)
    } else if (!OneAppBrandUtils.isUsBrand(state.brand) || !state.isExtended) {
        // Inside this branch a US brand can only mean "not extended", so it yields null and no
        // row.
        if (!OneAppBrandUtils.isUsBrand(state.brand)) {
            FailedItemFactory.createFailedItem(state.settings, callback)
        } else {
            null
        }
    } else {
        val paymentMethod = state.offer?.paymentViewData
        val onClick = remember(callback, state) { ConfirmationLambda(0, callback, state) }
        PaymentMethodItem.paymentMethodItem(paymentMethod, onClick)
    }

    val discountItem = RallyListItem.Standard(
        LocalAccountIconResources.current.discountCode,
        ListItemMapper.fromText(
            ManualAnprStrings.parking_manual_add_discount_code.stringRes()
        ),
        onClick = remember(callback, state) { BranchingLambda(1, callback, state) },
    ).takeIf {
        // takeIf drops the discount row when state.isEnabled is false; the item is still built on
        // each composition.
        state.isEnabled
    }

    val noteItem = ParkingNoteListItems.createParkingNoteItem(state.location, callback.zoneSelector)

    // listOfNotNull removes the absent optional rows and keeps the others in the order listed.
    RallyList(
        items = listOfNotNull(
            activeVehicleItem,
            addPaymentMethod,
            confirmItem,
            discountItem,
            noteItem
        ).toImmutableList(),
        modifier = SpringScrollModifiers.springScroll(modifier),
    )
}
