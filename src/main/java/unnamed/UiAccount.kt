package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.common.network.models.PaymentType

/**
 * The account as the bucket flow's pages show it: id is the parking user id the duration options
 * are asked for, accountId the billing account's id; a Slovenian account gets fixed-price
 * durations. The payment type, private and active flags go into the bucket start request, the
 * corporate flag into the price request; an account with a valid payment method lets the
 * confirmation start.
 */
data class UiAccount(
    val id: Long,
    val accountId: Long,
    val isFixedPrice: Boolean,
    val paymentType: PaymentType,
    val isPrivate: Boolean,
    val isActive: Boolean,
    val hasValidMop: Boolean,
    val isCorporate: Boolean,
)

/**
 * Built as AccountViewModelModule.toUiAccount builds it (parking user id, billing account id, the
 * SI country code as the flag, payment type, private, active, valid payment method, corporate).
 */
fun Account.toUiAccount(): UiAccount = UiAccount(
    parkingUserId,
    id,
    countryCode == "SI",
    toPaymentType(),
    isPrivate(),
    isActive(),
    hasValidMop,
    isCorporate(),
)
