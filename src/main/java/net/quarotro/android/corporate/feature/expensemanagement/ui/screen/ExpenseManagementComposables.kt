/*
 * Renders the expense management screen by collecting the view model's UI state and choosing a
 * loading view, a success view or a form from the current load state. The error and default states
 * share the form; an error also opens a result bottom sheet whose visibility is held locally and
 * reset on dismiss or retry. A separate event flow delivers URL strings that are opened in a
 * Custom Tab. Retrying from the sheet calls the same continue handler as the form button.
 */
package net.quarotro.android.corporate.feature.expensemanagement.ui.screen

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.corporate.feature.common.util.rememberOnBackPressInjector
import net.quarotro.android.corporate.feature.expensemanagement.ui.viewmodel.ExpenseManagementState.ExpenseLoadState
import net.quarotro.android.corporate.feature.expensemanagement.ui.viewmodel.ExpenseManagementViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.R
import unnamed.Spacing
import unnamed.ExpenseManagementContent
import unnamed.ConfirmationContent
import unnamed.ExpenseManagementTopBar
import unnamed.ResultBottomSheetContent

/**
 * Main composable for the Expense Management screen.
 * @param viewModel The [ExpenseManagementViewModel] that holds the screen state and logic.
 */
@Composable
fun ExpenseManagementScreen(viewModel: ExpenseManagementViewModel, modifier: Modifier = Modifier) {
    // Collection runs only while the lifecycle is at least started, so state changes arriving in
    // the background are picked up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Kept with remember rather than rememberSaveable, so visibility starts hidden again after a
    // configuration change and is restored by the effect below.
    var sheetState by remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    val context = LocalContext.current

    Box(modifier = modifier) {
        // Error falls through to the form as well, so the form stays on screen underneath the
        // result sheet.
        when (val state = uiState.data) {
            is ExpenseLoadState.Loading -> LoadingContent(isLongLoading = state.isLongLoading)
            is ExpenseLoadState.Success -> SuccessContent(successSubtitle = uiState.successSubtitle)
            is ExpenseLoadState.Error, is ExpenseLoadState.Default -> {
                ExpenseFormContent(
                    description = uiState.subtitle,
                    isButtonLoading = uiState.isButtonLoading,
                    showLegalNotice = uiState.showLegalNotice,
                    onContinueButtonClick = viewModel::onContinueButtonClick,
                )
            }
        }
    }

    // The result bottom sheet is shown while the load state is an error
    LaunchedEffect(uiState.data) {
        // Keyed on the load state, so this reruns only when that value changes; after a dismiss,
        // the sheet reopens only once the state moves to another value and then back to an error.
        sheetState = if (uiState.data is ExpenseLoadState.Error) {
            RallyBottomSheetEvent.VISIBLE
        } else {
            RallyBottomSheetEvent.HIDDEN
        }
    }
    // The event payload is a string parsed as a URI, then opened in a Custom Tab that shows the
    // page title, using the context captured above.
    viewModel.resultStateFlow.collectAsStateWithLifecycle().value.handleSingleEvent {
        val uri = Uri.parse(it)
        CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build()
            .launchUrl(context, uri)
    }

    // Hiding before retrying keeps the sheet closed while the new request runs; a repeated failure
    // reopens it through the effect when the state changes again.
    ResultBottomSheet(
        sheetState = sheetState,
        onDismiss = { sheetState = RallyBottomSheetEvent.HIDDEN },
        onAction = {
            sheetState = RallyBottomSheetEvent.HIDDEN
            viewModel.onContinueButtonClick()
        },
    )
}

@Composable
private fun ResultBottomSheet(
    sheetState: RallyBottomSheetEvent,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
) {
    ModalBottomSheet(sheetState, false, false, onDismiss) { ResultBottomSheetContent(onAction, onDismiss) }
}

@Composable
private fun ExpenseFormContent(
    description: String,
    isButtonLoading: Boolean,
    showLegalNotice: Boolean,
    onContinueButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The back action comes from the shared injector and is handed to the top bar, so the toolbar
    // arrow and system back follow the same path.
    val onBack = rememberOnBackPressInjector()
    Scaffold(
        modifier = modifier,
        topBar = { ExpenseManagementTopBar(onBackClick = onBack) },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { padding ->
        ExpenseManagementContent(
            paddingValues = padding,
            subtitle = description,
            showDivider = showLegalNotice,
            isEnabled = isButtonLoading,
            onAction = onContinueButtonClick,
        )
    }
}

@Composable
fun ContinueButton(isLoading: Boolean, onClick: () -> Unit) {
    // Only two states are mapped: loading while a request is running, otherwise enabled.
    val buttonState = if (isLoading) RallyButtonState.LOADING else RallyButtonState.ENABLED
    SecondaryButton(
        stringResource(R.string.expense_management_continue_button),
        Modifier.fillMaxWidth(),
        onClick,
        buttonState,
    )
}

@Composable
fun SuccessMessage(
    @DrawableRes imageRes: Int,
    text: String,
    modifier: Modifier = Modifier,
    imageSize: Dp = 24.dp,
    gap: Dp = Spacing.spacingSmall.dp,
) {
    // Icon followed by a text filling the remaining width
    Row(
        modifier = modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the icon as decorative, so accessibility services read
        // only the text.
        Icon(
            painterResource(imageRes),
            null,
            Modifier.size(imageSize),
            LocalColorPalette.current.iconPrimary,
        )
        // The weight gives the text the width left after the icon and gap, so long text wraps
        // instead of pushing the icon out.
        Text(
            text,
            modifier = Modifier.weight(1f),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}

@Composable
fun LoadingContent(modifier: Modifier = Modifier, isLongLoading: Boolean) {
    // Loading and success both reuse the confirmation content, differing only in which argument
    // they pass.
    Scaffold(modifier = modifier) { ConfirmationContent(isLongLoading = isLongLoading) }
}

@Composable
fun SuccessContent(successSubtitle: String, modifier: Modifier = Modifier) {
    Scaffold(modifier = modifier) { ConfirmationContent(successSubtitle = successSubtitle) }
}
