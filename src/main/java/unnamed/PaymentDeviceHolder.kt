/*
 * Bundles a PaymentDataRepository with a PaymentDeviceViewMapper so both travel together as one
 * dependency.
 */
package unnamed

import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper

class PaymentDeviceHolder(
    val repo: PaymentDataRepository,
    val mapper: PaymentDeviceViewMapper,
)
