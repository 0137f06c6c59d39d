// Piece of net/quarotro/android/corporate/feature/accountdetails/ui/AccountDetailsScreen.kt (src/main/java); not compiled.
// The edit business details page's screen went into the build; these lines wait.
// WAITS FOR: AppBottomSheetHost (declared nowhere; the sheets of the pending AccountDetailsContent.kt, InfoBottomSheet and
// BottomSheet, are declared nowhere too).
// The file's import as it stood:
import unnamed.AppBottomSheetHost

// In AccountDetailsScreen's Scaffold content, after the SuccessPopup call:

        // Both dismissing and closing simply hide the sheet through the controller.
        AppBottomSheetHost(
            state = sheetState,
            onDismiss = bottomSheet::hide,
            onClose = bottomSheet::hide,
        )
