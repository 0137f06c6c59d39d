/*
 * Builds a list state from the account repository once, at construction. The state holds the
 * selected account (or Account.EMPTY), the raw accounts list and one display item per account. It
 * is held in a mutable flow and exposed read-only through accounts.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.camerapark.redesigned.helpers.capitalizeFirst
import net.quarotro.android.epclient.web.data.Account
import androidx.lifecycle.ViewModel

class PaymentMethodsListViewModel(
    val accountRepo: AccountRepository,
    val tracker: PaymentAnalyticsTracker,
    val storage: StorageHolder3,
    val carRepository: CarRepository
) : ViewModel() {
    val accountsState = MutableStateFlow(
        CarListState(
            account = accountRepo.selectedAccount().state.value as Account? ?: Account.EMPTY,
            selectedCar = accountRepo.accounts().value as List<Account>?,
            accountItems = (accountRepo.accounts().value as Iterable<Account>).map {
                val paymentTypeFormatted = it.paymentDeviceV2?.paymentType ?: ""
                val cardNumber = it.paymentDeviceV2?.cardNumber
                // With type "visa" and number "4111111111111234", the label is
                // capitalizeFirst("visa") followed by " *1234". With no card number only the
                // formatted type remains, and a missing payment device gives an empty type.
                val cardNumberFormatted = if (cardNumber != null) {
                    "${capitalizeFirst(paymentTypeFormatted)} *${cardNumber.takeLast(4)}"
                } else {
                    capitalizeFirst(paymentTypeFormatted)
                }

                AccountItem2(
                    id = it.parkingUserId,
                    listId = it.getUniqueId(),
                    cardName = cardNumberFormatted,
                    isPrivate = it.isPrivate(),
                    isPersonal = !it.isPrivate(),
                    nameOrRegistration = it.getPaymentType(),
                    cardNumber = it.name,
                    isInactive = it.isInactive(),
                    isSwish = it.isSwish(),
                )
            },
            listId = 9
        )
    )


    val accounts = accountsState.asStateFlow()

}
