/*
 * Contract exposing an optional email result, account-selection navigation, a readiness check, and
 * callbacks for account choice and email edits.
 */
package unnamed

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult

interface AddEditEmailNavigator {
    val emailResult: AddEditEmailResult?
    val accountSelectionNavigation: AccountSelectionFlowNavigation

    fun isReady(): Boolean

    fun selectAccount(accountId: Long)
    fun onEmailChanged(email: String)
}
