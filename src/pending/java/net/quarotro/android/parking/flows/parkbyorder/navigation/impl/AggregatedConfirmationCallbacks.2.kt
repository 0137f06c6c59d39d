// Piece of net/quarotro/android/parking/flows/parkbyorder/navigation/impl/AggregatedConfirmationCallbacks.kt (same
// directory); not compiled. Written in session 18 wave 30 (parkbyorder9): the lines cut verbatim so the durations
// page's callbacks compile: the EventCallbacks parent and its three overrides with the two callbacks they return and
// the buy-time callback (DurationCallback, DurationNavigationCallback, NavigationActionCallback declared nowhere), the
// vehicle selector (ComposableFunctionProvider: the cut topBar's rememberAction, ParkByOrderNavigator.2.kt) and onClose
// (ParkingCallbacks has no onClose). They go back once those are known (the class header as `) : EventCallbacks {`).

// Imports:
import unnamed.ComposableFunctionProvider
import unnamed.DurationCallback
import unnamed.DurationNavigationCallback
import unnamed.EventCallbacks
import unnamed.NavigationActionCallback

// Lines at the head of the class body:
    /**
     * The overrides return properties declared below them; property initializers run in
     * declaration order, so those fields are still null while the constructor runs and these must
     * not be called from it.
     */
    override fun onConfirm() = timeChooserCallback
    override fun onCancel() = host.onBack
    override fun onTimeSelected() = durationNavigationCallback
    val timeChooserCallback = DurationCallback(host, 0)
    val durationNavigationCallback = DurationNavigationCallback(parkByOrderNavigator, navigator)
    val onBuyTimeCallback = NavigationActionCallback(0, parkByOrderNavigator, navigator)

// After onSinglePolicy:
    val vehicleSelector = ComposableFunctionProvider(parkByOrderNavigator)

// Last line of the class body:
    val onClose: Function0<Unit> = host.onClose
