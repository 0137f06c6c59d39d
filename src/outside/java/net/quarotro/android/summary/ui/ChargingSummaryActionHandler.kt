/*
 * Routes each charging summary action by its type, using the view model's navigator, account
 * filter, repository and summary id. A note action either saves through the callback when details
 * are open, or opens note entry and prefills the input. An email action requests a receipt when an
 * address is stored, and otherwise reveals the add-email state.
 */
package net.quarotro.android.summary.ui

import kotlinx.coroutines.flow.update
import net.quarotro.android.summary.repository.declaration.model.ActionType
import unnamed.ChargingSummaryAction
import unnamed.SnackbarState

class ChargingSummaryActionHandler(
    val uiState: ActivityChargingSummaryViewModel.ChargingUiState,
    val viewModel: ActivityChargingSummaryViewModel,
    val onNoteSaved: (id: Long, note: String) -> Unit,
    val noteInput: SnackbarState
) : (ChargingSummaryAction) -> Unit {
    override fun invoke(action: ChargingSummaryAction) {
        viewModel.run {
        val accountFilterUseCase = accountFilterUseCase
        val navigator = navigator

        val note = action.note

        when (action.type) {
            ActionType.NOTE -> {
                if (uiState.isDetailsOpen) {
                    navigator.onShowDetails()
                    val chargingSummary = uiState.chargingSummary
                    // If there is no charging summary, the note is saved under id 0L.
                    onNoteSaved(chargingSummary?.id ?: 0L, note)
                } else {
                    navigator.onAddNoteClick(
                        accountFilterUseCase.isAllowed(summaryId = summaryId)
                    )
                    // Prefills the input with the action's note and asks for the keyboard.
                    noteInput.invoke(
                        inputValue = note,
                        showKeyboard = true
                    )
                }
            }
            ActionType.EMAIL -> {
                navigator.onEmailReceiptClick(
                    accountFilterUseCase.isAllowed(summaryId = summaryId)
                )
                val email = repository.getReceiptEmail(summaryId)
                // Null and empty both count as no stored address. Progress is shown and errors are
                // cleared before the request starts.
                if (!email.isNullOrEmpty()) {
                    showProgress()

                    hideErrors()

                    requestEmailReceipt()
                } else {
                    // No receipt e-mail stored yet, so open the add e-mail screen
                    mutableState.update {
                        // hasError is reset so that a stale error does not show when the screen
                        // becomes visible.
                        it.copy(
                            emailState = it.emailState.copy(
                                hasError = false,
                                isVisible = true
                            )
                        )
                    }
                }
            }
            // error throws IllegalStateException, so these two types end the call with an
            // exception.
            ActionType.NEED_HELP -> error("This was not supported on Charging Summary")
            ActionType.UNKNOWN -> error("Unknown action type should have been filtered out")
        }

        }
    }

}
