/*
 * Drives a parking activity summary screen: it loads the summary for a parking and order id,
 * derives the payment view and car nickname from it, saves an expense note and requests an emailed
 * receipt. All screen state lives in one immutable UiState inside a MutableStateFlow, and every
 * write goes through update with copy, so writes from different coroutines change only the fields
 * they name. Note saving patches a summary that fetchSummary has already loaded, so the fetch has
 * to finish first. One-off effects such as navigation, note-saved feedback, chat-bot launch and
 * alerts are held in the state until feedbackWasSeen, onRetry or resetEmailReceiptState clears
 * them.
 */
package net.quarotro.android.summary.ui

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import net.quarotro.android.summary.repository.declaration.model.ActionType
import net.quarotro.android.summary.repository.implementation.SummaryRepositoryImpl
import unnamed.ActionResult2
import unnamed.AddEmailState
import unnamed.AccountFilterUseCase
import unnamed.AccountStore
import unnamed.ActivitySummaryParams
import unnamed.OperationResult
import androidx.lifecycle.ViewModel
import unnamed.CarRepository
import unnamed.CrashlyticsLogger
import unnamed.ErrorMapper2
import unnamed.LoadStatus
import unnamed.ParkingNoteFlowResolver
import unnamed.ParkingSummary
import unnamed.PaymentDeviceView
import unnamed.ScreenActions2
import unnamed.SingleEvent
import unnamed.SnackbarState
import unnamed.ResourceStringFormatter
import unnamed.SummaryNavigator
import unnamed.UiAlertState

/**
 * Serves as the ScreenActions2 callback target for the email receipt dialog and alert;
 * parkingNoteFeature is read only while the initial state is built.
 */
