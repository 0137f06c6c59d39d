/*
 * Helpers that return UI lambdas. One renders the banner for an account banner type inside a lazy
 * list item. The other turns a payment reference, timestamp and state key into navigation to the
 * waiting-for-Swish destination, and it requires the flow to be a SwishWaitFlowHost for its cast.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitFlow
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitFlowHost
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationState
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * List item content that shows the banner matching the given account banner type.
 */
fun accountBannerItem(
    bannerType: ParkingConfirmationState.AccountBannerType
): @Composable LazyItemScope.() -> Unit = {
    when (bannerType) {
        // Only ADD_MOP and UPDATE_MOP show a banner, mapping to the no-MOP and inactive-account
        // banners; any other type reaches the empty branch and renders nothing.
        ParkingConfirmationState.AccountBannerType.ADD_MOP -> ModifierComposable.showAccountNoMopBanner()
        ParkingConfirmationState.AccountBannerType.UPDATE_MOP -> ModifierComposable.showInactiveAccountBanner()
        else -> {}
    }
}

/**
 * Callback that navigates to the waiting-for-Swish destination.
 */
fun waitForSwishNavigation(
    flow: SwishWaitFlow
): (String, Long, String) -> Unit = { paymentReference: String, timestamp: Long, stateKey: String ->
    (flow as SwishWaitFlowHost).navigate(
        SwishWaitFlow.Destination.WaitingForSwish(paymentReference, timestamp, stateKey)
    )
}
