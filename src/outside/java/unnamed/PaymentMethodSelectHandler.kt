/*
 * Handles a chosen payment method. It first records a PaymentMethodSelectedEvent through the view
 * model's analytics tracker and then hands off to paymentNavigator. Cards open the card flow with
 * their payment id. Wallets open the wallet flow with their url, provider, payment id and client
 * id. Both flows also receive the current uiState type.
 */
package unnamed

import kotlin.NotImplementedError
import net.quarotro.android.payments.paymentmethods.selectmop.AddPaymentMethodsState
import net.quarotro.android.payments.paymentmethods.selectmop.AddPaymentMethodsViewModel
import net.quarotro.android.payments.paymentmethods.selectmop.PaymentMethod
import androidx.compose.runtime.MutableState

class PaymentMethodSelectHandler(
    val viewModel: AddPaymentMethodsViewModel,
    val paymentNavigator: ParkingAnalyticsSink,
    val lifecycleOwner: TypedNavigator,
    val scope: ResultKey,
    val uiState: MutableState<AddPaymentMethodsState>,
) : (PaymentMethod) -> Unit {
    override fun invoke(paymentMethod: PaymentMethod) {
        val analytics = viewModel.analytics
        // Unknown throws IllegalStateException here, so no event is tracked for it.
        val selectedMethodKind = when (paymentMethod) {
            is PaymentMethod.Card -> PaymentMethodSelectedEvent.SelectedPaymentMethod.Card
            is PaymentMethod.Unknown -> error("Unknown payment method selected")
            is PaymentMethod.Wallet -> PaymentMethodSelectedEvent.SelectedPaymentMethod.Wallet
        }
        // Tracking comes before navigation, so the event is sent even if opening a flow then
        // fails.
        analytics.tracker.track(PaymentMethodSelectedEvent(selectedMethodKind))

        when (val selectedMethod = paymentMethod) {
            is PaymentMethod.Card -> {
                // uiState is read at the moment of the call, so the type reflects the state when
                // the method is chosen.
                paymentNavigator.openCardFlow(
                    lifecycleOwner,
                    scope,
                    selectedMethod.paymentId,
                    uiState.value.type,
                )
            }

            is PaymentMethod.Wallet -> {
                paymentNavigator.openWalletFlow(
                    lifecycleOwner,
                    scope,
                    selectedMethod.url,
                    selectedMethod.provider,
                    uiState.value.type,
                    selectedMethod.paymentId,
                    selectedMethod.clientId
                )
            }

            PaymentMethod.Unknown -> {
                throw NotImplementedError("Unknown payment method selected")
            }
        }
    }
}
