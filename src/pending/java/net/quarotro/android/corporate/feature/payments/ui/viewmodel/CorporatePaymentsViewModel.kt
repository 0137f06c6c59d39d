package net.quarotro.android.corporate.feature.payments.ui.viewmodel

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.rally.components.ActionSlot
import unnamed.AccountLookup
import unnamed.AccountRepository
import androidx.lifecycle.ViewModel
import unnamed.CorporateActionSheet
import unnamed.CorporateActionSheetDelegate
import unnamed.CorporateBottomSheetState
import unnamed.CorporateNavigationEvent
import unnamed.CorporatePaymentsResult
import unnamed.CorporatePaymentsScreenState
import unnamed.ErrorRecorder
import unnamed.InvoiceDeliveryArgProvider
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.NavResultKeys
import unnamed.NavResultSetter
import unnamed.NavigationSourceArgProvider
import unnamed.ParkingUserIdArgProvider
import unnamed.R
import unnamed.RegistrationFormArgProvider
import unnamed.ResultKeyFactory
import unnamed.ResultKeyIdArgProvider
import unnamed.SingleEvent
import unnamed.UiText
import unnamed.getOptionalStringFromHandle
import unnamed.scopeOf

/**
 * Sheet actions are delegated to sheetDelegate, and its events feed the screen state. Navigation
 * results go back through navResultSetter when a result key is present.
 */
class CorporatePaymentsViewModel(
    resultKeyIdArgProvider: ResultKeyIdArgProvider,
    registrationFormArgProvider: RegistrationFormArgProvider,
    invoiceDeliveryArgProvider: InvoiceDeliveryArgProvider,
    parkingUserIdArgProvider: ParkingUserIdArgProvider,
    navigationSourceArgProvider: NavigationSourceArgProvider,
    accountRepository: AccountRepository,
    private val sheetDelegate: CorporateActionSheetDelegate,
    errorRecorder: ErrorRecorder,
    private val navResultSetter: NavResultSetter
) : ViewModel(), CorporateActionSheetDelegate by sheetDelegate {
    private val navigationSource = navigationSourceArgProvider.navigationSource
    /**
     * The result key is optional. When it is absent, onAddPaymentMethodResult navigates forward
     * instead of returning a result.
     */
    private val resultKey = getOptionalStringFromHandle(NavResultKeys.RESULT_KEY_ID, resultKeyIdArgProvider.savedStateHandle)
        ?.let { ResultKeyFactory.create(it) }
    private val registrationForm = registrationFormArgProvider.argModel
    private val invoiceDelivery = invoiceDeliveryArgProvider.argModel
    private val parkingUserId = parkingUserIdArgProvider.parkingUserId
    /**
     * If no account matches parkingUserId, this shows a generic error sheet whose Done action
     * dismisses, logs the exception and leaves account null.
     */
    private val account = AccountLookup.findByParkingUserId(parkingUserId, accountRepository)
        ?: CorporateException.UnknownCorporateAccountException("No corporate account found").let { error ->
            val uiError = CorporateBottomSheetState(
                title = UiText.ResourceText(R.string.generic_error_title),
                body = UiText.ResourceText(R.string.generic_error_message),
                actionOne = CorporateActionSheet(
                    actionSlot = ActionSlot.TERTIARY,
                    actionButton = CorporateActionSheet.ActionButton(
                        text = UiText.ResourceText(R.string.generic_done),
                        action = ::onDismiss
                    )
                )
            )
            // The error sheet is raised during construction, so it is already present when the
            // state flow first combines sheet events.
            handleAction(uiError)
            errorRecorder.logException(error)
            null
        }
    /**
     * Starts as NoneEvent, which PaymentEventCollector ignores. SingleEvent wraps each value so it
     * is consumed only once.
     */
    private val navigationEvent = MutableStateFlow<SingleEvent<CorporateNavigationEvent>>(SingleEvent(CorporateNavigationEvent.NoneEvent))

    /**
     * After the last subscriber leaves, upstream is kept alive for 5000 ms, so a brief
     * configuration change does not restart collection. Until the first combine, the default
     * screen state is emitted.
     */
    val state = combine(
        navigationEvent,
        sheetDelegate.events,
        ::createState
    ).stateIn(scope = scopeOf(this), SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000), CorporatePaymentsScreenState())

    /**
     * Called when MoP is added or not; hands the result back to the caller if a result key was given,
     * otherwise navigates to the next screen
     */
    fun onAddPaymentMethodResult(isMoPAdded: Boolean) {
        resultKey?.let { resultKey ->
            val resultValue = if (isMoPAdded) CorporatePaymentsResult.MoPAdded else CorporatePaymentsResult.Dismissed
            // Sets the dismiss event before dispatching the result. A MoPAdded or Dismissed value
            // is sent to the caller only when a result key exists.
            navigationEvent.update { SingleEvent(CorporateNavigationEvent.OnDismissEvent) }
            navResultSetter.dispatch(resultKey, resultValue)
        } ?: run {
            // Without a result key, all forwarded arguments go to the next screen along with
            // whether a payment method was added.
            navigationEvent.update {
                SingleEvent(
                    CorporateNavigationEvent.OnNavigateToNextScreenEvent(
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

    private fun createState(
        navigationEvent: SingleEvent<CorporateNavigationEvent>,
        sheetState: CorporateBottomSheetState
    ) = CorporatePaymentsScreenState(
        account = account,
        navigationEvent = navigationEvent,
        sheetState = sheetState
    )
}
