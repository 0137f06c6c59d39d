/*
 * Runs the screen that connects a billing account to expense management, keeping all screen data
 * in one state flow. handleDeepLinkData shows loading, sends the deep link values to the
 * repository and starts a three-second timer that switches to long loading if the call is still
 * running. processAuthenticationResult then sets Success or Error, and after Success waits five
 * seconds before emitting on authSignalsFlow. onContinueButtonClick asks the repository for an
 * authorization and publishes its authentication URL once through resultStateFlow.
 */
package net.quarotro.android.corporate.feature.expensemanagement.ui.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.expensemanagement.ui.viewmodel.ExpenseManagementState.ExpenseLoadState
import net.quarotro.android.corporate.repository.implementation.CorporateExpenseManagementRepositoryImpl
import androidx.lifecycle.ViewModel
import unnamed.BillingAccountArgs
import unnamed.CorporateExpenseAuthModel
import unnamed.CorporateExpenseManagementConnectionStatusModel
import unnamed.DataSourceProvider
import unnamed.Labeled
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Result5
import unnamed.SingleEvent
import unnamed.StringResources
import unnamed.StringResolver2 as StringResourcesResolver
import kotlinx.coroutines.async
import unnamed.getLongFromHandle
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow

class ExpenseManagementViewModel(
    billingAccountIdArgProvider: BillingAccountArgs,
    private val repository: CorporateExpenseManagementRepositoryImpl,
    stringsResolver: StringResourcesResolver,
    appFlavor: Labeled,
    loginInfoProvider: DataSourceProvider,
) : ViewModel() {

    /**
     * Read once at construction from the saved state handle and sent as billingAccountId in every
     * authentication request.
     */
    private val billingAccountId: Long =
        BillingAccountArgs.billingAccountIdKey.getLongFromHandle(billingAccountIdArgProvider.savedStateHandle)

    /**
     * Hold the arguments of the latest deep link; each call to handleDeepLinkData overwrites all
     * three.
     */
    private var deepLinkCode: String? = null
    private var deepLinkGeolocation: String? = null
    private var deepLinkExtra: String? = null


    /**
     * When the data source is Pmus, the legal notice is hidden and the Pmus done subtitle is used;
     * otherwise the notice is shown with the default done subtitle.
     */
    private val _state = MutableStateFlow(
        value = ExpenseManagementState(
            subtitle = stringsResolver.getFormattedString(
                StringResources.expense_management_page_subtitle,
                appFlavor.label(),
            ),
            data = ExpenseLoadState.Default,
            isButtonLoading = false,
            showLegalNotice = !loginInfoProvider.dataSource.isPmus(),
            successSubtitle = stringsResolver.getString(
                if (loginInfoProvider.dataSource.isPmus())
                    StringResources.expense_management_done_subtitle_pmus
                else
                    StringResources.expense_management_done_subtitle
            )
        )
    )
    /**
     * Keeps sharing for 5000 ms after the last collector leaves, and starts from the state's
     * current value.
     */
    val uiState = _state.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        _state.value
    )
    /**
     * There is no replay, so a signal emitted while nothing collects is lost; the one-slot buffer
     * lets emit return without waiting for a slow collector.
     */
    private val _authSignals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val authSignalsFlow = _authSignals.asSharedFlow()
    /**
     * Null until the first successful authorization, then holds its URL wrapped in a SingleEvent.
     */
    private val _resultState = MutableStateFlow<SingleEvent<String>?>(null)
    val resultStateFlow = _resultState.asStateFlow()


    fun handleDeepLinkData(code: String, geolocation: String, extra: String?) {
        deepLinkCode = code
        deepLinkGeolocation = geolocation
        deepLinkExtra = extra

        viewModelScope.launch {
            updateStatus(status = ExpenseLoadState.Loading(isLongLoading = false))
            // Started with async so the timer below can run alongside it and check whether it has
            // finished.
            val authResultDeferred = async {
                startAuthenticationOperation(
                    code = code,
                    geolocation = geolocation,
                    extra = extra
                )
            }
            // Switches to the long-loading state when authentication takes longer than 3 seconds
            val longLoadingJob = launch {
                delay(3000)
                // If authentication took 1.2 s, it is complete and this child was cancelled before
                // waking. If it takes 4 s, the state switches to long loading at 3 s.
                if (!authResultDeferred.isCompleted) {
                    _state.update {
                        it.copy(
                            data = ExpenseLoadState.Loading(isLongLoading = true)
                        )
                    }
                }
            }
            val result = authResultDeferred.await()
            // Ends the pending delay so the timer child does not keep the parent coroutine alive.
            longLoadingJob.cancel()
            processAuthenticationResult(result = result)
        }
    }

    fun onContinueButtonClick() {
        viewModelScope.launch {
            _state.update { it.copy(isButtonLoading = true) }
            // A thrown exception and a Result5.Failure both set the Error state; only
            // Result5.Success publishes a URL.
            runCatching { repository.expenseManagementAuthorizations() }
                .onSuccess { result ->
                    when (result) {
                        is Result5.Success -> _resultState.update { SingleEvent(result.data.authenticationUrl) }
                        is Result5.Failure -> updateStatus(status = ExpenseLoadState.Error)
                    }
                }
                .onFailure {
                    updateStatus(ExpenseLoadState.Error)
                }
            // Runs on every outcome because runCatching keeps exceptions from skipping it.
            _state.update { it.copy(isButtonLoading = false) }
        }
    }

    /**
     * Replaces only the load status and leaves subtitles and button flags as they are.
     */
    fun updateStatus(status: ExpenseLoadState) {
        _state.update { it.copy(data = status) }
    }

    private suspend fun processAuthenticationResult(
        result: Result<Result5<CorporateExpenseManagementConnectionStatusModel>>
    ) {
        // Only a successful result whose data reports connected counts as success; a thrown
        // exception, a Result5.Failure or a not-connected status all end in the error state.
        if (result.getOrNull() is Result5.Success &&
            (result.getOrNull() as Result5.Success<CorporateExpenseManagementConnectionStatusModel>).data.connected
        ) {
            updateStatus(status = ExpenseLoadState.Success)
            // Keeps the Success state on screen for five seconds before signalling.
            delay(5_000)
            _authSignals.emit(Unit)
        } else {
            updateStatus(ExpenseLoadState.Error)
        }
    }

    private suspend fun startAuthenticationOperation(
        code: String,
        geolocation: String,
        extra: String?
    ): Result<Result5<CorporateExpenseManagementConnectionStatusModel>> {
        // Exceptions from the repository come back as a failed Result. A null extra is sent as an
        // empty correlationId.
        return runCatching {
            repository.authExpenseManagement(
                CorporateExpenseAuthModel(
                    billingAccountId = billingAccountId,
                    code = code,
                    geolocation = geolocation,
                    correlationId = extra ?: ""
                )
            )
        }
    }
}
