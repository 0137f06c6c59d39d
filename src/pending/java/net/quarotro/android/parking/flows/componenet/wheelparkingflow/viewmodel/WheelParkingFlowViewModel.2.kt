// Piece of WheelParkingFlowViewModel.kt (not compiled), cut in session 9 wave 20 (setflow2). Session 11 wave 23
// (wheelflow3): the service locators (unnamed TrackerServiceLocator, VehicleServiceLocator, AccountServiceLocator,
// ServiceLocator), the wheel screen input (WheelParkingFlowScreenInput, the wheel page's WheelScreenHandlers over the
// flow's handlers) and checkConditionsAndCreateWheelScreenInput are back in the class; ServiceDataStore became the
// three getters' own types (() -> DefaultMinMaxWarningHandler.Tracking?, () -> Vehicle, () -> Account2?).
// What remains: one constructor parameter that nothing in the class reads; it waits for ClockFactory (pending, it
// builds a TimeBasedParkingOverviewModelBuilder, not a date-time picker state). It goes back in the constructor after
// wheelScreenInputProvider, with its import.

// Imports:
import unnamed.ClockFactory

// Constructor parameter (after `private val wheelScreenInputProvider: Provider<WheelParkingFlowScreenInput>,`):
    private val dateTimePickerStateFactory: Provider<ClockFactory>,
