// Piece of net/quarotro/android/parking/flows/set/common/StartParkingFlowViewModel.kt (not compiled): a constructor
// parameter of the view model, cut in session 9 wave 20 (setflow). It waits for the view model it provides: the
// parking spot selection's (StartParkingSpotSelectionMutator, declared nowhere; ModeSwitchFunction reads it as
// spotsMutatorProvider). It goes back as the third parameter, after confirmPageViewModelProvider (back in session 11
// wave 23, setconfirm3), with its import.

// Imports:
import unnamed.StartParkingSpotSelectionMutator

// Constructor parameter (after `val confirmPageViewModelProvider: Provider<ParkingConfirmationViewModel>,`):
    val spotSelectionViewModelProvider: Provider<StartParkingSpotSelectionMutator>,
