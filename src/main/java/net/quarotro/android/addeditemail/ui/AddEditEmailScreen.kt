package net.quarotro.android.addeditemail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.addeditemail.AddEditEmailMode
import net.quarotro.android.addeditemail.AddEditEmailViewModel
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult

/**
 * The add/edit email screen with its view model: input and submit go to the view model, close to
 * [onBackClick]; a completed update finishes with the result that matches the screen's mode.
 */
@Composable
fun AddEditEmailScreen(
    onBackClick: () -> Unit,
    onFinished: (AddEditEmailResult) -> Unit,
    viewModel: AddEditEmailViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    AddEmailScreen(
        state = state,
        onInputChange = viewModel::onInputChanged,
        onContinueButtonClick = viewModel::submit,
        onCloseButtonClick = onBackClick,
        onUpdateComplete = {
            onFinished(
                when (state.mode) {
                    is AddEditEmailMode.Add -> AddEditEmailResult.SuccessfullyAdded
                    AddEditEmailMode.Edit -> AddEditEmailResult.SuccessfullyUpdated
                },
            )
        },
    )
}
