/*
 * Declares a payment's type and its amount as a Long.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.PaymentType

internal interface PaymentDetails {
    val paymentType: PaymentType
    val amount: Long
}
