// Piece of NoteNavGraphBuilder.kt: the optional note screen and the error dialog wait here (OptionalNoteLambda and
// ErrorDialogLambda are NoteOptionalDestination and ErrorDialogDestination, which do not compile yet: the optional
// screen and view model, BackSheetContent declared nowhere). Put the blocks back into invoke in this order (optional
// first, then the mandatory one standing there, then the dialog), registered as the mandatory one is; then delete this file.
package unnamed

/*
        navigationGraphBuilder.composable(
            route = ParkingOptionalNoteEntrypoint,
            content = composableLambdaInstance(680052765, true, OptionalNoteLambda(navigator)),
        )

        navigationGraphBuilder.dialog(
            route = ErrorDialogRoute,
            content = composableLambdaInstance(1148811961, true, ErrorDialogLambda(navigator)),
        )
*/
