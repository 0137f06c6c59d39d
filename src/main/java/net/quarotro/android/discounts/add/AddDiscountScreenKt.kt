/*
 * Shows the discount scan screen and, over it, a full-screen popup for the view model's add state.
 * The state flow is collected with null as its starting value. Null means no add is under way, and
 * it is the only state in which scanning is enabled. Any non-null state shows a popup. Dismissing
 * it either leaves the screen after success or reports the failure to the view model as seen.
 */
package net.quarotro.android.discounts.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.UiMessageState
import unnamed.AddDiscountViewModel
import unnamed.R.string as Strings

@Composable
fun AddDiscountScreen(
    onBackClick: () -> Unit,
    viewModel: AddDiscountViewModel = hiltViewModel(),
) {
    // Starts false and survives recomposition. It is shared with the code handler, and the inline
    // error text below is built only while it is true.
    val scanSelected = remember { mutableStateOf(false) }
    val status by viewModel.state.collectAsStateWithLifecycle(null)
    // Keyed on the view model, so recompositions reuse one handler, and a new one is built only
    // for a different view model.
    val scanCodeHandler = remember(viewModel) { AddDiscountCodeHandler(viewModel, scanSelected) }
    // barcodeid gets a resolved string only when scanSelected is true and status is Invalid or
    // Error. For example, Error gives the discounts_add_error_message text. Every other case
    // passes null.
    ScanDiscount(
        onBarcodeEntry = scanCodeHandler,
        onBackClick = onBackClick,
        scanEnabled = status == null,
        trackScreenSeen = viewModel::doNothing,
        state = status,
        barcodeid = if (scanSelected.value &&
            (status == AddDiscountState.Invalid || status == AddDiscountState.Error)
        ) {
            val messageRes = when (status) {
                AddDiscountState.Invalid -> AddDiscountState.Invalid.invalidMessage
                AddDiscountState.Error -> AddDiscountState.Error.errorMessage
                else -> null
            }
            messageRes?.let { stringResource(it) }
        } else {
            null
        },
    )
    AddDiscountStatus(status, onBackClick, viewModel::addDiscountFailedResultSeen)
}

@Composable
private fun AddDiscountStatusPopup(
    state: AddDiscountState,
    onDismiss: () -> Unit,
) {
    // A when on the sealed state must cover every subclass, so a new state needs a branch here.
    // Adding shows a loading popup, Added shows a success message, and both failures show an
    // error.
    val uiState = when (state) {
        AddDiscountState.Adding ->
            UiMessageState.Loading(
                message = stringResource(Strings.discounts_add_progress_message),
            )

        AddDiscountState.Added ->
            UiMessageState.Message(
                message = stringResource(Strings.discounts_add_success_message),
                type = PopupType.SUCCESS,
                trailingContent = null,
            )

        AddDiscountState.Invalid ->
            UiMessageState.Message(
                message = stringResource(AddDiscountState.Invalid.invalidMessage),
                type = PopupType.ERROR,
                trailingContent = null,
            )

        AddDiscountState.Error ->
            UiMessageState.Message(
                message = stringResource(AddDiscountState.Error.errorMessage),
                type = PopupType.ERROR,
                trailingContent = null,
            )
    }

    FullScreenPopup(
        state = uiState,
        onDismiss = onDismiss,
    )
}

@Composable
private fun AddDiscountStatus(
    state: AddDiscountState?,
    onBackClick: () -> Unit,
    onOtherClick: () -> Unit,
) {
    state?.let { status ->
        AddDiscountStatusPopup(status) {
            // Dismissing after success goes back. Dismissing any other state, including Adding,
            // calls the failure-seen callback instead.
            if (status == AddDiscountState.Added) onBackClick() else onOtherClick()
        }
    }
}
