package net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.R
import net.quarotro.android.corporate.feature.subscription.overview.data.Resource
import net.quarotro.android.corporate.feature.subscription.overview.navigation.CorporateSubscriptionOverviewNavigationDelegateState
import unnamed.CorporateSubscriptionOverviewScreenState

class CorporateSubscriptionOverviewViewModel(
    navigationSourceArgProvider: NavigationSourceSavedState,
    companyNameNamedArgProvider: CompanyNameArgProvider,
    stringResources: StringResourcesResolver,
    private val dataProvider: CorporateSubscriptionOverviewDataProvider,
    private val navigationDelegate: CorporateSubscriptionOverviewNavigationDelegate,
    private val paymentDataRepo: PaymentDataRepository,
    private val tracker: CorporateSubscriptionOverviewTracker
) : ViewModel(),
    CorporateSubscriptionOverviewActions,
    SubscriptionRefreshListener {

    private var isActive = false

    val navigationSource = navigationSourceArgProvider.getNavigationSource()

    val title: String = stringResources.getString(R.string.subscription_overview_title)

    private val manageSubscriptionHeader: String =
        stringResources.getString(R.string.subscription_overview_manage_subscription_header)
    private val paymentDetailsLabel: String =
        stringResources.getString(R.string.subscription_overview_payment_details)

    private val loadingState = MutableStateFlow(false)

    /**
     * Recomputed whenever the navigation state, the data resource or the loading flag emits; each
     * emission rebuilds the whole screen state from the latest of all three.
     */
    val state: StateFlow<CorporateSubscriptionOverviewScreenState> = combine(
        navigationDelegate.getState(),
        dataProvider.getData(),
        loadingState,
        ::createState
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = CorporateSubscriptionOverviewScreenState(
            title = companyNameNamedArgProvider.getCompanyName() ?: title
        )
    )

    private fun createState(
        navigationState: CorporateSubscriptionOverviewNavigationDelegateState,
        dataState: Resource,
        loadingState: Boolean
    ): CorporateSubscriptionOverviewScreenState =
        CorporateSubscriptionOverviewScreenState(
            title = dataState.data?.displayName ?: title,
            adapterProvider = dataState.adapterProvider,
            header = manageSubscriptionHeader,
            cardId = dataState.data?.linkedPayment?.cardDisplayNumber,
            linkedPaymentLabel = paymentDetailsLabel,
            isRefreshing = dataState.data?.isRefreshing ?: false,
            errorText = dataState.errorText,
            paymentStatusState = dataState.paymentStatusState,
            isLoading = loadingState,
            navigationState = navigationState
        )

    override fun onStart() {
        // Flips the loading flag atomically.
        while (true) {
            val homeState = loadingState.value
            if (loadingState.compareAndSet(homeState, !homeState)) {
                break
            }
        }
    }

    override fun onStop() {
        navigationDelegate.onStop()
    }

    override fun refreshData() {
        dataProvider.refreshData()
    }

    /**
     * The view is tracked before the delegate handles the error.
     */
    override fun onError(url: String) {
        tracker.trackView()
        navigationDelegate.onError(url)
    }

    override fun onRetry() {
        navigationDelegate.onRetry()
    }
}