class ActivityParkingSummaryViewModel constructor(
    internal val inputParams: ActivitySummaryParams,
    private val summaryRepository: SummaryRepositoryImpl,
    private val carRepository: CarRepository,
    internal val accountFilterUseCase: AccountFilterUseCase,
    internal val activitySummaryTracker: SummaryNavigator,
    private val errorRecorder: CrashlyticsLogger,
    internal val accountRepository: AccountStore,
    private val resourcesProvider: ResourceStringFormatter,
    parkingNoteFeature: ParkingNoteFlowResolver,
    noteRepository: NoteRepositoryImpl,
    private val paymentDeviceViewMapper: PaymentDeviceViewMapper
) : ViewModel(), ScreenActions2 {

    // IDs from input.
    internal val parkingId = inputParams.parkingId
    /**
     * Sent with every user-scoped call: note flow type, private-account check, receipt request and
     * email update.
     */
    internal val parkingUserId = inputParams.parkingUserId
    /**
     * Passed together with parkingId to getParkingSummary.
     */
    private val summaryId = inputParams.orderParkingId

    // UI state.
    internal val _uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState(
            summary = OperationResult.Pending.Loading,
            paymentViewData = null,
            carNickName = null,
            // Idle is LoadStatus.Loading and a failed save LoadStatus.Initial, as the charging summary's view model
            // names them (the first commit's lines here said Idle and Error).
            noteSubmitResultState = LoadStatus.Loading,
            launchChatBotEvent = null,
            emailReceiptState = AddEmailState(),
            uiAlertState = null,
            isParkingNoteEnabled = parkingNoteFeature.resolveFlowType(parkingUserId) != ParkingNoteFlowType.None,
            navigateTo = SingleEvent(NavigationEvent.None)
        )
    )

    /**
     * Shares the same state through stateIn; WhileSubscribed(5000) keeps the upstream active for
     * 5000 ms after the last collector leaves, and the initial value is whatever _uiState holds at
     * construction.
     */
    val uiState: StateFlow<UiState> = _uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = _uiState.value
    )

    /**
     * Read once from the input params and handed unchanged to the callback in onBackClick.
     */
    val shouldNavigateToHome: Boolean = inputParams.shouldNavigateToHome

    /**
     * Carried in UiState.navigateTo wrapped in SingleEvent; None is the starting value.
     */
    sealed class NavigationEvent {
        data class NavigateToParkingNote(
            val parkingUserId: Long,
            val parkingId: Long,
            val expenseNote: String?
        ) : NavigationEvent()

        data object None : NavigationEvent()
    }

    /**
     * defaultParkingNoteValue keeps its "N/A" default because no method here sets it; a non-null
     * launchChatBotEvent means a chat-bot launch is pending.
     */
    data class UiState(
        val defaultParkingNoteValue: String = "N/A",
        val summary: OperationResult<ParkingSummary>,
        val paymentViewData: PaymentDeviceView?,
        val carNickName: String?,
        val noteSubmitResultState: LoadStatus,
        val launchChatBotEvent: Unit?,
        val emailReceiptState: AddEmailState,
        val uiAlertState: UiAlertState?,
        val isParkingNoteEnabled: Boolean,
        val navigateTo: SingleEvent<NavigationEvent>,
    )

    /**
     * Holds the latest fetch coroutine so that overlapping fetch requests can be detected.
     */
    private var fetchJob: Job? = null

    fun fetchSummary() {
        // A call made while a fetch is still running returns without restarting it; once that job
        // completes, the next call reloads.
        if (fetchJob?.isActive == true) return
        fetchJob = viewModelScope.launch {
            // Going back to Loading first makes onNoteSubmitted log instead of patching a summary
            // that is about to be replaced.
            _uiState.update { uiState ->
                uiState.copy(summary = OperationResult.Pending.Loading)
            }
            // Content maps to Success and Error to Failure; any other ActionResult2 variant throws
            // IllegalStateException inside the coroutine.
            val result: OperationResult<ParkingSummary> = when (val result = summaryRepository.summaryClient.getParkingSummary(parkingId, summaryId).getResult()) {
                is ActionResult2.Content -> OperationResult.Success(result.value)
                is ActionResult2.Error -> OperationResult.Error.Failure(result.error)
                else -> error("this should not happen: $result")
            }
            // Summary and payment view are written in one update; when the data or its payment is
            // null, paymentViewData is set back to null.
            _uiState.update { uiState ->
                val data = result.data
                uiState.copy(
                    summary = result,
                    paymentViewData = when (val paymentMethod = data?.payment) {
                        null -> null
                        else -> paymentDeviceViewMapper.toViewData(paymentMethod)
                    }
                )
            }

            // Retrieve the car nickname once the summary has loaded
            when (val outcome = _uiState.value.summary) {
                is OperationResult.Pending.Loading -> null
                is OperationResult.Success -> outcome.value.car.licenseNumber
                is OperationResult.Error.Failure -> null
                else -> error("this should not happen: $outcome")
            }?.let { licenseNumber ->
                fetchCarNickName(licenseNumber)
            }
        }
    }

    /**
     * Reads the current value of vehiclesFlow once instead of collecting it, so cars added later
     * do not refresh the nickname; with no matching license number the nickname becomes null.
     */
    private fun fetchCarNickName(licenseNumber: String) {
        viewModelScope.launch {
            val cars = carRepository.vehiclesFlow.value
            _uiState.update { uiState ->
                uiState.copy(
                    carNickName = cars.find {
                        it.licenseNumber == licenseNumber
                    }?.nickName
                )
            }
        }
    }

    // Hides the email receipt dialog
    fun resetEmailReceiptState() {
        // Only isDialogVisible changes; the loading, error and validity flags keep their values.
        _uiState.update { oldState ->
            oldState.copy(emailReceiptState = oldState.emailReceiptState.copy(isDialogVisible = false))
        }
    }

    /**
     * Going back hands the screen's navigate-to-home flag to [onBack].
     */
    fun onBackClick(onBack: (Boolean) -> Unit) {
        onBack(shouldNavigateToHome)
    }

    /**
     * Asks the destination to open the parking note of [parkingId] with [note] for this parking
     * user; other state fields are kept.
     */
    fun onParkingNoteClick(parkingId: Long, note: String?) {
        // The event takes the parkingId argument, which shadows the property from the input
        // params, while parkingUserId comes from the property.
        _uiState.update { state ->
            state.copy(
                navigateTo = SingleEvent(
                    NavigationEvent.NavigateToParkingNote(
                        parkingUserId = parkingUserId,
                        parkingId = parkingId,
                        expenseNote = note,
                    )
                )
            )
        }
    }

    override fun onClose() {
        // Closing is forwarded to the tracker's onDismiss.
        activitySummaryTracker.onDismiss()
    }

    fun onNoteSubmitted(note: String) {
        viewModelScope.launch {
            // The loading indicator's visibility is set to whether accountFilterUseCase reports
            // the parking user as a private account.
            activitySummaryTracker.setLoadingVisible(accountFilterUseCase.isPrivateAccount(parkingUserId))
            val result = summaryRepository.postNote(parkingId, note)
            when (val outcome = result.getResult()) {
                is ActionResult2.Content -> {
                    // The success handling runs in a child coroutine of this launch.
                    launch {
                        // An empty note is stored as null, so submitting "" clears the note on the
                        // NOTE action.
                        val noteOrNull = note.ifEmpty { null }

                        // Takes the summary as it stands once the post succeeds, not as it was
                        // when the note was submitted.
                        when (val uiStateSummary = _uiState.value.summary) {
                            is OperationResult.Pending.Loading -> {
                                // We update the note, but Summary is still fetched and it will be override
                                errorRecorder.logException(IllegalStateException("Note is updated while Summary is re-fetched. This should never happen"))
                            }
                            is OperationResult.Success -> {
                                // Builds the patched summary from the snapshot read above; only
                                // actions of type NOTE receive the new note, and Loaded is what
                                // giveFeedback reacts to.
                                _uiState.update { oldState ->
                                    val parkingSummary = uiStateSummary.value
                                    val newActions = parkingSummary.actions.map { action ->
                                        if (action.type == ActionType.NOTE) {
                                            action.copy(note = noteOrNull)
                                        } else action
                                    }
                                    oldState.copy(
                                        summary = OperationResult.Success(
                                            parkingSummary.copy(actions = newActions)
                                        ),
                                        noteSubmitResultState = LoadStatus.Loaded
                                    )
                                }
                            }
                            is OperationResult.Error.Failure -> {
                            }// nothing to update, the summary failed to load
                            else -> {
                                // Any other OperationResult variant throws inside the coroutine.
                                error("this should not happen: $uiStateSummary")
                            }
                        }
                    }
                }
                is ActionResult2.Error -> {
                    // Do not update note, just log exception
                    errorRecorder.logExceptionWithMessage("Failed to save note", outcome.error)
                    _uiState.update { oldState ->
                        oldState.copy(
                            noteSubmitResultState = LoadStatus.Initial
                        )
                    }
                }
                else -> {
                    error("this should not happen: $outcome")
                }
            }
        }
    }

    /**
     * Gives the state's one-off feedback: a saved note dismisses the note sheet, a chat-bot event
     * launches the chat bot. Returns whether there was feedback to mark as seen.
     */
    fun giveFeedback(uiState: UiState, snackbarHostState: SnackbarState, launchChatBot: () -> Unit): Boolean {
        var seen = false
        // The two checks are independent, so one call can dismiss the snackbar and launch the chat
        // bot, and it then returns true; the caller is expected to follow with feedbackWasSeen.
        if (uiState.noteSubmitResultState == LoadStatus.Loaded) {
            SnackbarState.dismiss(snackbarHostState)
            seen = true
        }
        if (uiState.launchChatBotEvent != null) {
            launchChatBot()
            seen = true
        }
        return seen
    }

    /**
     * The feedback of [giveFeedback] was given: the note status and the chat-bot event are cleared.
     */
    fun feedbackWasSeen() {
        // Returning the note status to Loading stops the next giveFeedback from treating the same
        // save as new.
        _uiState.update { it.copy(noteSubmitResultState = LoadStatus.Loading, launchChatBotEvent = null) }
    }

    /**
     * Every branch that does not throw clears isLoading; an alert is raised for a failed request
     * and for a successful response that carries text.
     */
    internal fun requestEmailReceipt() {
        viewModelScope.launch {
            when (val result = summaryRepository.requestReceipt(parkingId, parkingUserId).getResult()) {
                is ActionResult2.Content -> {
                    result.value.let {
                        val title = it.title
                        val message = it.message
                        // The alert is raised only when the response carries a title or a message;
                        // if both are null or empty, only the loading flag is cleared.
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            // For example, title "Sent" with a null message gives an alert of
                            // "Sent" and "".
                            _uiState.update { oldState ->
                                oldState.copy(
                                    emailReceiptState = oldState.emailReceiptState.copy(
                                        isLoading = false
                                    ), uiAlertState = UiAlertState(
                                        title ?: "",
                                        message ?: ""
                                    )
                                )
                            }
                        } else {
                            _uiState.update { oldState ->
                                oldState.copy(
                                    emailReceiptState = oldState.emailReceiptState.copy(
                                        isLoading = false
                                    )
                                )
                            }
                        }
                    }
                }
                is ActionResult2.Error -> {
                    // The error is destructured into a title and a body, and each is resolved
                    // through resourcesProvider before being shown.
                    val (title, body) = ErrorMapper2.mapError(result.error)
                    _uiState.update { oldState ->
                        oldState.copy(
                            emailReceiptState = oldState.emailReceiptState.copy(
                                isLoading = false
                            ),
                            uiAlertState = UiAlertState(
                                resourcesProvider.getFormattedString(title),
                                resourcesProvider.getFormattedString(body)
                            )
                        )
                    }
                }
                else -> error("this should not happen: $result")
            }
        }
    }

    /**
     * Loading is switched on and the dialog hidden before the update call; on success both steps
     * run again and requestEmailReceipt clears the loading flag, while on failure isError is set
     * until onBack clears it.
     */
    override fun onUpdateEmailClick(newEmail: String) {
        setEmailLoading()
        resetEmailReceiptState()
        viewModelScope.launch {
            if (accountRepository.updateUserEmail(parkingUserId, newEmail = newEmail).isSuccess()) {
                setEmailLoading()
                resetEmailReceiptState()
                requestEmailReceipt()
            } else {
                // The email was not updated
                _uiState.update { oldState ->
                    val emailReceiptState = oldState.emailReceiptState.copy(isLoading = false, isError = true)
                    oldState.copy(emailReceiptState = emailReceiptState)
                }
            }
        }
    }

    /**
     * Sets only isLoading to true; it is cleared by the receipt request or by a failed email
     * update.
     */
    fun setEmailLoading() {
        _uiState.update { uiState ->
            uiState.copy(
                emailReceiptState = uiState.emailReceiptState.copy(
                    isLoading = true
                )
            )
        }
    }

    /**
     * Clears only the email error flag; the dialog and loading flags are left as they are.
     */
    override fun onBack() {
        _uiState.update { uiState ->
            uiState.copy(
                emailReceiptState = uiState.emailReceiptState.copy(
                    isError = false
                )
            )
        }
    }

    /**
     * Removes the alert without repeating the receipt request.
     */
    override fun onRetry() {
        _uiState.update { uiState ->
            uiState.copy(
                uiAlertState = null
            )
        }
    }

    override fun onSelect(email: String) {
        _uiState.update { oldState ->
            oldState.copy(
                emailReceiptState = oldState.emailReceiptState.copy(
                    isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
                )
            )
        }
    }

    override fun onDismiss() {
        // Dismissing is forwarded to the tracker's onContinue, not its onDismiss.
        activitySummaryTracker.onContinue()
    }

    override fun onConfirm() {
        // Confirming only hides the email dialog.
        resetEmailReceiptState()
    }
}
