package net.quarotro.android.summary.ui

import kotlin.Unit

import kotlinx.coroutines.flow.update

import net.quarotro.android.summary.repository.declaration.model.ActionType

import unnamed.NoteSheetState
import unnamed.SummaryActionItem

/**
 * Dispatches summary actions. The UiState is captured at construction, so the note branch uses the
 * hasParkingNote value from that moment.
 */
class ParkingSummaryActionHandler(
    private val state: ActivityParkingSummaryViewModel.UiState,
    private val viewModel: ActivityParkingSummaryViewModel,
    private val onNoteConfirmed: (parkingId: Long, userReportableErrorMessage: String?) -> Unit,
    private val noteSheet: NoteSheetState,
) : (SummaryActionItem) -> Unit {
    override fun invoke(summaryModel: SummaryActionItem) {
        val mutableState = viewModel.mutableState
        val analyticsProperties = viewModel.analyticsProperties
        val parkingId = viewModel.parkingId
        val analytics = viewModel.analytics
        val message = summaryModel.message
        when (summaryModel.type) {
            ActionType.NOTE -> {
                if (state.hasParkingNote) {
                    analytics.trackEditNoteClick(parkingId)
                    // An existing note is edited through onNoteConfirmed. A missing summary sends
                    // id 0, and analytics uses viewModel.parkingId instead.
                    onNoteConfirmed(state.summary.dataOrNull()?.orderParkingId ?: 0L, message)
                } else {
                    analytics.trackAddNoteClick(analyticsProperties.forParking(parkingId))
                    noteSheet.show(prefill = message, fromList = true)
                }
            }
            ActionType.NEED_HELP -> {
                // Setting openNeedHelp to Unit signals the screen to open help.
                mutableState.update { it.copy(openNeedHelp = Unit) }
            }
            ActionType.EMAIL -> {
                analytics.trackEmailReceiptClick(analyticsProperties.forParking(parkingId))
                val email = viewModel.accountRepository.getReceiptEmail(parkingId)
                // The receipt is requested only when an email is stored. Otherwise the state is
                // flagged as email-missing and sending is cleared.
                if (!email.isNullOrEmpty()) {
                    viewModel.onEmailReceiptRequested()
                    viewModel.onEmailReceiptRequestStarted()
                    viewModel.requestEmailReceipt()
                } else {
                    mutableState.update {
                        it.copy(
                            emailReceiptState = it.emailReceiptState.copy(
                                isSending = false,
                                isEmailMissing = true,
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
