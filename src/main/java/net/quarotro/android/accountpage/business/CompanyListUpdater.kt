/*
 * Rebuilds the company list from the repository's current accounts and leaves out private ones. It
 * writes the list back with a compare-and-set, so if another write lands in between, the list is
 * built again.
 */
package net.quarotro.android.accountpage.business

import unnamed.AccountListViewModel
import unnamed.CompanyData

internal class CompanyListUpdater(
    private val companyListState: AccountListViewModel
) {
    fun update() {
        // Retry until the company list is replaced without a concurrent change
        do {
            val currentState = companyListState.mutableItems.value

            // An account with no name gets an empty name, and its parkingUserId is copied
            // unchanged.
            val newState = companyListState.accountRepo.accountsFlow().value
                .filter { !it.isPrivate() }
                .map { account ->
                    CompanyData(
                        name = account.name ?: "",
                        parkingUserId = account.parkingUserId,
                    )
                }
        } while (!companyListState.mutableItems.compareAndSet(currentState, newState))
    }
}
