package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel
import net.quarotro.android.accountpage.business.CompanyListUpdater

// The account page's company list view model (CompanyList's CompanyListViewModel: its restart lambda
// AccountPageContent3 passes this class). Its items are the companies, CompanyData, as CompanyListUpdater
// builds them from the account store.
internal class AccountListViewModel(
    internal val accountRepo: AccountStore,
) : ViewModel() {

    internal val mutableItems = MutableStateFlow<List<CompanyData>>(emptyList())

    /**
     * Exposed as read-only StateFlow so only this view model can change the list; it starts empty.
     */
    val items: StateFlow<List<CompanyData>> = mutableItems

    /** Rebuilds the company list from the account store's business accounts (CompanyListUpdater). */
    fun loadCompanyList() {
        CompanyListUpdater(this).update()
    }
}
