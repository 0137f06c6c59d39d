/*
 * Drives a charging summary screen. It loads the summary for one parking, adds the account type,
 * payment label and car nickname, and handles the e-mail receipt, parking note submission and
 * listener callbacks. All screen data lives in one UiState held in a MutableStateFlow and exposed
 * read-only, and every handler changes it through update and copy. The screen stays in Loading
 * until fetchSummary is called. The e-mail receipt goes either from onEmailReceiptClick straight
 * to requestEmailReceipt, or through the add e-mail dialog and onEmailChanged, which stores the
 * address and then calls requestEmailReceipt.
 */
package net.quarotro.android.summary.ui

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.summary.repository.declaration.model.ActionType
import net.quarotro.android.summary.repository.declaration.model.ChargingSummary
import net.quarotro.android.summary.repository.declaration.model.SummaryAction
import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import net.quarotro.android.summary.repository.implementation.SummaryRepositoryImpl
import net.quarotro.android.summary.ui.navigation.ChargingNavigationRequester
import unnamed.AccountFilterUseCase
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.ActionResult2
import unnamed.ActivitySummaryParams
import unnamed.AddEmailState
import androidx.lifecycle.ViewModel
import unnamed.CarRepository
import unnamed.CrashlyticsLogger
import unnamed.ErrorMapper2
import unnamed.LoadStatus
import unnamed.ParkingNoteFlowResolver
import unnamed.PaymentSettingsListener2
import unnamed.PaymentTypeLabelMapper
import unnamed.SingleEvent
import unnamed.ChargingSummaryState
import unnamed.SummaryNavigator
import unnamed.SummaryStringIds
import unnamed.UiAlertState

