package unnamed

import net.quarotro.android.epclient.web.data.Account

/**
 * The wheel parking flow's view of an account: its parking user, whether it is a corporate one and whether it is a
 * Danish (DK) one.
 */
fun Account.toAccount2(): Account2 = Account2(
    parkingUserId = parkingUserId,
    isCorporate = isCorporate(),
    isDkUser = "DK".equals(countryCode, ignoreCase = true),
)
