package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import net.quarotro.android.payments.chrometab.ui.BrowserView
import net.quarotro.android.payments.chrometab.viewmodel.ChromeTabViewModel
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * Bottom sheet content for the Chrome Tab payment screen. It shows either the Camera Park upsell screen or the
 * chrome tab payment webview based on the UI state.
 *
 * @param onDismiss Function to handle the dismiss action.
 * @param modifier Modifier passed to the upsell content.
 * @param sheetEventState State of the bottom sheet event.
 * @param viewModel ViewModel to handle the actions.
 * @param uiState The current UI state of the screen.
 * */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal fun PaymentBottomSheetContent(
    onDismiss: () -> Unit,
    modifier: Modifier,
    sheetEventState: MutableState<RallyBottomSheetEvent>,
    viewModel: ChromeTabViewModel,
    uiState: State<ChromeTabUiState>,
): @Composable (PaddingValues) -> Unit = {
    if (uiState.value.shouldShowUpsell) {
        // Both the upsell and its content run in the same branch, so dismissing the upsell reuses
        // the sheet's onDismiss.
        CameraParkUpsellScreen.CameraParkUpsell(
            onLaterButtonClicked = onDismiss,
        )
        ChromeTabScreens.UpsellContent(modifier)
    } else {
        // Chrome Tab Payment Webview
        uiState.value.parkingUrl?.let { url ->
            BrowserView(
                parkingUrl = url,
                onBackPressed = onDismiss
            )
        }
    }
    // Show the bottom sheet when sheet content is available
    if (uiState.value.title != null && sheetEventState.value != RallyBottomSheetEvent.VISIBLE) {
        // Written during composition, so the sheet opens as soon as a title exists without waiting
        // for an event.
        sheetEventState.value = RallyBottomSheetEvent.VISIBLE
    }

    ChromeTabScreens.PaymentBottomSheet(
        sheetEvent = sheetEventState.value,
        title = uiState.value.title,
        onOpen = {
            viewModel.openCameraParkSubscriptionDetails()
        },
        onDismiss = {
            sheetEventState.value = RallyBottomSheetEvent.HIDDEN
            onDismiss()
        }
    )
}
