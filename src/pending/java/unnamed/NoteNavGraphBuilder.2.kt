// Piece of NoteNavGraphBuilder.kt: the error dialog waits here (ErrorDialogLambda is ErrorDialogDestination, which does
// not compile yet: BackSheetContent's content lambda is declared nowhere). Put the block back into invoke after the
// mandatory one, registered as the others are; then delete this file.
package unnamed

/*
        navigationGraphBuilder.dialog(
            route = ErrorDialogRoute,
            content = composableLambdaInstance(1148811961, true, ErrorDialogLambda(navigator)),
        )
*/
