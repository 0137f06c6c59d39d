package unnamed

class AccountStateResolver(
    val accountRepository: AccountStore,
    val mapper: PaymentDeviceHolder,
) {

    /**
     * A null id or an unknown account falls back to a method-of-payment item.
     */
    fun resolveAccountState(parkingUserId: Long?): AccountUiState {
        val account = parkingUserId?.let { userId ->
            AccountLookup.findByParkingUserId(userId, accountRepository)
        }

        if (account == null) {
            return AccountUiState.ListItemTypeMop(hasSingleAccount())
        }

        return when {
            account.hasValidMop -> {
                val billingAccount = account.billingAccount
                val paymentDeviceView = billingAccount?.let {
                    val id = billingAccount.id
                    val companyName = account.name.orEmpty()
                    mapper.repo.findByBillingAccountId(id)?.let { paymentMethod ->
                        mapper.mapper.mapToPaymentViewUnified(
                            paymentData = paymentMethod,
                            companyName = companyName,
                            forceAccountView = true,
                            statusType = PaymentMopMessages.Standard,
                        )
                    }
                }
                if (paymentDeviceView != null) {
                    AccountUiState.ListItemTypeAccount(
                        paymentDeviceView,
                        account.isPrivate() && hasSingleAccount(),
                    )
                } else {
                    AccountUiState.ListItemTypeMop(hasSingleAccount())
                }
            }

            // A corporate account without a valid method of payment yields the unknown item type.
            account.isCorporate() -> AccountUiState.ListItemTypeUnknown
            else -> AccountUiState.ListItemTypeMop(hasSingleAccount())
        }
    }

    /**
     * This is true only when exactly one account is currently held. It reads the current snapshot
     * without waiting for an update.
     */
    fun hasSingleAccount(): Boolean {
        return accountRepository.accountsFlow().value.size == 1
    }
}
