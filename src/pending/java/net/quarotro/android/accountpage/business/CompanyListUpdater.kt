package net.quarotro.android.accountpage.business

class CompanyListUpdater(
    private val companyListState: AccountListViewModel
) {
    /**
     * Rebuilds the list of non-private accounts and stores it only if the list was not changed
     * meanwhile.
     */
    fun update() {
        // Retry until the company list is replaced without a concurrent change
        do {
            val currentState = companyListState.companyList.value

            // Accounts without a name get an empty name rather than being dropped.
            val newState = companyListState.accountRepo.getAccounts().value
                .filter { !it.isPrivate }
                .map { account ->
                    CompanyData(
                        name = account.name ?: "",
                        accountId = account.parkingUserId,
                    )
                }
        } while (!companyListState.companyList.compareAndSet(currentState, newState))
    }
}
