package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The account filter's state (activity/accountfilter/AccountFilterScreenKt.kt: the filter page and the history's
 * account row): the account rows of the use case, their count, and the pick, written from its callers.
 */
class AccountFilterViewModel(
    val useCase: AccountFilterUseCase,
) : ViewModel() {
    val items: StateFlow<List<AccountItem>> = useCase.getItemsFlow()

    val accountCount: Int
        get() = useCase.getAccountCount()

    /** The account the page opens with; with none given the use case keeps the preferred account selected. */
    fun selectInitialAccount(accountId: Long?) {
        if (accountId != null) {
            useCase.selectAccount(accountId)
        }
    }

    fun selectAccount(accountId: Long) {
        useCase.selectAccount(accountId)
    }
}
