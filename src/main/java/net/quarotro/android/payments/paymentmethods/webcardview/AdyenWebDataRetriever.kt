/*
 * Loads the card form data from the repository's current payment methods value and resolves its
 * action URL. It writes the resolved URL onto that same object, or returns null if either step
 * fails.
 */
package net.quarotro.android.payments.paymentmethods.webcardview

import unnamed.PaymentMethodsRepository
import unnamed.SuspendLoader
import unnamed.WebData

class AdyenWebDataRetriever(private val repository: PaymentMethodsRepository) : SuspendLoader {

    override suspend fun load(): WebData? {
        val data = repository.getPaymentMethodsFlow().value ?: return null
        val url = repository.getPaymentWebUrl(data.actionUrl) ?: return null
        return data.apply { this.url = url }
    }
}
