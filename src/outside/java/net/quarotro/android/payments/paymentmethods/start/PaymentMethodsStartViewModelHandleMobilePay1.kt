/*
 * If either MobilePay variant is installed, fetches the MobilePay web view URL for the item's
 * token. Otherwise it marks the item's selection in the view state and tracks its name as a
 * selected payment method.
 */
package net.quarotro.android.payments.paymentmethods.start

import kotlinx.coroutines.flow.update
import unnamed.PaymentMethodItem

internal class PaymentMethodsStartViewModelHandleMobilePay1(
    private val item: PaymentMethodItem,
    private val viewModel: PaymentMethodsStartViewModel
) {
    suspend operator fun invoke() {
        // Checks which MobilePay apps are installed on the device
        val mobilePayInstalled = viewModel.mobilePayInstalledUseCase()
        if (mobilePayInstalled.mobilePayInstalled || mobilePayInstalled.mobilePayInstalledDK) {
            viewModel.mobilePayViewModel.fetchMobilePayWebViewUrl(item.token)
        } else {
            viewModel.viewStateFlow.update { it.copy(selection = item.selection) }
            viewModel.paymentTracking.trackPaymentMethodSelected(item.paymentMethodName)
        }
    }
}
