package net.quarotro.android.accountdeletion.navigation.impl

import net.quarotro.android.accountdeletion.AccountDeletionAction
import unnamed.Refreshable

/**
 * The deletion destination's event handler (AccountDeletionFlowComposable's; the first commit's compiled lambda of
 * accountDeletionFlowImpl, declared nowhere): each action the view model sends goes to the flow's navigator.
 */
fun accountDeletionActionHandler(navigator: Refreshable): suspend (AccountDeletionAction) -> Unit = { action ->
    handleAccountDeletionAction(action, navigator)
}
