// Piece of net/quarotro/android/camerapark/redesigned/termsandconditions/TermsAndConditionsBottomSheet.kt (src/main/java; not
// compiled). The end of TermsAndConditionsBottomSheet, verbatim; it belongs after
// the ModalBottomSheet call (the sheet's `event` stays in the file and turns VISIBLE after an activation).
// WAITS FOR: AccountSelectionBottomSheet (declared nowhere; its content is not in the tree: the compiled sheet content,
//   unnamed/TermsBottomSheetContent.kt, shows a second sheet only on the CityOrRegionIsEmpty error).

// Imports:
import unnamed.AccountSelectionBottomSheet

    AccountSelectionBottomSheet(
        event = event,
        onConfirm = {
            event = RallyBottomSheetEvent.HIDDEN
            params.carReg?.let { onAccountSelected?.invoke(it) }
        },
        onDismiss = { event = RallyBottomSheetEvent.HIDDEN }
    )
