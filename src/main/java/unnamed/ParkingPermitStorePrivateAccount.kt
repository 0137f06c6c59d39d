package unnamed

import net.quarotro.android.epclient.web.data.Account

/**
 * The user's private account among the profile's accounts, or Account.EMPTY when the profile has
 * none.
 */
val ParkingPermitStore.privateAccount: Account
    get() = accounts.firstOrNull { it.isPrivate() } ?: Account.EMPTY
