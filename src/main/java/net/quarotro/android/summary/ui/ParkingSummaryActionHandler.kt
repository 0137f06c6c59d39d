package net.quarotro.android.summary.ui

import kotlin.Unit

import kotlinx.coroutines.flow.update

import net.quarotro.android.summary.repository.declaration.model.ActionType

import unnamed.ChargingSummaryAction
import unnamed.SnackbarState

/**
 * Dispatches summary actions. The UiState is captured at construction, so the note branch uses the
 * isParkingNoteEnabled value from that moment.
 */
class ParkingSummaryActionHandler(
    private val state: ActivityParkingSummaryViewModel.UiState,
    private val viewModel: ActivityParkingSummaryViewModel,
    private val onNoteConfirmed: (parkingId: Long, userReportableErrorMessage: String?) -> Unit,
    private val noteSheet: SnackbarState,
) : (ChargingSummaryAction) -> Unit {
    override fun invoke(summaryModel: ChargingSummaryAction) {
        val mutableState = viewModel._uiState
        val analyticsProperties = viewModel.accountFilterUseCase
        val parkingId = viewModel.parkingUserId
        val analytics = viewModel.activitySummaryTracker
        val message = summaryModel.note
        when (summaryModel.type) {
            ActionType.NOTE -> {
                if (state.isParkingNoteEnabled) {
                    analytics.onTimeSelected(parkingId)
                    // An existing note is edited through onNoteConfirmed. A missing summary sends
                    // id 0, and analytics uses viewModel.parkingUserId instead.
                    onNoteConfirmed(state.summary.data?.id ?: 0L, message)
                } else {
                    analytics.setProgressVisible(analyticsProperties.isPrivateAccount(parkingId))
                    noteSheet.show(message = message, force = true)
                }
            }
            ActionType.NEED_HELP -> {
                // Setting launchChatBotEvent to Unit signals the screen to open help.
                mutableState.update { it.copy(launchChatBotEvent = Unit) }
            }
            ActionType.EMAIL -> {
                // The receipt tap's tracking waits: its event (ReceiptButtonTappedEvent) is recorded by one of
                // the tracker's members whose bodies wait in ParkingNoteAnalytics.2.kt, and which one is not known.
                // analytics.trackEmailReceiptClick(analyticsProperties.isPrivateAccount(parkingId))
                val email = viewModel.accountRepository.emailForParkingUserId(parkingId)
                // The receipt is requested only when an email is stored. Otherwise the
                // add e-mail dialog is shown and an earlier error is cleared.
                if (!email.isNullOrEmpty()) {
                    viewModel.setEmailLoading()
                    viewModel.resetEmailReceiptState()
                    viewModel.requestEmailReceipt()
                } else {
                    mutableState.update {
                        it.copy(
                            emailReceiptState = it.emailReceiptState.copy(
                                isError = false,
                                isDialogVisible = true,
                            )
                        )
                    }
                }
            }
            // UNKNOWN actions must be removed before they reach this handler. If one gets through,
            // it throws.
            ActionType.UNKNOWN -> throw IllegalStateException("Unknown action type should have been filtered out")
        }
    }
}
