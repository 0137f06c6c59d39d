/*
 * Drives a corporate top-up screen. On creation it resolves an account, loads that billing
 * account's top-up settings into a state flow, and then lets the user pick an amount and submit
 * it. The private _state holds the screen data and is merged with the sheet delegate's event
 * stream into uiState, which the screen observes. setup runs once from init, selectAmount edits
 * the chosen amount, and onCtaClick posts that amount, refreshes the profile and emits a one-shot
 * navigation event. Every failure path clears the loading flag and shows a bottom sheet through
 * the sheet delegate, whose members the class also exposes by interface delegation.
 */
package net.quarotro.android.corporate.feature.topup.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.ProfileStatusResult
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.repository.implementation.CorporateBillingAccountSettingsRepositoryImpl
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.rally.components.ActionSlot
import unnamed.AccountStore
import unnamed.Result5
import androidx.lifecycle.ViewModel
import unnamed.CorporateActionSheet
import unnamed.CorporateBottomSheetState
import unnamed.CrashlyticsLogger
import unnamed.NavigationSourceSavedState
import unnamed.NavigationSourceState
import unnamed.ParkingUserArgs
import unnamed.ProfileStatusSource
import unnamed.SingleEvent
import unnamed.R
import unnamed.TopUpState
import unnamed.UiText
import unnamed.SheetDelegate
import kotlinx.collections.immutable.toImmutableList
import unnamed.AccountLookup.Companion.findByParkingUserId
import unnamed.getCurrencySymbol

/**
 * The argument providers and the account store are used only during construction, so they are not
 * kept as properties.
 */
