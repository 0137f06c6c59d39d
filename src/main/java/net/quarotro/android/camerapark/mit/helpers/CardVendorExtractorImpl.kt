/*
 * Collects distinct card vendors saved on non-corporate accounts: it reads the current accounts,
 * fetches payment profiles for their billing ids, and keeps only card devices.
 */
package net.quarotro.android.camerapark.mit.helpers

import net.quarotro.android.payments.repo.paymentprofiles.models.response.ClientPaymentProfileDevice
import unnamed.AccountStore
import unnamed.PaymentProfilesResult
import unnamed.RemoteNameService
import unnamed.toVendorKey

class CardVendorExtractorImpl(
    val accountRepo: AccountStore,
    val paymentProfilesRepository: RemoteNameService,
) {

    suspend fun getAllAvailableCardVendors(): List<String> {
        // Takes the flow's current value once, so later account changes are not seen.
        val accounts = accountRepo.accountsFlow().value

        val billingAccIds = accounts
            .filter { !it.isCorporate() }
            .mapNotNull { it.billingAccount?.id }

        // Any result other than Success yields an empty list rather than an error.
        return when (val result = paymentProfilesRepository.getPaymentProfiles(billingAccIds)) {
            is PaymentProfilesResult.Success -> {
                result.data.paymentProfiles.flatMap { pp ->
                    pp.paymentDevices.filterIsInstance<ClientPaymentProfileDevice.CardDetails>()
                        .map { it.data.cardVendor.toVendorKey() }
                }.distinct()
            }

            else -> emptyList()
        }
    }
}
