package unnamed

import net.quarotro.android.payments.core.type.DistributionType

/**
 * The invoice distribution the user is changing to for one billing account: by email or by SMS,
 * with the address or number the invoice goes to.
 */
data class AfterPayChangeRequest(
    val id: Long,
    val email: String,
    val phoneNumber: String,
    val distributionType: DistributionType,
)
