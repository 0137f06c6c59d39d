package unnamed

import android.net.Uri

/**
 * The account deletion flow's navigation (declared nowhere; written from its callers: the action handler, the flow's
 * destination and its function references): the flow's routes, closing the flow, opening a link, and the pages that
 * resolve what blocks a deletion.
 */
interface AccountDeletionNavigator {
    val nodes: AccountDeletionNodes

    fun popToStart()

    fun openDeeplink(deeplink: Uri)

    fun goToPaymentSettings()

    fun goToB2cSubscriptions()

    fun goToActiveSessions()
}
