package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel

internal class AccountListViewModel(
    private val accountRepo: AccountStore,
) : ViewModel() {

    private val mutableItems = MutableStateFlow<List<LoginStatusListItem>>(emptyList())

    /**
     * Exposed as read-only StateFlow so only this view model can change the list; it starts empty.
     */
    val items: StateFlow<List<LoginStatusListItem>> = mutableItems
}
