package net.quarotro.android.accountpage.business

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.ActionListener2
import unnamed.BusinessDetailsNavigationActions
import unnamed.BusinessDetailsNavigationDelegate
import unnamed.KeyValueStore
import unnamed.ScreenStateProvider2

/**
 * Navigation and account-data actions are delegated by interface, so their calls go straight to
 * the injected delegates.
 * (The validations, tracking, expense management and navigation source wait in BusinessDetailsViewModel.2.kt; the
 * state is the business account's details with the navigation delegate's events.)
 */
class BusinessDetailsViewModel internal constructor(
    private val businessDetailsNavigationDelegate: BusinessDetailsNavigationDelegate,
    private val businessAccountDataDelegate: ScreenStateProvider2,
    internal val featureFlag: KeyValueStore,
    depth: Provider<Uri>,
) : ViewModel(),
    BusinessDetailsNavigationActions by businessDetailsNavigationDelegate,
    ActionListener2 by businessAccountDataDelegate {

    // The logout deep link, which the page's footer opens through the page's deep link callback.
    val uri: Uri = depth.get()

    /**
     * Null until the account has loaded and a subscriber is active. Sharing stops 5 s after
     * the last subscriber leaves.
     */
    val state =
        combine(businessAccountDataDelegate.state, businessDetailsNavigationDelegate.state) { accountState, navigationState ->
            AccountDetailsStateCombiner(this).combine(accountState, navigationState)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** The page's footer (its logout): the logout deep link through the page's deep link callback. */
    fun onDismiss(onNavigateToDeeplink: (Uri) -> Unit) {
        onNavigateToDeeplink(uri)
    }
}
