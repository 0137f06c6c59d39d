package net.quarotro.android.payments.paymentmethods.start

import android.net.Uri
import kotlinx.coroutines.flow.update

private suspend fun PaymentMethodsStartViewModel.handleVippsMobilePayDeeplink(
    deeplink: String
) {
    viewStateWrite.update { it.copy(isLoading = true) }
    // Only the url query parameter is used. A deeplink without it records an error instead of
    // creating an agreement.
    val url = Uri.parse(deeplink).getQueryParameter("url")
    if (url == null) {
        viewStateWrite.update { it.copy(isLoading = false) }
        errorRecorder.record(
            IllegalStateException("Vipps MobilePay agreement creation failed: missing url parameter in deeplink")
        )
    } else {
        vippsMobilePayViewModel.createAgreement(url = url)
        // Loading is cleared only after createAgreement returns.
        viewStateWrite.update { it.copy(isLoading = false) }
    }
}
