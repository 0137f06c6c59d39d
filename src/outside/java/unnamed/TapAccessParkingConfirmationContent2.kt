/*
 * Fills a lazy list scope with the tap-access confirmation items, passing each to d in a fixed
 * order. The top, summary, two confirmation items and footer are always added. The state,
 * conditional, account banner and empty-payment-note items depend on fields of state.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingState

internal class TapAccessParkingConfirmationContent2(
    private val state: TapAccessParkingConfirmationState,
    private val callbacks: TapAccessConfirmationCallbacks,
) : (t3a) -> Unit {
    override operator fun invoke(lazyListScope: t3a) {
        with(lazyListScope) {
            d(TapAccessConfirmationItems.topItem)
            // The state item appears only while the parking status is Pending.
            if (state.parking.parkingState == TapAccessParkingState.Status.Pending) {
                d(TapAccessConfirmationItems.stateItem)
            }
            d(TapAccessConfirmationItems.summaryItem)
            if (state.isConditionalItemVisible) {
                // The conditional item is added only when visible, and it receives the enabled
                // flag to render with.
                d(composableLambdaInstance(834299750, true, ConditionalItemContent(state.isConditionalItemEnabled)))
            }
            // The banner is skipped only for AccountBannerType.NONE; every other type is passed to
            // AccountBannerItem.
            if (state.accountBannerType != TapAccessParkingConfirmationState.AccountBannerType.NONE) {
                d(composableLambdaInstance(1799368031, true, AccountBannerItem(state.accountBannerType)))
            }
            // The empty-payment-note item is added only when paymentNote is PaymentNote.Empty.
            if (state.paymentNote is PaymentNote.Empty) {
                d(TapAccessConfirmationItems.emptyPaymentNoteItem)
            }
            // Each wrapped lambda carries its own fixed integer key; both confirmation items share
            // state and callbacks.
            d(composableLambdaInstance(408830512, true, TapAccessConfirmationItem(state, callbacks)))
            d(composableLambdaInstance(-601835535, true, TapAccessConfirmationItem2(state, callbacks)))
            d(composableLambdaInstance(-1612501582, true, TapAccessConfirmationFooterItem()))
        }
    }
}
