// Piece of unnamed/OngoingBucketScreen.kt (src/main/java); not compiled. WAITS FOR: TitleText's
// style (the page shows state.areaName as Text), ModalBottomSheet(isVisible, onDismiss),
// OngoingBucketSheetContent declared nowhere. (The column's fading edges, ScrollFadingEdges.scrollFadingEdges
// on the scroll state, and the start-another button's add icon, LocalIcons' addIcon, stand in the file.)

// OngoingBucketContent, in the column (ActivityBarStatus is OngoingBucketTimeProgress, in place with
// getCurrentTime as its 4th argument; VehicleSection is in place with its written signature), in place of the
// Text(state.areaName) line (the QR code button stands in the file, after that line):
        TitleText(state.title.asText(), callbacks.titleStyle, null)

// OngoingBucketWithSheet, at the end:
    // isVisible is always true, so whether the sheet shows depends only on the event held in
    // currentSheetState.
    ModalBottomSheet(
        event = currentSheetState,
        isVisible = true,
        onDismiss = {
            currentSheetState = RallyBottomSheetEvent.HIDDEN
        },
        content = {
            OngoingBucketSheetContent(
                state = state,
                callbacks = callbacks,
                onDismiss = {
                    currentSheetState = RallyBottomSheetEvent.HIDDEN
                },
            )
        },
    )
