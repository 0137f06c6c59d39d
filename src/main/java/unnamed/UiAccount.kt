package unnamed

import net.quarotro.android.epclient.web.data.Account

/**
 * The account as the bucket flow's pages show it: id is the parking user id the duration options
 * are asked for, accountId the billing account's id; a Slovenian account gets fixed-price
 * durations.
 */
data class UiAccount(
    val id: Long,
    val accountId: Long,
    val isFixedPrice: Boolean,
)

/**
 * Built as AccountViewModelModule.toUiAccount builds it (parking user id, billing account id, the
 * SI country code as the flag).
 */
fun Account.toUiAccount(): UiAccount = UiAccount(
    parkingUserId,
    id,
    countryCode == "SI",
)
