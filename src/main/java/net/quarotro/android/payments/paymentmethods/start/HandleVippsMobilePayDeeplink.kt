/*
 * Reads the url query parameter from a deeplink and passes it to vippsMobilePayViewModel to create
 * an agreement, with the loading flag set while this runs.
 */
package net.quarotro.android.payments.paymentmethods.start

import android.net.Uri
import kotlinx.coroutines.flow.update

internal suspend fun PaymentMethodsStartViewModel.handleVippsMobilePayDeeplink(
    deeplink: String
) {
    viewStateFlow.update { it.copy(isLoading = true) }
    val url = Uri.parse(deeplink).getQueryParameter("url")
    // A deeplink with no url parameter clears loading and only logs the exception.
    if (url == null) {
        viewStateFlow.update { it.copy(isLoading = false) }
        errorRecorder.logException(
            IllegalStateException("Vipps MobilePay agreement creation failed: missing url parameter in deeplink")
        )
    } else {
        vippsMobilePayViewModel.createVippsMobilePayAgreement(url)
        viewStateFlow.update { it.copy(isLoading = false) }
    }
}
