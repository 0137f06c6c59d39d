/*
 * Holds the payments step of corporate registration. Its inputs come from saved navigation
 * arguments, and it looks up the corporate account for the parking user. The screen state combines
 * the current navigation event with the bottom sheet state. onAddPaymentMethodResult either
 * returns a result to the caller under a saved result key or emits an event to move to the next
 * screen. Sheet actions such as handleAction are delegated to sheetDelegate.
 */
package net.quarotro.android.corporate.feature.payments.ui.viewmodel

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.rally.components.ActionSlot
import unnamed.AccountLookup
import unnamed.AccountStore
import androidx.lifecycle.ViewModel
import unnamed.CorporateActionSheet
import unnamed.SheetDelegate
import unnamed.CorporateBottomSheetState
import unnamed.CorporateNavigationEvent
import unnamed.CorporatePaymentsResult
import unnamed.CorporatePaymentsScreenState
import unnamed.CrashReporter
import unnamed.InvoiceDeliverySavedArgs
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.NavResultKeys
import unnamed.EventSink2
import unnamed.NavigationSourceSavedState
import unnamed.ParkingUserArgs
import net.quarotro.android.R
import unnamed.CorporateRegistrationFormArgReader
import unnamed.decodePair
import androidx.lifecycle.SavedStateHandle
import unnamed.SingleEvent
import unnamed.UiText
import unnamed.getOptionalStringFromHandle
import androidx.lifecycle.viewModelScope

/**
 * Sheet calls made on this view model go to sheetDelegate, the same object whose events feed the
 * state.
 */
class CorporatePaymentsViewModel(
    resultKeyIdArgProvider: SavedStateHandle,
    registrationFormArgProvider: CorporateRegistrationFormArgReader,
    invoiceDeliveryArgProvider: InvoiceDeliverySavedArgs,
    parkingUserIdArgProvider: ParkingUserArgs,
    navigationSourceArgProvider: NavigationSourceSavedState,
    accountRepository: AccountStore,
    private val sheetDelegate: SheetDelegate,
    errorRecorder: CrashReporter,
    private val navResultSetter: EventSink2
) : ViewModel(), SheetDelegate by sheetDelegate {
    private val navigationSource = navigationSourceArgProvider.getNavigationSource()
    /**
     * Stays null when no result key argument is present, which makes onAddPaymentMethodResult
     * navigate forward instead of returning a result.
     */
    private val resultKey = NavResultKeys.ResultKeyIdKeys.resultKeyIdArg.getOptionalStringFromHandle(resultKeyIdArgProvider)
        ?.let { it.decodePair() }
    private val registrationForm = registrationFormArgProvider.argModel
    private val invoiceDelivery = invoiceDeliveryArgProvider.argModel
    private val parkingUserId = parkingUserIdArgProvider.parkingUserId
    /**
     * If no account is found, an error sheet is shown, the error is logged and account stays null.
     * billingAccountId is then null, so the screen never launches the payment flow.
     */
    private val account = AccountLookup.findByParkingUserId(parkingUserId, accountRepository)
        ?: CorporateException.UnknownCorporateAccountException("No corporate account found").let { error ->
            val uiError = CorporateBottomSheetState(
                title = UiText.ResourceText(R.string.generic_error_title),
                body = UiText.ResourceText(R.string.generic_error_message),
                actionOne = CorporateActionSheet(
                    slot = ActionSlot.TERTIARY,
                    action = CorporateActionSheet.ActionButton(
                        title = UiText.ResourceText(R.string.generic_done),
                        onClick = ::dismissSheet
                    )
                )
            )
            // The sheet is requested while the property is still being initialised, so delegate
            // calls here run before the later fields exist.
            handleAction(uiError)
            errorRecorder.logException(error)
            null
        }
    /**
     * Starts at None, which the event collector ignores.
     */
    private val navigationEvent = MutableStateFlow<SingleEvent<CorporateNavigationEvent>>(SingleEvent(CorporateNavigationEvent.None))

    /**
     * combine emits only after both flows have a value, and until then the state is an empty
     * CorporatePaymentsScreenState. WhileSubscribed keeps the upstream alive for 5 seconds after
     * the last collector stops, which covers short gaps such as configuration changes.
     */
    val state = combine(
        navigationEvent,
        sheetDelegate.events,
        ::createState
    ).stateIn(scope = viewModelScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000), CorporatePaymentsScreenState())

    /**
     * Called when MoP is added or not; hands the result back to the caller if a result key was given,
     * otherwise navigates to the next screen
     */
    fun onAddPaymentMethodResult(isMoPAdded: Boolean) {
        // With a result key and isMoPAdded true, the caller receives MoPAdded and the screen
        // dismisses itself. With isMoPAdded false, the caller receives Dismissed.
        resultKey?.let { resultKey ->
            val resultValue = if (isMoPAdded) CorporatePaymentsResult.MoPAdded else CorporatePaymentsResult.Dismissed
            // OnDismiss makes the collector call onBack. The result is dispatched right after,
            // under the decoded key.
            navigationEvent.update { SingleEvent(CorporateNavigationEvent.OnDismiss) }
            navResultSetter.dispatch(resultKey, resultValue)
        } ?: run {
            // Without a result key, the current navigation arguments are passed along so that the
            // next screen receives the same registration context.
            navigationEvent.update {
                SingleEvent(
                    CorporateNavigationEvent.OnNavigateToNextScreen(
                        isMoPAdded = isMoPAdded,
                        navigationSource = navigationSource,
                        parkingUserId = parkingUserId,
                        registrationFormArg = registrationForm,
                        invoiceDeliveryArg = invoiceDelivery
                    )
                )
            }
        }
    }

    /**
     * billingAccountId is read from the account on every emission; it is null when the lookup
     * failed.
     */
    private fun createState(
        navigationEvent: SingleEvent<CorporateNavigationEvent>,
        sheetState: CorporateBottomSheetState
    ) = CorporatePaymentsScreenState(
        billingAccountId = account?.id,
        event = navigationEvent,
        sheetState = sheetState
    )
}
