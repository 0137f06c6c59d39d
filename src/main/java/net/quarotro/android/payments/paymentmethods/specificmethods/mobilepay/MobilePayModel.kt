/*
 * Resolves a payment link into a web address: the link's "url" query parameter goes to the
 * repository, and the result is opened or an error shown.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.mobilepay

import android.net.Uri

import unnamed.PaymentNavigationService
import unnamed.PaymentMethodsRepository

internal class MobilePayModel(
    private val repository: PaymentMethodsRepository,
    private val navigationService: PaymentNavigationService
) {

    suspend fun fetchMobilePayWebViewUrl(url: String) {
        val uri = Uri.parse(url)

        // Skipping processing MOP page if no "url" param is in it
        val encodedUrl = uri.getQueryParameter("url") ?: return

        val newUrl = repository.getPaymentWebUrl(encodedUrl)

        // A null result from the repository shows the error, whereas a missing query parameter
        // returns silently.
        newUrl?.let {
            navigationService.navigateToUrl(it)
        } ?: navigationService.showError()
    }
}
