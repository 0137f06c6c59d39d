/*
 * Checks whether the accounts' parking product packages match a set of subscription package ids,
 * and reports the country of the first private account. Package fetching is handed to the upsell
 * helper. Both checks read the account store's current flow value, and matchesIds keeps the last
 * non-empty id list it receives in subscribedPackageIds.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult

class ProductSubscriptionChecker(
    val subscriptionsFeatureFlag: SubscriptionsFeatureFlag,
    val errorRecorder: CrashlyticsLogger,
    val accountRepo: AccountStore,
    val upsellSubscriptionHelper: UpsellSubscriptionHelper
) : IdSource {

    var subscribedPackageIds: List<Long> = emptyList()

    override suspend fun fetchSuspend(): AsyncState<Pair<SubscriptionPackage, Boolean>, SubscriptionOperationResult> =
        upsellSubscriptionHelper.getUpsellPackageDetails()

    /**
     * Gives the country code of the first private account. If there is no such account, or its
     * code is null, it logs an IllegalStateException and returns null.
     */
    override fun getSource(): String? {
        val accounts = accountRepo.accountsFlow().value
        return accounts.firstOrNull { it.isPrivate() }?.countryCode
            ?: run {
                val msg = "No market country cached in accountRepo!"
                errorRecorder.logException(IllegalStateException(msg))
                null
            }
    }

    /**
     * Returns true when the flag is off or the ids are null or empty. Otherwise it returns true
     * only if some account's package id is in ids. For example, accounts with packages 7 and 9 and
     * ids [9] give true, and accounts with no package give false.
     */
    override fun matchesIds(packageIds: List<Long>?): Boolean {
        if (subscriptionsFeatureFlag.isEnabled()) {
            val ids = if (packageIds == null || packageIds.isEmpty()) null else packageIds
            if (ids != null) {
                subscribedPackageIds = ids

                val accountParkProductPackageIds = ArrayList<Long>()
                for (account: Account in accountRepo.accountsFlow().value) {
                    val id = account.parkingUser.productPackage?.id
                    if (id != null) {
                        accountParkProductPackageIds.add(id)
                    }
                }
                if (accountParkProductPackageIds.isNotEmpty()) {
                    return accountParkProductPackageIds.any {
                        ids.contains(it)
                    }
                }
                return false
            }
        }
        return true
    }
}
