/*
 * Fills a lazy list for the parking confirmation screen from one state snapshot. Items are added
 * in a fixed order: header, optional maintenance banner, account banner, optional payment content,
 * confirmation item, footer, bottom content. The confirmation item and footer receive the
 * navigator for callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationState

class ConfirmationListContent(
    val state: ParkingConfirmationState,
    val navigator: ParkingConfirmationCallbacks,
) : (LazyItemsScope) -> Unit {

    override fun invoke(scope: LazyItemsScope) {
        with(scope) {
            item(content = ComposableLambdas6.headerLambda)

            val showMaintenanceBanner = state.showMaintenanceBanner
            val maintenanceClickable = state.isMaintenanceClickable

            // The banner item exists only while the state flag is set, so every later item moves
            // down one place when it appears.
            if (showMaintenanceBanner) {
                item(
                    content = composableLambdaInstance(-535712356, true, InfoBannerContent(maintenanceClickable))
                )
            }

            val accountBannerType = state.accountBannerType
            item(
                content = composableLambdaInstance(-1943421936, true, AccountBannerContent(accountBannerType))
            )

            // This content is added only for the Empty payment note, not for any other PaymentNote
            // type.
            if (state.paymentNote is PaymentNote.Empty) {
                item(content = ComposableLambdas6.contentLambda)
            }

            item(
                content = composableLambdaInstance(-8192042, true, ConfirmationItemContent(state, navigator))
            )

            item(
                content = composableLambdaInstance(213719639, true, ConfirmationFooterContent(state, navigator))
            )

            item(
                content = composableLambdaInstance(435631320, true, ConfirmationBottomContent())
            )
        }
    }
}
