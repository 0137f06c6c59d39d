/*
 * Fetches a payment device by id through the client as an Rx Observable. Each response is passed
 * to WebApiErrorException.createErrorBundle() before being mapped to its body.
 */
package net.quarotro.android.mvvm.payments.repo.migration

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import rx.Observable
import unnamed.Client
import unnamed.PaymentDeviceSource

class PaymentMigrationRepoImpl(
    private val paymentClient: Client
) : PaymentDeviceSource {
    override fun getPaymentDevice(paymentDeviceId: Long): Observable<PaymentDeviceV2> =
        paymentClient.getPaymentDevice(paymentDeviceId)
            .doOnNext(WebApiErrorException.createErrorBundle())
            .map { it.body() }
}
