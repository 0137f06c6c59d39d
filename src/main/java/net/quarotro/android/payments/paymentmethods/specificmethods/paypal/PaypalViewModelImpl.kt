/*
 * Turns a callback URL's "url" query parameter into a payment web URL through the repository, then
 * opens that URL or closes navigation.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.paypal

import android.net.Uri
import unnamed.PaymentNavigationService
import unnamed.PaymentMethodsRepository

class PaypalViewModelImpl(
    val repository: PaymentMethodsRepository,
    val navigationService: PaymentNavigationService
) {

    suspend fun fetchPayPalWebViewUrl(callbackUrl: String) {
        val uri = Uri.parse(callbackUrl)
        // With no "url" parameter the method returns early, calling neither openUrl nor close.
        val storeUrl = uri.getQueryParameter("url") ?: return

        val redirectUri = repository.getPaymentWebUrl(storeUrl)

        if (redirectUri != null) {
            navigationService.openUrl(redirectUri)
        } else {
            navigationService.close()
        }
    }
}
