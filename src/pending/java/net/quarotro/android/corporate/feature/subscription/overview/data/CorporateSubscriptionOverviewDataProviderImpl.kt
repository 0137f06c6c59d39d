package net.quarotro.android.corporate.feature.subscription.overview.data

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.repository.implementation.CorporateAccountOverviewRepositoryImpl
import unnamed.AccountStore
import unnamed.AllowedDurationFlowBuilder
import unnamed.Checkable3
import kotlinx.coroutines.CoroutineScope
import unnamed.DataHolder
import unnamed.DurationProvider
import unnamed.LabelProvider2
import unnamed.ParkingUserArgs
import unnamed.PaymentsResult
import kotlinx.coroutines.flow.MutableStateFlow

class CorporateSubscriptionOverviewDataProviderImpl(
    accountRepository: AccountStore,
    reuseB2CMoPUseCase: DurationProvider,
    companyNameNamedArgProvider: LabelProvider2,
    canNavigateBackNamedArgProvider: Checkable3,
    parkingUserIdArgProvider: ParkingUserArgs,
    private val repository: CorporateAccountOverviewRepositoryImpl,
    private val featureFlag: BusinessConfigFlags,
    private val viewModelScope: CoroutineScope
) : DataHolder {

    val canNavigateBack = canNavigateBackNamedArgProvider.isChecked()
    private val companyName: String? = companyNameNamedArgProvider.getLabel()


    private val accountsFlow = accountRepository.accountsFlow()

    /**
     * Only the first account is used; an empty list maps to null, the same value as before any
     * emission. Upstream stops 5 s after the last subscriber leaves, so a quick re-subscribe
     * reuses it.
     */
    private val accountState = accountsFlow
        .map { accounts -> accounts.firstOrNull() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    // Set to true once the overview has been shown as loaded
    private val loadingFlag = MutableStateFlow(false)

    /**
     * flatMapLatest cancels the previous payments flow when the account changes, so a replaced
     * account's results are not emitted.
     */
    private val paymentsFlow = accountState
        .flatMapLatest { account -> reuseB2CMoPUseCase(account, featureFlag) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = PaymentsResult.Loading
        )

    /**
     * A CorporateException becomes an Error state rather than failing the flow; other exceptions
     * are not caught here.
     */
    private val subscriptionData = AllowedDurationFlowBuilder {
        val state = try {
            SubscriptionOverviewState.Success(
                repository.getSubscriptionOverview(parkingUserIdArgProvider.getParkingUserId())
            )
        } catch (exception: CorporateException) {
            SubscriptionOverviewState.Error(exception)
        }
        emit(state)
    }

    /**
     * Only a Success subscription is merged with payments, company name, the back flag and the
     * loaded flag; Loading and Error pass through as they are.
     */
    override val data = combine(
        subscriptionData
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = SubscriptionOverviewState.Loading
            ),
        paymentsFlow,
        loadingFlag
    ) { subscription, payments, loaded ->
        when (subscription) {
            is SubscriptionOverviewState.Success -> SubscriptionOverviewState.Success(
                CorporateSubscriptionOverviewDataModel(
                    subscription = subscription.data,
                    payments = payments,
                    companyName = companyName,
                    canNavigateBack = canNavigateBack,
                    isLoaded = loaded
                )
            )
            else -> subscription
        }
    }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = SubscriptionOverviewState.Loading
            )
    /**
     * One-way switch: this class never sets the flag back to false.
     */
    override fun markLoaded() {
        loadingFlag.update { true }
    }
}
