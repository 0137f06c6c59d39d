package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.epclient.web.data.Account
import androidx.lifecycle.ViewModel

class AccountStateHolder(
    val accountRepo: AccountStore,
    val tracker: PaymentAnalyticsTracker,
    val storage: LegacyStorageHolder,
    val carRepository: CarRepository,
) : ViewModel() {
    /**
     * The initial state reads the current preferred account, falling back to Account.EMPTY, and
     * the current account list, with 9 as the third value.
     */
    val accountState = MutableStateFlow(
        SelectPaymentUiState(
            selectedAccount = accountRepo.preferredAccountFlow().value ?: Account.EMPTY,
            allAccounts = accountRepo.accountsFlow().value,
        )
    )

    val accountFlow = accountState.asStateFlow()
}
