package unnamed

import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper

class AccountStateResolver(
    val accountRepository: AccountStore,
    val mapper: PaymentDeviceHolder,
) {

    /**
     * A null id or an unknown account falls back to a method-of-payment item.
     */
    fun resolveAccountState(parkingUserId: Long?): LoadState4 {
        val account = parkingUserId?.let { userId ->
            AccountLookup.findByParkingUserId(userId, accountRepository)
        }

        if (account == null) {
            return LoadState4.ListItemTypeMop(hasSingleAccount())
        }

        return when {
            account.hasValidMop -> {
                val billingAccount = account.billingAccount
                val paymentDeviceView = billingAccount?.let {
                    val id = billingAccount.id
                    val companyName = account.name.orEmpty()
                    mapper.paymentMethodRepository.findByBillingAccountId(id)?.let { paymentMethod ->
                        // The preset is always null here, so this argument fails with a NullPointerException.
                        PaymentDeviceViewMapper.mapToView(
                            mapper.viewMapper,
                            paymentMethod,
                            companyName,
                            true,
                            null,
                            (null as PaymentDeviceConfig.Default?)!!.option,
                            null,
                            40
                        )
                    }
                }
                if (paymentDeviceView != null) {
                    LoadState4.ListItemTypeAccount(
                        paymentDeviceView,
                        account.isPrivate() && hasSingleAccount(),
                    )
                } else {
                    LoadState4.ListItemTypeMop(hasSingleAccount())
                }
            }

            // A corporate account without a valid method of payment yields the unknown item type.
            account.isCorporate() -> LoadState4.ListItemTypeUnknown
            else -> LoadState4.ListItemTypeMop(hasSingleAccount())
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
