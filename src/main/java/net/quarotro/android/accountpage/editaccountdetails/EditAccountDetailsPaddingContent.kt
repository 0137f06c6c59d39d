/*
 * Renders the edit-account-details screen body within the given padding: each composition reads
 * the current UI state, draws the form, shows a success popup after a successful save and hands
 * the save outcome and system message to a bottom sheet. User actions reach the view model through
 * lambdas remembered per view model, so recompositions reuse them until it changes.
 */
package net.quarotro.android.accountpage.editaccountdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.FieldValidation
import net.quarotro.android.accountpage.editaccountdetails.EditAccountDetailsComposables.EditAccountDetailsBottomSheet
import net.quarotro.android.accountpage.editaccountdetails.EditAccountDetailsComposables.EditAccountDetailsContent
import androidx.compose.runtime.State
import unnamed.EditAccountDetailsUiState
import unnamed.ProfileFormViewModel
import unnamed.ShowSuccessPopup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.ScrollState

class EditAccountDetailsPaddingContent(
    val viewModel: ProfileFormViewModel,
    val inputHandler: ScrollState,
    val onLoadingDismiss: () -> Unit,
    val uiState: State<EditAccountDetailsUiState>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        // Reading the State's value here re-runs this composition whenever the UI state changes.
        val state = uiState.value
        val onInputFieldChange = remember(viewModel) {
            { field: FieldValidation ->
                viewModel.onInputFieldChange(field)
            }
        }
        val onSaveButtonClick = remember(viewModel) {
            {
                viewModel.onSaveButtonClick()
            }
        }
        EditAccountDetailsContent(
            paddingValues,
            state,
            onInputFieldChange,
            onSaveButtonClick,
            inputHandler,
        )
        // isSuccess is nullable; only an exact true shows the popup, false or null shows nothing.
        if (state.isSuccess == true) {
            ShowSuccessPopup(
                onDismissed = onLoadingDismiss,
            )
        }
        val isSaveSuccess = state.isSuccess
        val systemMessage = state.systemMessage
        val onFeedbackConsumed = remember(viewModel) {
            {
                viewModel.feedbackConsumed()
            }
        }
        // Unlike the popup, the sheet receives isSuccess unfiltered, null included.
        EditAccountDetailsBottomSheet(
            isSaveSuccess,
            systemMessage,
            onFeedbackConsumed,
        )
    }
}
