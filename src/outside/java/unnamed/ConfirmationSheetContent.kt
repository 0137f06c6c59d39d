/*
 * Composes the corporate product package confirmation content and a bottom sheet, passing actions
 * through and recording the chosen name for the caller.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.CorporateProductPackageConfirmationContent

@Composable
fun ConfirmationSheetContent(
    paddingValues: PaddingValues,
    viewState: CorporateProductPackageConfirmationScreenState,
    onAction: (CorporateProductPackageConfirmationAction) -> Unit,
    sheetState: CorporateBottomSheetState,
    selectedName: MutableState<String?>,
) {
    // A name picked in the content is written straight into selectedName, which the caller owns
    // and reads.
    CorporateProductPackageConfirmationContent(
        contentPadding = paddingValues,
        viewState = viewState,
        onNameSelected = { selectedName.value = it },
        onAction = onAction,
    )

    // The sheet follows sheetState, passed in by the caller, not viewState.
    BottomSheet(
        state = sheetState,
        modifier = Modifier.semanticsTag("corporate_product_package_confirmation_screen_bottom_sheet"),
    )
}
