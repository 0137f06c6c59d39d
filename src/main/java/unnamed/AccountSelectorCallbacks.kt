/*
 * Callbacks an account selector screen uses to get its route set, close itself, show a titled
 * message, and remove or select an account by entity id.
 */
package unnamed

import net.quarotro.android.account.selector.navigation.impl.AccountSelectionRoutes

interface AccountSelectorCallbacks {
    fun getNavigator(): AccountSelectionRoutes

    fun dismiss()

    fun showMessage(title: String, message: String?)

    fun removeAccount(accountEntityId: Long)

    fun selectAccount(accountEntityId: Long)
}