class CorporateTopUpViewModel(
    navigationSourceArgProvider: NavigationSourceSavedState,
    parkingUserIdArgProvider: ParkingUserArgs,
    accountRepository: AccountStore,
    private val repository: CorporateBillingAccountSettingsRepositoryImpl,
    private val sheetDelegate: SheetDelegate,
    private val tracking: CorporateEventRecorder,
    private val profileStatusRepo: ProfileStatusSource,
    private val errorRecorder: CrashlyticsLogger,
) : ViewModel(), SheetDelegate by sheetDelegate {
    /**
     * Read once at construction and later carried in the success navigation event.
     */
    private val navigationSource = navigationSourceArgProvider.getNavigationSource()
    /**
     * Prefers the account that matches the parking user id argument. If none is found, it falls
     * back to the first account in the store's current snapshot for which isCorporate() holds, and
     * it stays null when neither exists.
     */
    private val account: Account? = findByParkingUserId(parkingUserIdArgProvider.parkingUserId, accountRepository)
        ?: accountRepository.accountsFlow().value.find { it.isCorporate() }

    /**
     * Starts empty until the billing settings load and replace the option.
     */
    private val _state = MutableStateFlow(
        value = TopUpState()
    )

    /**
     * Each emission copies the latest screen state with the latest sheet value, so sheet changes
     * never have to be written into _state. The seed is _state's value at construction, and the
     * upstream stays collected for five seconds after the last subscriber leaves.
     */
    val uiState = _state
        .combine(sheetDelegate.events) { state, sheet -> state.copy(sheet = sheet) }
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5_000), _state.value)

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block must stay below
     * the property initializers; moving it up would let setup see an uninitialized account or
     * _state.
     */
    init {
        setup()
    }

    /**
     * Records the error event, clears loading and opens a two-button sheet in which both buttons
     * only dismiss the sheet.
     */
    private fun showGenericError() {
        tracking.trackErrorShown(CorporateTracking.Event.ErrorShown)
        _state.update {
            it.copy(loading = TopUpState.Loading(false))
        }
        sheetDelegate.handleAction(
            CorporateBottomSheetState(
                title = UiText.ResourceText(R.string.generic_error_title),
                body = UiText.ResourceText(R.string.generic_error_message),
                actionOne = CorporateActionSheet(
                    slot = ActionSlot.PRIMARY,
                    action = CorporateActionSheet.ActionButton(
                        title = UiText.ResourceText(R.string.generic_retry),
                        onClick = sheetDelegate::dismissSheet
                    )
                ),
                actionTwo = CorporateActionSheet(
                    slot = ActionSlot.TERTIARY,
                    action = CorporateActionSheet.ActionButton(
                        title = UiText.ResourceText(R.string.generic_done),
                        onClick = sheetDelegate::dismissSheet
                    )
                )
            )
        )
    }

    /**
     * Stores any Int as the selection without checking it against the offered amounts. For
     * example, calling it with 50 sets selected to 50 even if amounts does not contain 50.
     */
    fun selectAmount(amount: Int) {
        _state.update {
            it.copy(option = it.option.copy(topUpOptions = it.option.topUpOptions.copy(selected = amount)))
        }
    }

    /**
     * Differs from showGenericError by offering a single dismiss button and by sending the
     * exception to the crash logger after tracking.
     */
    private fun showUnknownAccountError(
        exception: CorporateException.UnknownCorporateAccountException,
    ) {
        _state.update {
            it.copy(loading = TopUpState.Loading(false))
        }
        sheetDelegate.handleAction(
            CorporateBottomSheetState(
                title = UiText.ResourceText(R.string.generic_error_title),
                body = UiText.ResourceText(R.string.generic_error_message),
                actionOne = CorporateActionSheet(
                    slot = ActionSlot.TERTIARY,
                    action = CorporateActionSheet.ActionButton(
                        title = UiText.ResourceText(R.string.generic_done),
                        onClick = sheetDelegate::dismissSheet
                    )
                ),
            )
        )
        tracking.trackErrorShown(CorporateTracking.Event.ErrorShown)
        errorRecorder.logException(
            err = exception
        )
    }

    /**
     * Without a billing id it shows the unknown-account sheet synchronously and never calls the
     * repository.
     */
    private fun setup() {
        val billingId = account?.billingAccount?.id
        if (billingId == null) {
            showUnknownAccountError(CorporateException.UnknownCorporateAccountException("No billing account ID found"))
            return
        }

        viewModelScope.launch {
            when (val response = repository.getBillingAccountSettings(billingId)) {
                is Result5.Success -> {
                    // A successful response that has no top-up settings is handled the same way as
                    // a failed request.
                    val details = response.data.topUpSettings
                    if (details == null) {
                        showGenericError()
                    } else {
                        // The settings' tracking line waits in CorporateTopUpViewModel.2.kt.
                        _state.update {
                            // Replaces the whole option and seeds the selection with the account's
                            // configured top-up amount.
                            it.copy(
                                option = TopUpState.TopUpOption(
                                    title = details.title,
                                    infoTextHeader = details.infoTextHeader,
                                    infoTextFooter = details.infoTextFooter,
                                    topUpOptions = TopUpState.TopUpAmount(
                                        currencySymbol = getCurrencySymbol(details.currency),
                                        selected = details.topUpAmount,
                                        amounts = details.availableTopUpAmounts.toImmutableList()
                                    ),
                                )
                            )
                        }
                    }
                }
                is Result5.Failure -> {
                    showGenericError()
                }
            }
        }
    }

    /**
     * Loading is raised first, and each failure path below resets it, so the screen is unlocked
     * again whenever submission stops early.
     */
    fun onCtaClick() {
        _state.update {
            it.copy(loading = TopUpState.Loading(true))
        }
        val billingId = account?.billingAccount?.id
        // Checking account as well lets the compiler smart-cast it to non-null for the
        // parkingUserId read inside the launched block.
        if (account == null || billingId == null) {
            showUnknownAccountError(CorporateException.UnknownCorporateAccountException("No billing account ID found"))
            return
        }

        viewModelScope.launch {
            // The amount sent is read from uiState, the combined flow, rather than from _state.
            when (repository.postTopUpAmount(
                billingId,
                uiState.value.option.topUpOptions.selected
            )) {
                is Result5.Success -> {
                    // Read after the post completes, so tracking reports the selection as it
                    // stands at that moment.
                    val updatedState = uiState.value

                    tracking.trackCorporateTopUpCtaTapped(
                        currency = updatedState.option.topUpOptions.currencySymbol,
                        selected = updatedState.option.topUpOptions.selected
                    )

                    // A failed or logged-out profile refresh only opens the error sheet; execution
                    // then continues to the navigation update below.
                    when (profileStatusRepo.fetchProfile()) {
                        is ProfileStatusResult.NetworkFailure,
                        is ProfileStatusResult.NotLoggedIn -> showGenericError()

                        is ProfileStatusResult.NetworkSuccess -> Unit
                    }

                    // The top-up was applied, so the navigation event is emitted even if the profile refresh failed
                    _state.update {
                        it.copy(
                            loading = TopUpState.Loading(false),
                            event = SingleEvent(
                                NavigationSourceState.OnApplyTopUpSuccess(
                                    navigationSource = navigationSource,
                                    parkingUserId = account.parkingUserId
                                )
                            )
                        )
                    }
                }
                is Result5.Failure -> {
                    // Clears loading, tracks the error and shows the two-button sheet, and no
                    // navigation event is emitted on this path.
                    showGenericError()
                }
            }
        }
    }
}
