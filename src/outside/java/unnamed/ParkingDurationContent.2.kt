// Piece of unnamed/ParkingDurationContent.kt (src/main/java); not compiled.
// WAITS FOR: UpcomingParkingHeader (src/outside's unnamed/ParkingPlaceholdersKt.kt: its card content UpcomingParkingCardContent
// is declared nowhere, its placeholder icon is no member of LocalDimens). The condition belongs around the call in
// the file, which becomes its else branch. The first commit read the times under each other's names here (the header
// and the progress take the start time first, as the bucket page's SurfaceKt calls them); the file passes them so.

    // While the start time is still in the future the header is shown; once it has passed, the
    // circular progress takes over.
    if (state.startTime > clock.toEpochMillis()) {
        UpcomingParkingHeader(state.startTime, state.endTime, progressBar ?: Modifier)
    } else {