class ActivityChargingSummaryViewModel(
    parkingNoteFeature: ParkingNoteFlowResolver,
    noteRepository: NoteRepositoryImpl,
    internal val inputParams: ActivitySummaryParams,
    private val summaryRepository: SummaryRepositoryImpl,
    private val carRepository: CarRepository,
    internal val activitySummaryTracker: SummaryNavigator,
    private val accountRepository: AccountStore,
    private val context: Context,
    private val paymentMethodLocaliser: PaymentTypeLabelMapper,
    internal val accountFilterUseCase: AccountFilterUseCase,
    private val errorRecorder: CrashlyticsLogger,
) : ViewModel(), PaymentSettingsListener2 {

    /**
     * These three ids come from inputParams once and stay fixed for the life of the view model;
     * every repository call below uses them.
     */
    private val parkingId = inputParams.parkingId
    /**
     * Passed as the second argument to getChargingSummary, together with parkingId.
     */
    private val parkingReference = inputParams.orderChargingId
    internal val parkingUserId = inputParams.parkingUserId

    /**
     * One immutable snapshot of everything the screen renders; handlers never mutate it, they
     * publish a copy with only their fields changed.
     */
    data class UiState(
        val defaultParkingNoteValue: String,
        val summary: ChargingSummary?,
        val carNickName: String?,
        val areaCountryCode: String?,
        val uiState: ScreenState,
        val shouldNavigateToHome: Boolean,
        val showCostNotReadyBanner: Boolean,
        val isBusinessAccount: Boolean?,
        val accountItemTitle: String?,
        val accountItemSubtitle: String?,
        val isParkingNoteEnabled: Boolean,
        val noteSubmitResultState: LoadStatus,
        val emailReceiptState: AddEmailState,
        val uiAlertState: UiAlertState?,
        val navigateTo: SingleEvent<NavigateTo>
    )

    /**
     * Delivered wrapped in a SingleEvent inside UiState; None is the starting value.
     */
    sealed class NavigateTo {
        data object None : NavigateTo()
        data class NavigateToParkingNote(
            val parkingUserId: Long,
            val parkingId: Long,
            val expenseNote: String?,
        ) : NavigateTo()
    }

    /**
     * Loading is shown until a summary fetch ends; Default follows a Loaded result and Error
     * follows any other result.
     */
    sealed class ScreenState {
        data object Loading : ScreenState()
        data object Error : ScreenState()
        data object Default : ScreenState()
    }


    /**
     * isParkingNoteEnabled is resolved once here from parkingUserId and no handler below changes
     * it. noteSubmitResultState starts as Loading; a saved note sets Loaded and a failed one sets
     * Initial.
     */
    internal val stateFlow = MutableStateFlow(
        UiState(
            defaultParkingNoteValue = "N/A",
            summary = null,
            carNickName = null,
            areaCountryCode = null,
            uiState = ScreenState.Loading,
            shouldNavigateToHome = inputParams.shouldNavigateToHome,
            showCostNotReadyBanner = false,
            isBusinessAccount = null,
            accountItemTitle = null,
            accountItemSubtitle = null,
            isParkingNoteEnabled = parkingNoteFeature.resolveFlowType(parkingUserId) != ParkingNoteFlowType.None,
            noteSubmitResultState = LoadStatus.Loading,
            emailReceiptState = AddEmailState(),
            uiAlertState = null,
            navigateTo = SingleEvent(NavigateTo.None),
        )
    )
    /**
     * Read-only view of stateFlow for the UI; writes go through stateFlow inside this class.
     */
    val uiState = stateFlow.asStateFlow()

    override fun onCancel() {
        // Back is forwarded to the navigator; no state changes here.
        activitySummaryTracker.onBackPressed()
    }

    override fun onConfirm() {
        // Confirming only hides the e-mail dialog and leaves the loading and error flags as they
        // are.
        resetEmailReceiptState()
    }

    private fun resetEmailReceiptState() {
        stateFlow.update {
            it.copy(
                emailReceiptState = it.emailReceiptState.copy(
                    isDialogVisible = false
                )
            )
        }
    }

    /**
     * The screen is updated in three separate steps: the summary and Default state, then the
     * account labels, then the car nickname. Observers can therefore see the summary before the
     * account and car details arrive.
     */
    fun fetchSummary() {
        viewModelScope.launch {
            stateFlow.update { it.copy(uiState = ScreenState.Loading) }
            val summaryState =
                summaryRepository.getChargingSummary(parkingId, parkingReference)
            if (summaryState is ChargingSummaryState.Loaded) {
                val summary = summaryState.summary
                // The banner shows unless the summary has at least one price element. A null
                // summary, null priceDetails, null elements or an empty list all give true.
                val showCostNotReady = summary?.priceDetails?.elements?.isNotEmpty() != true
                stateFlow.update {
                    it.copy(
                        summary = summary,
                        showCostNotReadyBanner = showCostNotReady,
                        uiState = ScreenState.Default,
                    )
                }

                // Extract the user account and payment settings
                val userAccount = AccountLookup.findByParkingUserId(
                    summary?.parkingUser?.id ?: -1L,
                    accountRepository
                )
                // AccountLookup is given -1L when the summary has no parking user, so userAccount
                // may be null and every field derived from it falls back below.
                val paymentDevice = userAccount?.paymentDeviceV2
                // A null account gets the private label, while isBusinessAccount stays null rather
                // than false.
                val userAccountString = if (userAccount?.isCorporate() == true) {
                    context.getString(SummaryStringIds.charging_summary_payment_business)
                } else {
                    context.getString(SummaryStringIds.charging_summary_payment_private)
                }
                val paymentInfo =
                    paymentDevice?.let {
                        // The localised payment type name, followed by the card number when
                        // present. For example, a label "Visa" with card "1234" gives "Visa
                        // *1234", and with no card only "Visa". With no payment device the
                        // subtitle is null.
                        paymentMethodLocaliser.displayNameFor(it.paymentType) +
                            (it.cardNumber?.let { cardNumber -> " *$cardNumber" } ?: "")
                    }
                stateFlow.update {
                    it.copy(
                        isBusinessAccount = userAccount?.isCorporate(),
                        accountItemTitle = userAccountString,
                        accountItemSubtitle = paymentInfo,
                    )
                }

                // Reads the summary just published above, not the local variable.
                val licenseNumber = uiState.value.summary?.car?.licenseNumber
                if (licenseNumber != null) {
                    // Matches against the current snapshot of vehiclesFlow by licence number. With
                    // no match the nickname becomes null; with no licence number the step is
                    // skipped and carNickName keeps its earlier value.
                    val existingCar =
                        carRepository.vehiclesFlow.value.find { it.licenseNumber == licenseNumber }
                    stateFlow.update {
                        val car = existingCar
                        it.copy(
                            carNickName = car?.nickName,
                        )
                    }
                }
            } else {
                // Any non-Loaded result leaves the previous summary and labels in place and only
                // switches the screen to Error.
                stateFlow.update { it.copy(uiState = ScreenState.Error) }
            }
        }
    }

    /**
     * Shows loading and hides the dialog before the network call. On success the receipt is
     * requested with the new address. On failure loading is cleared and isError is set, with the
     * dialog already hidden.
     */
    override fun onEmailChanged(newEmail: String) {
        setEmailReceiptLoading()
        resetEmailReceiptState()

        viewModelScope.launch {
            val result = accountRepository.updateUserEmail(parkingUserId, newEmail)
            if (result.isSuccess()) {
                setEmailReceiptLoading()
                resetEmailReceiptState()

                requestEmailReceipt()
            } else {
                stateFlow.update {
                    it.copy(
                        emailReceiptState = it.emailReceiptState.copy(
                            isLoading = false,
                            isError = true
                        )
                    )
                }
            }
        }
    }

    /**
     * The summary's e-mail receipt action (the EMAIL branch of ChargingSummaryActionHandler, another version in
     * src/outside): with an e-mail address on the parking user's account the receipt is requested at once, else
     * the add e-mail page opens.
     */
    fun onEmailReceiptClick() {
        // Null and empty stored addresses both count as missing.
        if (!accountRepository.emailForParkingUserId(parkingUserId).isNullOrEmpty()) {
            setEmailReceiptLoading()
            // Clears any earlier error flag before the request starts.
            onDismiss()
            requestEmailReceipt()
        } else {
            // No receipt e-mail stored yet, so open the add e-mail screen
            stateFlow.update {
                it.copy(
                    emailReceiptState = it.emailReceiptState.copy(
                        isError = false,
                        isDialogVisible = true
                    )
                )
            }
        }
    }

    /**
     * Asks for the stopped charging's receipt at the account's e-mail address; the reply's title or message
     * shows as an alert.
     */
    internal fun requestEmailReceipt() {
        // Each call launches its own coroutine, so repeated taps can send several requests.
        viewModelScope.launch {
            val request = summaryRepository.requestReceipt(
                parkingId = parkingId,
                parkingUserId = parkingUserId
            )
            when (val applicationResult = request.getResult()) {
                is ActionResult2.Content -> {
                    val data = applicationResult.value
                    val title = data.title
                    val message = data.message
                    // An alert is raised when either text is non-empty, and a missing one becomes
                    // "". For example, a title "Sent" with a null message shows "Sent" over an
                    // empty message. With both empty, only the loading flag is cleared.
                    if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                        stateFlow.update {
                            it.copy(
                                emailReceiptState = it.emailReceiptState.copy(
                                    isLoading = false
                                ),
                                uiAlertState = UiAlertState(
                                    title = title ?: "",
                                    message = message ?: ""
                                )
                            )
                        }
                    } else {
                        stateFlow.update {
                            it.copy(
                                emailReceiptState = it.emailReceiptState.copy(
                                    isLoading = false
                                )
                            )
                        }
                    }
                }

                is ActionResult2.Error -> {
                    // mapError yields a pair whose first value is resolved as the alert title and
                    // whose second as the message.
                    val errorString = ErrorMapper2.mapError(applicationResult.error)
                    val title = context.getString(errorString.first)
                    val message = context.getString(errorString.second)
                    stateFlow.update {
                        it.copy(
                            emailReceiptState = it.emailReceiptState.copy(
                                isLoading = false
                            ),
                            uiAlertState = UiAlertState(
                                title = title,
                                message = message,
                            )
                        )
                    }
                }

                else -> throw IllegalStateException("this should not happen: $applicationResult")
            }
        }
    }

    /**
     * Only isLoading is touched; it is cleared again in every branch of requestEmailReceipt and on
     * a failed e-mail update.
     */
    private fun setEmailReceiptLoading() {
        stateFlow.update {
            it.copy(
                emailReceiptState = it.emailReceiptState.copy(
                    isLoading = true
                )
            )
        }
    }

    override fun onDismiss() {
        stateFlow.update {
            it.copy(
                emailReceiptState = it.emailReceiptState.copy(
                    isError = false
                )
            )
        }
    }

    override fun onLoad() {
        // Clears the receipt alert so it is not shown again from the stored state.
        stateFlow.update { it.copy(uiAlertState = null) }
    }

    override fun onRetry() {
        // Retry is forwarded to the navigator's onDismiss; no request is repeated here.
        activitySummaryTracker.onDismiss()
    }

    /**
     * Runs on every edit of the e-mail field and stores whether the text matches Android's e-mail
     * address pattern. It does not store the text itself.
     */
    override fun onNameChanged(email: String) {
        stateFlow.update {
            it.copy(
                emailReceiptState = it.emailReceiptState.copy(
                    isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
                )
            )
        }
    }

    fun onNoteSubmitted(noteText: String) {
        viewModelScope.launch {
            // Runs before the note is posted, so it happens whatever the post's outcome.
            activitySummaryTracker.setErrorVisible(accountFilterUseCase.isPrivateAccount(parkingUserId))

            val response = summaryRepository.postNote(parkingId, noteText)
            when (val applicationResult = response.getResult()) {
                is ActionResult2.Content -> {
                    launch {
                        // An empty text clears the note, and the NOTE action then holds null
                        // instead of "".
                        val updatedNote = noteText.ifEmpty { null }
                        stateFlow.update { actionState ->
                            actionState.copy(
                                summary = actionState.summary?.copy(
                                    actions = actionState.summary.actions?.map {
                                        // The converted item decides whether this is the note
                                        // action, but the rebuilt SummaryAction keeps the original
                                        // type and extraInfo and only replaces the text.
                                        val updatedAction = it.toActionItem()
                                        if (updatedAction.type == ActionType.NOTE) {
                                            SummaryAction(
                                                it.type,
                                                updatedNote,
                                                it.extraInfo
                                            )
                                        } else {
                                            it
                                        }
                                    }),
                                noteSubmitResultState = LoadStatus.Loaded
                            )
                        }
                    }
                }

                is ActionResult2.Error -> {
                    // A failed save is logged and resets the submit state to Initial, leaving the
                    // summary's note unchanged.
                    errorRecorder.logExceptionWithMessage(
                        "Failed to save note",
                        applicationResult.error
                    )
                    stateFlow.update { actionState ->
                        actionState.copy(
                            noteSubmitResultState = LoadStatus.Initial
                        )
                    }
                }

                else -> throw IllegalStateException("this should not happen: $applicationResult")
            }
        }
    }

    override fun onClose() {
        // Closing is forwarded to the navigator's onContinue.
        activitySummaryTracker.onContinue()
    }

    /**
     * A new requester wrapping this view model is built for each click. The parkingId argument,
     * not the parkingId field, is passed along with the note.
     */
    fun onParkingNoteClick(parkingId: Long, note: String) = ChargingNavigationRequester(this)(parkingId, note)
}
