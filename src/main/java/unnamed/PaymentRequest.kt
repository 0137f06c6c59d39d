package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.parking.flows.common.network.models.PaymentType

/**
 * The park-by-order flow's chosen payment: the paying account's user, the chosen payment device
 * and its data, and the account's kind, state and name (as PaymentUserRepoImpl builds it and the
 * flow's calculation, Google Pay and purchase read it).
 */
data class PaymentRequest(
    val parkingUserId: Long,
    val paymentDeviceId: String,
    val paymentData: PaymentData,
    val paymentType: PaymentType,
    val isPrivateAccount: Boolean,
    val isAccountActive: Boolean,
    val accountName: String?,
)
