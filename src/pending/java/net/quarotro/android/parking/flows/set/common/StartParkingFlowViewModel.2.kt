// Piece of net/quarotro/android/parking/flows/set/common/StartParkingFlowViewModel.kt (not compiled): two constructor
// parameters of the view model, cut in session 9 wave 20 (setflow). They wait for the view models they provide:
// the set confirmation page's ParkingConfirmationViewModel (set/parkingconfirmation/viewmodel/ParkingConfirmationViewModel.kt,
// ~180 errors; ParkingConfirmationPageLambda reads the provider under this name) and the parking spot selection's
// (StartParkingSpotSelectionMutator, declared nowhere; ModeSwitchFunction reads it as spotsMutatorProvider). They go
// back as the second and third parameters, after sharedViewModelScope, with their imports.

// Imports:
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel
import javax.inject.Provider
import unnamed.StartParkingSpotSelectionMutator

// Constructor parameters (after `val sharedViewModelScope: CoroutineScope,`):
    val confirmPageViewModelProvider: Provider<ParkingConfirmationViewModel>,
    val spotSelectionViewModelProvider: Provider<StartParkingSpotSelectionMutator>,
