// Piece of net/quarotro/android/camerapark/termsandconditions/TermsAndConditionsScreen.kt (not compiled). The terms
// page is in the build; this line waits:
// - selectCarAndAccount's first line: the view model's event channel (parkingAreaCallbacks.events) and
//   OpenCameraParkAcceptedTerms are declared nowhere and nothing reads the channel. It belongs as the first line of
//   selectCarAndAccount.
// (collectScrollState stands in the file: its ScrollableListState is compose foundation's ScrollState.)
import unnamed.OpenCameraParkAcceptedTerms

    // trySend does not suspend; if the channel cannot accept the event, it is dropped.
    viewModel.parkingAreaCallbacks.events.trySend(OpenCameraParkAcceptedTerms(1))
