// Piece of net/quarotro/android/camerapark/termsandconditions/TermsAndConditionsScreen.kt (not compiled; session 11
// wave 23, camerapark3). The terms page is in the build; these lines wait:
// - collectScrollState: nothing calls it (ContentColumn collects its own scroll state); ScrollableListState is pending.
// - selectCarAndAccount's first line: the view model's event channel (parkingAreaCallbacks.events) and
//   OpenCameraParkAcceptedTerms are declared nowhere and nothing reads the channel. It goes back as the first line of
//   selectCarAndAccount.
import androidx.compose.runtime.snapshotFlow
import unnamed.OpenCameraParkAcceptedTerms
import unnamed.ScrollableListState

private suspend fun collectScrollState(
    listState: ScrollableListState,
    onValue: (Boolean) -> Unit
) {
    // This emits true once the list cannot scroll further, meaning the end of the content has been
    // reached.
    snapshotFlow { listState.canScrollForward.not() }.collect(ContentColumnBooleanCollector(onValue))
}

    // trySend does not suspend; if the channel cannot accept the event, it is dropped.
    viewModel.parkingAreaCallbacks.events.trySend(OpenCameraParkAcceptedTerms(1))

