// Piece of net/quarotro/android/parking/flows/parkbyorder/navigation/impl/AggregatedConfirmationCallbacks.kt (same
// directory); not compiled. Written in session 18 wave 30: the lines cut verbatim so the durations
// page's callbacks compile: the EventCallbacks parent and its three overrides with the two callbacks they return and
// the buy-time callback (DurationCallback, DurationNavigationCallback, NavigationActionCallback declared nowhere), the
// vehicle selector (ComposableFunctionProvider: the cut topBar's rememberAction, ParkByOrderNavigator.2.kt) and onClose
// (ParkingCallbacks has no onClose). They go back once those are known (the class header as `) : EventCallbacks {`).
// pbo: the EventCallbacks parent, its three overrides and the three callbacks are back in the file
// (DurationCallback, DurationNavigationCallback, NavigationActionCallback written in unnamed); the vehicle selector and
// onClose wait here.

// Imports:
import unnamed.ComposableFunctionProvider

// After onSinglePolicy:
    val vehicleSelector = ComposableFunctionProvider(parkByOrderNavigator)

// Last line of the class body:
    val onClose: Function0<Unit> = host.onClose
