// Piece of net/quarotro/android/parking/flows/parkbyorder/navigation/impl/AggregatedConfirmationCallbacks.kt (same
// directory); not compiled. The vehicle selector (ComposableFunctionProvider: the topBar's rememberAction,
// ParkByOrderNavigator.2.kt) and onClose (ParkingCallbacks has no onClose), verbatim; the EventCallbacks parent, its
// three overrides and the three callbacks (DurationCallback, DurationNavigationCallback, NavigationActionCallback,
// written in unnamed) stand in the file.

// Imports:
import unnamed.ComposableFunctionProvider

// After onSinglePolicy:
    val vehicleSelector = ComposableFunctionProvider(parkByOrderNavigator)

// Last line of the class body:
    val onClose: Function0<Unit> = host.onClose
