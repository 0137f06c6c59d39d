/*
 * Builds the payment-selection UI state from the account store's current values: the preferred
 * account or Account.EMPTY, all accounts, and one row per account. The values are read once, at
 * construction; this class never writes accountState again, and accountFlow is its read-only view.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.epclient.web.data.Account
import androidx.lifecycle.ViewModel
import net.quarotro.android.camerapark.redesigned.helpers.capitalizeFirst

class AccountStateHolder(
    val accountRepo: AccountStore,
    val tracker: PaymentAnalyticsTracker,
    val storage: LegacyStorageHolder,
    val carRepository: CarRepository,
) : ViewModel() {
    val accountState = MutableStateFlow(
        SelectPaymentUiState(
            selectedAccount = accountRepo.preferredAccountFlow().value ?: Account.EMPTY,
            allAccounts = accountRepo.accountsFlow().value,
            // (The rows of the redesigned page, as the tree's PaymentMethodsListViewModel
            // maps the accounts for it.)
            allAccountItem = accountRepo.accountsFlow().value.map {
                val paymentTypeFormatted = it.paymentDeviceV2?.paymentType ?: ""
                val cardNumber = it.paymentDeviceV2?.cardNumber
                // A card number yields the capitalized type, " *" and its last four characters,
                // e.g. "visa" with "4111111111111111" gives capitalizeFirst("visa") + " *1111".
                // Without a number only the type shows, and the type is empty when there is no
                // payment device.
                val cardNumberFormatted = if (cardNumber != null) {
                    "${capitalizeFirst(paymentTypeFormatted)} *${cardNumber.takeLast(4)}"
                } else {
                    capitalizeFirst(paymentTypeFormatted)
                }
                // The fourth and fifth arguments are always opposites.
                AccountItem2(
                    it.parkingUserId,
                    it.uniqueId,
                    cardNumberFormatted,
                    it.isPrivate(),
                    !it.isPrivate(),
                    it.paymentType,
                    it.name,
                    it.isInactive(),
                    it.isSwish(),
                )
            },
        )
    )

    val accountFlow = accountState.asStateFlow()
}
