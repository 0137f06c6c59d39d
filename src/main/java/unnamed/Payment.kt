/*
 * Immutable record tying a parking user's payment device and data to payment type, account status
 * and an optional company name.
 */
package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.parking.flows.common.network.models.PaymentType

data class Payment(
    val parkingUserId: Long,
    val paymentDeviceId: String,
    val paymentData: PaymentData,
    val paymentType: PaymentType,
    val isPrivateAccount: Boolean,
    val isAccountActive: Boolean,
    val companyName: String?,
)
