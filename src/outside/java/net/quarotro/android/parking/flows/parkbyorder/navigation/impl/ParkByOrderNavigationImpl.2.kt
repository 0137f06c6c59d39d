// Piece of net/quarotro/android/parking/flows/parkbyorder/navigation/impl/ParkByOrderNavigationImpl.kt (same directory); not
// compiled. The vehicle selector (topBar, read by ComposableFunctionProvider as
// the confirmation callbacks' vehicleSelector, which nothing reads), verbatim, which the navigation does without: the
// compiles: the common view model's onLicensePlateChanged(String, ParkByOrderNavigator) is declared nowhere (neither the
// view model, its handlers' interfaces nor the flow's callbacks have a member taking a plate and the navigator). It goes
// back with the interface's topBar (ParkByOrderNavigator.2.kt) once that member is known.

// Imports:
import androidx.compose.runtime.remember

// Members of class ParkByOrderNavigationImpl:
    override val topBar: (String) -> Unit
    @Composable get() {
        val viewModel = commonViewModel()
        // Keyed on the view model and this navigator so the same lambda instance is kept across
        // recompositions and rebuilt only when either one changes.
        val onLicensePlateChangeHandler = remember(viewModel, this) {
            { licensePlate: String -> viewModel.onLicensePlateChanged(licensePlate, this) }
        }
        return onLicensePlateChangeHandler
    }

