package net.quarotro.android.accountpage.editaccountdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.accountpage.editaccountdetails.model.InputField
import androidx.compose.runtime.State
import unnamed.EditAccountDetailsUiState
import unnamed.EditAccountDetailsViewModel
import unnamed.LoadingOverlay
import androidx.compose.foundation.layout.PaddingValues
import unnamed.ScrollableListState

/**
 * Screen body wired to the view model, shown as a composable that takes padding.
 */
class EditAccountDetailsPaddingContent(
    val viewModel: EditAccountDetailsViewModel,
    val inputHandler: ScrollableListState,
    val onLoadingDismiss: () -> Unit,
    val uiState: State<EditAccountDetailsUiState>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        val state = uiState.value
        // Remembered per view model so the lambdas passed down keep the same identity across
        // recompositions.
        val onInputFieldChange = remember(viewModel) {
            { field: InputField ->
                viewModel.onInputFieldChange(field)
            }
        }
        val onSaveButtonClick = remember(viewModel) {
            {
                viewModel.onSaveButtonClick()
            }
        }
        EditAccountDetailsContent(
            paddingValues = paddingValues,
            state = state,
            onFormValueChange = onInputFieldChange,
            onSaveButtonClick = onSaveButtonClick,
            inputHandler = inputHandler,
        )
        // Only an explicit true shows the overlay; null and false both leave it hidden.
        if (state.isSuccess == true) {
            LoadingOverlay(
                onDismiss = onLoadingDismiss,
            )
        }
        val isSaveSuccess = state.isSuccess
        val systemMessage = state.systemMessage
        val onFeedbackConsumed = remember(viewModel) {
            {
                viewModel.feedbackConsumed()
            }
        }
        // The sheet gets the raw nullable success flag and message; feedbackConsumed on the view
        // model reports that the message was shown.
        EditAccountDetailsBottomSheet(
            is_save_success = isSaveSuccess,
            system_message_body = systemMessage,
            onFeedbackConsumed = onFeedbackConsumed,
        )
    }
}
