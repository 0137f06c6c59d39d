package unnamed

import net.quarotro.android.payments.core.type.DistributionType

/**
 * A payment method or account row as PaymentDeviceViewMapper builds it: its icon, title, optional
 * second line, status label and, for invoices, how they are sent.
 */
data class PaymentDeviceView(
    val icon: LeadingIcon?,
    val text: String,
    val secondaryText: String? = null,
    val status: StatusInfo? = null,
    val distributionType: DistributionType? = null,
)
