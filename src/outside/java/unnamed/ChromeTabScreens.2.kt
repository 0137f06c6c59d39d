// Piece of ChromeTabScreens.kt (same package in src/main; not compiled): the error sheet, verbatim. It calls
// ChromeTabErrorContent with a nullable error and parameters named onTryAgainClick/onDismissRequested; src/main's
// ChromeTabErrorContent (written from the tree's parts) takes an error and onRetry/onCancel. The page's content
// (ChromeTabContent.kt) would show it for a state with an error: the compiled sheet content BottomSheetContent5 passes
// the sheet event, the error and two actions, the retry being ViewModelAction2 case 0 (the view model's state back to
// its initial state, then the sheet hidden); ViewModelAction2 reads the view model's mutableState and
// createInitialState, private in its source.
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.payments.chrometab.viewmodel.OneTimeCodeError
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * Error bottom sheet with retry and dismiss actions.
 */
@Composable
fun ChromeTabErrorSheet(
    sheetState: RallyBottomSheetEvent,
    errorType: OneTimeCodeError?,
    onTryAgainClick: () -> Unit,
    onDismissRequested: () -> Unit,
) {
    // The same dismiss callback is used for the sheet's own dismissal and the content's dismiss
    // button.
    ModalBottomSheet(
        sheetState,
        true,
        false,
        onDismissRequested,
    ) {
        ChromeTabErrorContent(
            errorType = errorType,
            onTryAgainClick = onTryAgainClick,
            onDismissRequested = onDismissRequested,
        )
    }
}

