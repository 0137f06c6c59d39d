/*
 * Builds the screen's list section from a vehicle item, an optional middle item and a credit item,
 * then renders them in a RallyList with spring scrolling.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.list.RallyList

@Composable
fun ListItemSection(
    state: AppConfigProvider,
    callbacks: ScreenCallbacks2,
    modifier: Modifier = Modifier,
) {
    val vehicleItem = createVehicleListItem(
        vehiclesConfig = state.config,
        onRetry = callbacks.onRetry,
        isLoadingOrRefreshing = state.isAvailable,
    )
    val creditItem = creditConfirmationListItem(
        billingSettings = state.settings,
    )
    // Logged-in users get the user item. Otherwise a US-brand offline state gets a payment method
    // item whose click handler is remembered per callbacks and state. In all other cases there is
    // no middle item.
    val optionalItem = if (state.getIsLoggedIn) {
        userListItem(state.userInfo)
    } else if (isUsBrand(state.brand) && state.getIsOffline) {
        val paymentMethod = state.account?.paymentViewData
        PaymentMethodItem.paymentMethodItem(
            paymentMethod = paymentMethod,
            onClick = remember(callbacks, state) {
                ValueForwarder2(
                    cb = callbacks,
                    state = state
                )
            }
        )
    } else {
        null
    }
    // listOfNotNull drops a null optional item, so the order stays vehicle, optional, credit.
    RallyList(
        items = asStableList(
            listOfNotNull(vehicleItem, optionalItem, creditItem),
        ),
        modifier = modifier
            .springScroll(),
    )
}
