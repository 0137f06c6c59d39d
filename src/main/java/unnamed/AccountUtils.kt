/*
 * Returns the parking user id of the first private account, or null.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account

const val UNSET = 0

fun List<Account>.privateParkingUserId(): Long? {
    return firstOrNull { it.isPrivate() }?.parkingUserId
}
