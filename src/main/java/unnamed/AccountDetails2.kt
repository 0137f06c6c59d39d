package unnamed

import net.quarotro.android.parking.flows.common.network.models.PaymentType

/**
 * The selected account as the manual ANPR confirmation shows it (ParkingConfirmationViewModel.createState; declared
 * nowhere, written from that caller): its payment type, id, private and active flags, the company's name (empty for a
 * private account), the payment method type's id, the formatted payment method, the card's last four digits (null
 * unless a card) and the account's parking user.
 */
data class AccountDetails2(
    val type: PaymentType,
    val id: Long,
    val isPrivate: Boolean,
    val isActive: Boolean,
    val companyName: String,
    val methodType: String,
    val displayName: String,
    val lastFourNumbers: String?,
    val parkingUserId: Long,
)
