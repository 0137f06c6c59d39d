/*
 * Builds a MenuUpdates from the eligibility data, the unpaid invoice count, the flag and whether
 * reservation items are enabled.
 */
package net.quarotro.android.main.menu.rightmenu

import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.payments.invoices.model.InvoicesStatus
import unnamed.AsyncState
import unnamed.Eligibility
import unnamed.MenuUpdates

// Combines the latest menu sources into a single menu update
internal class ListenForUpdatesLambda(val dependencies: MenuDependencies) :
    suspend (ProfileStatus?, AsyncState<Eligibility, *>, InvoicesStatus, List<*>?, Boolean) -> MenuUpdates {
    /**
     * Arguments arrive in the order of the flows given to combine: profile status, payment state,
     * invoices status, vehicles list and the accounts flag.
     */
    override suspend fun invoke(profileStatus: ProfileStatus?, asyncState: AsyncState<Eligibility, *>, invoicesStatus: InvoicesStatus, list: List<*>?, flag: Boolean): MenuUpdates {
        val eligibility = asyncState.getData()
        val unpaidInvoicesCount = invoicesStatus.unpaidInvoicesCount
        // This value is read on each emission and is not collected as a flow, so a change here
        // alone triggers no new MenuUpdates. Only a result of true counts as available.
        val appItemsAvailable = dependencies.userReservationHelper.isEnabled() == true
        return MenuUpdates(eligibility, unpaidInvoicesCount, flag, appItemsAvailable)
    }
}
