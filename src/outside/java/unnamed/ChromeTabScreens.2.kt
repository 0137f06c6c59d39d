// Piece of ChromeTabScreens.kt (same package in src/main; not compiled): the error sheet waits for ChromeTabErrorContent
// (pending: RallyActionSheetContent, RallyResources' errorIcon, ColorUtils2 and the rally action sheet's state members are
// declared nowhere in the build; its parameters are named onRetry/onCancel where this sheet passes
// onTryAgainClick/onDismissRequested). The page's content (ChromeTabContent.kt) shows it for a state with an error: the
// compiled sheet content BottomSheetContent5 passes the sheet event, the error and two actions, the retry being
// ViewModelAction2 case 0 (the view model's state back to its initial state, then the sheet hidden).
// What ChromeTabErrorContent needs, read from the tree: RallyActionSheetContent is ActionBar (leading icon, text, actions as
// RallyActionSheetAction; bodyContent its subtitle, primaryAction/secondaryAction actionOne/actionTwo), RallyActionSheetAction's
// state is its button, LeadingIcon2.ImageIcon takes (icon, tint) with ColorUtils2 a Compose Color; RallyResources.current.errorIcon
// is the theme's icon set (LocalAccountIconResources, as the compiled ActionSheetLambda reads errorIcon) but AccountIconResources
// has no errorIcon member yet. ViewModelAction2 reads the view model's mutableState and createInitialState, private in its source.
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

