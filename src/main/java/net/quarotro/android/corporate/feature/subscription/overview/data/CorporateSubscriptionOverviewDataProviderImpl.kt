/*
 * Builds the subscription overview screen's state as one StateFlow. Accounts from the account
 * store pass through AccountFilterFlow into a StateFlow that starts at null. Each new account
 * value restarts the payment-availability flow, which starts at NotAvailable. The subscription
 * flow starts at Loading. combine merges subscription, availability and the loaded flag through
 * DataCombiner. Every stateIn runs in viewModelScope and keeps its upstream for 5000 ms after the
 * last collector leaves, so brief gaps such as a configuration change do not restart the work.
 */
package net.quarotro.android.corporate.feature.subscription.overview.data

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.repository.implementation.CorporateAccountOverviewRepositoryImpl
import unnamed.AccountStore
import unnamed.AllowedDurationFlowBuilder
import unnamed.Checkable
import kotlinx.coroutines.CoroutineScope
import unnamed.CorporateGetReuseB2CMoPUseCase
import unnamed.CorporateSubscriptionOverviewDataModel2
import unnamed.LabelProvider2
import unnamed.ParkingUserArgs
import unnamed.PaymentDeviceAvailability
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CorporateSubscriptionOverviewDataProviderImpl(
    accountRepository: AccountStore,
    reuseB2CMoPUseCase: CorporateGetReuseB2CMoPUseCase,
    companyNameNamedArgProvider: LabelProvider2,
    canNavigateBackNamedArgProvider: Checkable,
    parkingUserIdArgProvider: ParkingUserArgs,
    val accountOverviewRepository: CorporateAccountOverviewRepositoryImpl,
    val featureChecker: BusinessConfigFlags,
    private val viewModelScope: CoroutineScope
) {

    val canNavigateBack = canNavigateBackNamedArgProvider.isChecked
    val companyName: String? = companyNameNamedArgProvider.label


    private val accountsFlow = accountRepository.accountsFlow()

    /**
     * Until the filtered accounts flow emits, collectors see null. The null value also reaches
     * flatMapLatest below, so the availability flow is built once for null before any account
     * arrives.
     */
    private val accountState = AccountFilterFlow(accountsFlow)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    // Set to true once the overview has been shown as loaded
    private val loadingFlag = MutableStateFlow(false)

    /**
     * flatMapLatest cancels the availability flow built for the previous account when a new one
     * arrives. Only the latest account's result can reach the combined state. Until the first
     * result arrives, collectors get NotAvailable.
     */
    private val paymentsFlow = accountState
        .flatMapLatest { account -> AllowedDurationFlowBuilder<PaymentDeviceAvailability> { AccountAvailabilityMapper(this@CorporateSubscriptionOverviewDataProviderImpl, reuseB2CMoPUseCase)(this, account) } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = PaymentDeviceAvailability.NotAvailable
        )

    /**
     * This builder is cold and is shared only through the stateIn inside data below. Each time
     * sharing restarts after the 5000 ms timeout, SubscriptionDataFlow is collected again from
     * scratch.
     */
    private val subscriptionData = AllowedDurationFlowBuilder<SubscriptionOverviewState<Any>> {
        SubscriptionDataFlow(this@CorporateSubscriptionOverviewDataProviderImpl, parkingUserIdArgProvider).collectInto(this)
    }

    /**
     * combine waits until every input has a value. All three inputs are StateFlows with initial
     * values, so the first combined value comes at once. That value is built from Loading,
     * NotAvailable and false. The cast is unchecked under type erasure, so a Success holding
     * another type would fail only where its data is read, not here.
     */
    val data: StateFlow<SubscriptionOverviewState<CorporateSubscriptionOverviewDataModel2>> = combine(
        subscriptionData
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = SubscriptionOverviewState.Loading
            ),
        paymentsFlow,
        loadingFlag
    ) { subscription, payments, loaded ->
        @Suppress("UNCHECKED_CAST")
        DataCombiner(this@CorporateSubscriptionOverviewDataProviderImpl)(subscription, payments, loaded) as SubscriptionOverviewState<CorporateSubscriptionOverviewDataModel2>
    }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = SubscriptionOverviewState.Loading
            )
    /**
     * The flag only moves from false to true. StateFlow drops equal values, so repeated calls emit
     * nothing new and do not recombine.
     */
    fun markLoaded() {
        loadingFlag.update { true }
    }
}
