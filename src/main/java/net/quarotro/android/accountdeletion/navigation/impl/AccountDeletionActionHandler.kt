/*
 * Turns each account deletion action into a navigator call: the four navigation actions call the
 * matching navigator method, and None and AccountDeleted do nothing here.
 */
package net.quarotro.android.accountdeletion.navigation.impl

import net.quarotro.android.accountdeletion.AccountDeletionAction
import unnamed.AccountDeletionNavigator
import unnamed.Refreshable

internal suspend fun handleAccountDeletionAction(action: AccountDeletionAction, navigator: Refreshable) {
    when (action) {
        // The navigator must also implement AccountDeletionNavigator, or this cast throws
        // ClassCastException.
        AccountDeletionAction.NavigateToActiveSessions -> (navigator as AccountDeletionNavigator).goToActiveSessions()
        AccountDeletionAction.NavigateToPaymentSettings -> (navigator as AccountDeletionNavigator).goToPaymentSettings()
        AccountDeletionAction.NavigateToB2cSubscriptions -> (navigator as AccountDeletionNavigator).goToB2cSubscriptions()
        AccountDeletionAction.DismissEntireFlow -> (navigator as AccountDeletionNavigator).popToStart()
        AccountDeletionAction.None -> Unit
        AccountDeletionAction.AccountDeleted -> Unit
    }
}
